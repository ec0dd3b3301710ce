/*
 * Lists the user's saved credit cards and removes one after a confirmation dialog. onCreate
 * registers the observers and then starts the load. A full-screen loader stays up until a SUCCESS,
 * ERROR or EMPTY state arrives. Removal runs from the adapter callback to removeCreditCard, then
 * the dialog, then deletePaymentMethod. Its result comes back through the same observers. Leaving
 * by back or the toolbar home button sets RESULT_OK.
 */
package com.FennoTro.FennoTro.feature.profile.payment.view

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityPaymentMethodBinding
import com.FennoTro.FennoTro.feature.profile.payment.viewmodel.PaymentMethodsViewModel
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IAcceptHandler
import com.FennoTro.data.model.CreditCard
import org.koin.android.ext.android.inject

class PaymentMethodsActivity : BaseActivity<ActivityPaymentMethodBinding>(), PaymentMethodsAdapter.RemoveCreditCardListener {
    val viewModel: PaymentMethodsViewModel by inject()
    /**
     * Built lazily on first use in setRecyclerView. The activity, which implements
     * RemoveCreditCardListener, is passed to it.
     */
    val adapter : PaymentMethodsAdapter by lazy {
        PaymentMethodsAdapter(this, viewModel.logger,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeObservers()
        emptyStatePayment()
        initNav()
        setRecyclerView()
        // Cleared by hideFullLoading in the networkState observer, which runs only on SUCCESS,
        // ERROR or EMPTY.
        showFullLoading()
        viewModel.getPaymentMethods()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView()
    }

    override fun onBackPressed() {
        viewModel.logEvents(PaymentMethodsViewModel.LogEvent.BACK_BUTTON_CLICK)
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.setResult(Activity.RESULT_OK)
            // onBackPressed logs the back event and sets RESULT_OK again, so the home button is
            // logged the same way as the system back.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun removeCreditCard(creditCard: CreditCard){
        // Logged with the card id before the dialog. The delete happens only if the user accepts.
        viewModel.logEvents(creditCard.id)
        alertRemovePaymentMethod(creditCard)
    }

    private fun initNav() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.payment_method))
    }

    private fun emptyStatePayment(){
        with(vb.componentEmptyPage){
            componentEmptyPageTitle.text = getString(R.string.no_payment_method_yet_title)
            componentEmptyPageDescription.text = getString(R.string.no_payment_method_yet_describe)
            componentEmptyPageButton.hide()
        }
    }

    private fun initializeObservers(){
        observe(viewModel.networkState){
            // A null state or any status not listed only hides the small progress indicator; the
            // full loader stays up.
            when(it?.status){
                NetworkState.NetworkStateStatus.RUNNING ->{
                    showProgress()
                }
                NetworkState.NetworkStateStatus.SUCCESS,
                NetworkState.NetworkStateStatus.ERROR,
                NetworkState.NetworkStateStatus.EMPTY ->{
                    showMessage(it)
                    hideFullLoading()
                    hideProgress()
                }else ->{
                hideProgress()
                }
            }
        }
        observe(viewModel.paymentMethodList){
            // A null list shows the empty page without updating the adapter.
            if (it != null) setArrayList(it)
            else emptyStatePage(true)
        }
    }

    /**
     * An empty list is still handed to the adapter, so it shows no rows, and then the empty page
     * is shown. A non-empty list only refreshes the adapter and does not change visibility.
     */
    private fun setArrayList(list :ArrayList<CreditCard>){
        if (list.size == 0){
            adapter.updateListCreditCard(list)
            emptyStatePage(true)
        }
        else {
            adapter.updateListCreditCard(list)
        }
    }

    private fun showMessage(networkState: NetworkState) {
        // Any other detail maps to null, which is passed to the base showMessage.
        val message = when (networkState.detail) {
            "PAYMENT_METHOD_SUCCESS_REMOVED" -> getString(R.string.payment_method_success_removed)
            "PAYMENT_METHOD_ERROR_SERVER" -> getString(R.string.account_settings_service_fail)
            else -> null
        }
        this.showMessage(message)
    }

    private fun setRecyclerView(){
        vb.recyclerPaymentCard.layoutManager = LinearLayoutManager(this)
        vb.recyclerPaymentCard.adapter = adapter
    }

    private fun emptyStatePage(show: Boolean){
        vb {
            if (show){
                componentEmptyPage.root.show()
                recyclerPaymentCard.hide()
            }
            else{
                componentEmptyPage.root.hide()
                recyclerPaymentCard.show()
            }
        }
    }

    private fun alertRemovePaymentMethod(creditCard: CreditCard) {
        GFMAlertService.create(this)
            .showAlert(R.string.payment_method_remove_title,
                getString(R.string.payment_method_remove_message),
                R.string.remove_team_member, android.R.string.cancel, object : IAcceptHandler {
                    // Raised before the delete request and cleared when its result arrives on
                    // networkState.
                    override fun onAccept() {
                        showFullLoading()
                        viewModel.logEvents(PaymentMethodsViewModel.LogEvent.CONFIRM_REMOVE)
                        viewModel.deletePaymentMethod(creditCard)
                    }

                    override fun onReject() {
                        viewModel.logEvents(PaymentMethodsViewModel.LogEvent.CANCEL_REMOVE)
                    }

                    // Does nothing, unlike onReject, which logs CANCEL_REMOVE.
                    override fun onCancel() {
                    }
                },
                true
            )
    }
}
