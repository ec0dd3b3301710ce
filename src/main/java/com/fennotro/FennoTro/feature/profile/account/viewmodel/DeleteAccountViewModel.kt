/*
 * Drives the delete-account screen: it loads the account detail, hides fundraisers, deletes the
 * account and sends analytics events. Each network action first sets networkState to running, then
 * subscribes to an api call and posts one of the companion's string codes as success or error, so
 * a single LiveData carries the outcome of whichever request finished last. The loaded account is
 * exposed through loggedUser. Deletion can take two calls: an unforced call may return the
 * withdraw code, which asks for a forced call that treats any response without an error as
 * success.
 */
package com.FennoTro.FennoTro.feature.profile.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.model.AccountDetail
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import unnamed.error
import unnamed.running
import unnamed.success

class DeleteAccountViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    val errorHandlingService: IErrorHandlingService,
    private val logger: BaseLogger,
    val loggedInContextManageService: ILoggedInContextManageService,
    val teamLogger: ITeamLogger
) : BaseViewModel(realmRepository) {

    /**
     * The string constants are the only values this class posts into networkState.
     */
    companion object {
        const val SUCCESS_CODE = 200
        const val SAVE_GET_FAIL = "SAVE_GET_FAIL"
        const val SAVE_PUT_FAIL = "SAVE_PUT_FAIL"
        const val SAVE_SUCCESS = "SAVE_SUCCESS"
        const val DELETE_ACCOUNT_FAIL = "DELETE_ACCOUNT_FAIL"
        const val DELETE_ACCOUNT_SUCCESS = "DELETE_ACCOUNT_SUCCESS"
        const val HIDE_ALL_FUNDRAISERS_FAIL = "HIDE_ALL_FUNDRAISERS_FAIL"
        const val HIDE_ALL_FUNDRAISERS_SUCCESS = "HIDE_ALL_FUNDRAISERS_SUCCESS"
        const val LOAD_PERSON_SUCCESS = "LOAD_PERSON_SUCCESS"
        /**
         * Compared with the delete response code only when isForce is false.
         */
        const val API_RETURN_HAS_WITHDRAW_TO_MAKE = 422
        const val DELETE_ACCOUNT_SUCCESS_NEED_WITHDRAW = "DELETE_ACCOUNT_SUCCESS_NEED_WITHDRAW"
        const val DELETE_ACCOUNT_TOAST_DURATION = 3000L
        const val MAIN_TAB_MY_FUNDRAISERS_REDIRECT = 2
    }

    var networkState = MutableLiveData<NetworkState>()
    var loggedUser = MutableLiveData<AccountDetail>()


    /**
     * A non-null person skips the request and is posted directly. Running is set before either
     * branch, so the state goes running then success even without a network call.
     */
    fun setup(person: AccountDetail? = null) {
        networkState.running()
        if(person != null) {
            loggedUser.postValue(person)
            networkState.success(LOAD_PERSON_SUCCESS)
        } else {
            getAccountDetailService()
        }
    }

    fun refresh() {
        networkState.running()
        getAccountDetailService()
    }

    private fun getAccountDetailService() {
        // On success the response value is not read: loggedUser receives a new AccountDetail built
        // from SUCCESS_CODE. A failure posts SAVE_GET_FAIL, which the refresh path also reports.
        val disposable = apiService.getAccountDetailAsync(token, getMFASessionToken())
            .subscribe({
                loggedUser.postValue(AccountDetail(SUCCESS_CODE))
                networkState.success(LOAD_PERSON_SUCCESS)
            }, {
                networkState.error(
                    SAVE_GET_FAIL
                )
            })
        // The subscription is registered with the base class rather than kept here.
        this.addDisposable(disposable)
    }

    /**
     * Unlike the detail and delete requests, this call sends no MFA session token.
     */
    fun hideAllFundraisers() {
        networkState.running()
        val disposable = apiService.hideAllFundraisersAsync(token)
            .subscribe({
                networkState.success(HIDE_ALL_FUNDRAISERS_SUCCESS)
            }, {
                networkState.error(
                    HIDE_ALL_FUNDRAISERS_FAIL
                )
            })
        this.addDisposable(disposable)
    }

    /**
     * Trace: isForce false, hasError false, code 422 posts DELETE_ACCOUNT_SUCCESS_NEED_WITHDRAW;
     * with code 200 it posts DELETE_ACCOUNT_SUCCESS. With isForce true the code is ignored.
     */
    fun deleteAccount(isForce: Boolean) {
        networkState.running()
        val disposable = apiService.deleteAccountDetailAsync(token, getMFASessionToken())
            .subscribe({
                if( !it.hasError ) {
                    if (!isForce) {
                        when (it.code) {
                            API_RETURN_HAS_WITHDRAW_TO_MAKE -> {
                                // Withdraw to make, display force delete button
                                networkState.success(DELETE_ACCOUNT_SUCCESS_NEED_WITHDRAW)
                            }
                            else -> {
                                // No withdraw to make, continue to delete account.
                                networkState.success(DELETE_ACCOUNT_SUCCESS)
                            }
                        }
                    } else {
                        networkState.success(DELETE_ACCOUNT_SUCCESS)
                    }
                } else {
                    // hasError wins over both isForce and the code, so an error response always
                    // posts the failure.
                    networkState.error(DELETE_ACCOUNT_FAIL)
                }
            }, {
                // A failed stream posts the same code as an error response, so the two cases
                // cannot be told apart from networkState.
                networkState.error(DELETE_ACCOUNT_FAIL)
            })
        this.addDisposable(disposable)
    }

    /**
     * networkState is not touched, so nothing observed here reports the logout.
     */
    fun signOut() {
        loggedInContextManageService.forceLogout()
    }

    /**
     * Uses the same viewid as logEvents, so page views and clicks share one screen id.
     */
    fun logPageView(){
        var props = mutableMapOf<String, Any?>()
        props["viewid"] = "pg_delete_account"
        logger.eventWithMeta(
            "page_view", props
        )
    }

    fun logEvents(event: LogEvent) {
        var props = mutableMapOf<String, Any?>()
        props["viewid"] = "pg_delete_account"
        // The when is an expression over the enum, so it must be exhaustive: a new LogEvent
        // constant will not compile until it gets an element id here.
        props["elementid"] = when(event) {
            LogEvent.DELETE_ACCOUNT_PAGE_BACK_CLICK -> "btn_delete_account_back_clicked"
            LogEvent.DELETE_ACCOUNT_PAGE_MANAGE_MY_FUNDRAISERS_CLICK -> "btn_delete_account_manage_fundraiser_clicked"
            LogEvent.DELETE_ACCOUNT_PAGE_HIDE_FUNDRAISERS_CLICK -> "btn_delete_account_hide_fundraiser_clicked"
            LogEvent.DELETE_ACCOUNT_PAGE_MANAGE_EMAIL_CLICK -> "btn_delete_account_email_preferences_clicked"
            LogEvent.DELETE_ACCOUNT_PAGE_DELETE_BUTTON_CLICK -> "btn_delete_account_delete_account_clicked"
            LogEvent.DELETE_ACCOUNT_PAGE_DELETE_CANCEL_CLICK -> "btn_delete_account_cancel_clicked"
            LogEvent.DELETE_ACCOUNT_PAGE_DELETE_CONFIRM_CLICK -> "btn_delete_delete_confirm_clicked"
            LogEvent.DELETE_ACCOUNT_PAGE_DELETE_FORCE_DELETE_CLICK -> "btn_delete_withdraw_force_delete_clicked"
            LogEvent.DELETE_ACCOUNT_PAGE_DELETE_WITHDRAW_CLICK -> "btn_delete_account_withdraw_clicked"
        }

        logger.eventWithMeta(
            "page_click", props
        )
    }

    /**
     * Each constant maps to exactly one elementid in logEvents.
     */
    enum class LogEvent {
        DELETE_ACCOUNT_PAGE_BACK_CLICK,
        DELETE_ACCOUNT_PAGE_MANAGE_MY_FUNDRAISERS_CLICK,
        DELETE_ACCOUNT_PAGE_HIDE_FUNDRAISERS_CLICK,
        DELETE_ACCOUNT_PAGE_MANAGE_EMAIL_CLICK,
        DELETE_ACCOUNT_PAGE_DELETE_BUTTON_CLICK,
        DELETE_ACCOUNT_PAGE_DELETE_CANCEL_CLICK,
        DELETE_ACCOUNT_PAGE_DELETE_CONFIRM_CLICK,
        DELETE_ACCOUNT_PAGE_DELETE_FORCE_DELETE_CLICK,
        DELETE_ACCOUNT_PAGE_DELETE_WITHDRAW_CLICK,
    }
}
