/*
 * Loads and deletes the user's saved cards through the API service, publishing the card list and a
 * network state as LiveData for the screen to observe. Each request first sets networkState to
 * running, then to success, or on any failure to error with PAYMENT_METHOD_ERROR_SERVER. Deletion
 * chains a fresh fetch with flatMap, so the posted list comes from the server after the removal,
 * and success carries PAYMENT_METHOD_SUCCESS_REMOVED. Each subscription goes to addDisposable. The
 * remaining methods send page_view and page_click analytics events tagged with the same viewid.
 */
package com.FennoTro.FennoTro.feature.profile.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.data.model.CreditCard
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import unnamed.error
import unnamed.running
import unnamed.success

class PaymentMethodsViewModel(val apiService: IFennoTroApiService, realmRepository: RealmRepository, val logger: BaseLogger) : BaseViewModel(realmRepository) {

    var paymentMethodList: MutableLiveData<ArrayList<CreditCard>> = MutableLiveData()

    var networkState: MutableLiveData<NetworkState> = MutableLiveData()

    fun getPaymentMethods() {
        networkState.running()
        // Any failure maps to one generic server error code rather than its own cause.
        addDisposable(apiService.getPaymentMethodsAsync(token).subscribe({
            handleResponse(it)
        }, {
            networkState.error(PAYMENT_METHOD_ERROR_SERVER)
        }))
    }

    fun deletePaymentMethod(creditCard: CreditCard) {
        networkState.running()
        // flatMap starts the new fetch only after the delete emits, and if either call fails the
        // error branch runs and no list is posted.
        addDisposable(apiService.deletePaymentMethodAsync(token, creditCard.id).flatMap {
            apiService.getPaymentMethodsAsync(token)
        }.subscribe({
            handleResponse(it, PAYMENT_METHOD_SUCCESS_REMOVED)
        }, {
            networkState.error(PAYMENT_METHOD_ERROR_SERVER)
        }))
    }

    /**
     * postValue lets the result arrive from any thread and delivers it to observers on the main
     * thread.
     */
    fun handleResponse(listPaymentMethod: ArrayList<CreditCard>) {
        paymentMethodList.postValue(listPaymentMethod)
        networkState.success()
    }

    /**
     * Same as the overload above, but passes a message code into success, which deletion uses to
     * report PAYMENT_METHOD_SUCCESS_REMOVED.
     */
    fun handleResponse(listPaymentMethod: ArrayList<CreditCard>, messageCode: String) {
        paymentMethodList.postValue(listPaymentMethod)
        networkState.success(messageCode)
    }

    fun logPageView() {
        val map = mutableMapOf<String, Any>()
        map["viewid"] = "pg_payment_methods"
        logger.eventWithMeta("page_view", map)
    }

    enum class LogEvent {
        CONFIRM_REMOVE, CANCEL_REMOVE, BACK_BUTTON_CLICK
    }

    fun logEvents(event: LogEvent) {
        val map = mutableMapOf<String, Any>()
        map["viewid"] = "pg_payment_methods"

        // The when covers every enum constant, so adding a constant forces a new branch mapping it
        // to an element id.
        val id = when (event) {
            LogEvent.CONFIRM_REMOVE -> "btn_payment_methods_remove_confirm_clicked"
            LogEvent.CANCEL_REMOVE -> "btn_payment_methods_remove_cancel_clicked"
            LogEvent.BACK_BUTTON_CLICK -> "btn_payment_methods_back_clicked"
        }
        map["elementid"] = id
        logger.eventWithMeta("page_click", map)
    }

    /**
     * This overload handles the per-card remove tap, adding the card id to the click event as
     * payment_card_id.
     */
    fun logEvents(creditCardId: Int) {
        val map = mutableMapOf<String, Any>()
        map["viewid"] = "pg_payment_methods"
        map["elementid"] = "btn_payment_methods_remove_clicked"
        map["payment_card_id"] = creditCardId
        logger.eventWithMeta("page_click", map)
    }

    companion object {
        const val PAYMENT_METHOD_ERROR_SERVER = "PAYMENT_METHOD_ERROR_SERVER"
        const val PAYMENT_METHOD_SUCCESS_REMOVED = "PAYMENT_METHOD_SUCCESS_REMOVED"
    }
}
