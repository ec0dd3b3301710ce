/*
 * Lets a signed-in user delete their account, or first hide or manage their fundraisers, and
 * reports the chosen follow-up to the calling screen through the activity result. onCreate reads
 * the AccountDetail extra, hands it to DeleteAccountViewModel, sets the toolbar, then subscribes
 * to networkState and wires the buttons. Each request goes through the view model, whose
 * NetworkState values are routed first by status and then, in showMessage, by detail string to
 * hide the loader, show a message, open a dialog or finish. isClicked is shared by three click
 * listeners, onResume and the hide-failure branch.
 */
package com.FennoTro.FennoTro.feature.profile.account.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.databinding.ActivityDeleteAccountBinding
import com.FennoTro.FennoTro.feature.profile.account.viewmodel.DeleteAccountViewModel
import com.FennoTro.data.model.AccountDetail
import com.FennoTro.utils.GFMToaster
import org.koin.android.ext.android.inject

class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>() {

    /**
     * Resolved lazily by Koin on first use, which is the setup call in onCreate.
     */
    private val viewModel: DeleteAccountViewModel by inject()
    /**
     * Null when the extra is absent or not an AccountDetail, and passed to the view model as it
     * is.
     */
    private var accountDetailFromExtra: AccountDetail? = null
    private var isClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setup, since setup receives the field this call fills.
        checkExtras()
        viewModel.setup(accountDetailFromExtra)
        setupView()
        initiateObservers()
        initiateListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView()
        // Re-enables the guarded buttons when the user comes back to this screen.
        isClicked = false
    }

    override fun onBackPressed() {
        viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_BACK_CLICK)
        // The caller gets RESULT_OK with no data intent, so it finds no ACTIVITY_RESULT_FUNCTION
        // extra.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow logs the same event and sets the same result as the system back
        // button.
        if (item.itemId == android.R.id.home) {
            viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_BACK_CLICK)
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.delete_account_title))
    }

    private fun checkExtras() {
        // The safe cast yields null rather than throwing on a wrong type.
        accountDetailFromExtra = intent.getSerializableExtra("logged_person") as? AccountDetail
    }

    private fun initiateObservers() {
        // SUCCESS goes through showMessage and then throwError; EMPTY and ERROR show any message
        // and hide the progress; a null state or any other status only hides the progress.
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showFullLoading()
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    networkState.let {
                        showMessage(it)
                        throwError(it)
                    }
                }
                NetworkState.NetworkStateStatus.EMPTY,
                NetworkState.NetworkStateStatus.ERROR -> {
                    networkState?.let { showMessage(it) }
                    hideProgress()
                }
                else -> hideProgress()
            }
        }
    }

    private fun initiateListeners() {
        vb {
            // isClicked keeps repeated taps from starting more than one action until the page resumes
            deleteAccountManageFundraisersButton.setOnClickListener {
                if (isClicked) return@setOnClickListener
                isClicked = true
                onManageFundraisersClick()
            }
            deleteAccountHideFundraisersButton.setOnClickListener {
                if (isClicked) return@setOnClickListener
                isClicked = true
                onHideAllFundraisersClick()
            }
            deleteAccountNoEmailButton.setOnClickListener {
                if (isClicked) return@setOnClickListener
                isClicked = true
                onManageEmailClick()
            }
            // Not guarded by isClicked; the confirmation dialog stands between the tap and the
            // request.
            addMembersButton.setOnClickListener { onDeleteButtonClick() }
            // Closes without setting a result here.
            deleteAccountCancelButton.setOnClickListener { finish() }
        }
    }

    private fun onManageEmailClick() {
        viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_MANAGE_EMAIL_CLICK)
        val resultIntent = Intent()
        // The caller reads this extra to decide which screen to open next.
        resultIntent.putExtra("ACTIVITY_RESULT_FUNCTION", "ACTIVITY_RESULT_MANAGE_EMAIL_NOTIFICATION")
        this.setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun onManageFundraisersClick() {
        viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_MANAGE_MY_FUNDRAISERS_CLICK)
        // The loader stays up while the activity finishes in openMyFundraisersPage.
        showFullLoading()
        openMyFundraisersPage()
    }

    private fun onHideAllFundraisersClick() {
        viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_HIDE_FUNDRAISERS_CLICK)
        // The outcome comes back through networkState as HIDE_ALL_FUNDRAISERS_SUCCESS or
        // HIDE_ALL_FUNDRAISERS_FAIL.
        viewModel.hideAllFundraisers()
    }

    private fun showMessage(networkState: NetworkState) {
        // Stays null for details that only hide the loader or open a dialog, and for a null or
        // unmatched detail; the String overload is still called with it.
        var message: String? = null
        if (networkState.detail != null) {
            when (networkState.detail) {
                "LOAD_PERSON_SUCCESS" -> {
                    hideFullLoading()
                }
                "SAVE_GET_FAIL" -> {
                    hideFullLoading()
                    message = getString(R.string.account_settings_service_fail)
                }
                "SAVE_SUCCESS" -> {
                    hideFullLoading()
                    message = getString(R.string.account_settings_save)
                }
                "SAVE_PUT_FAIL" -> {
                    setValueCount = 1
                    hideFullLoading()
                    message = getString(R.string.account_settings_save_fail)
                }
                "HIDE_ALL_FUNDRAISERS_SUCCESS" -> {
                    // Finishes the screen and sends the caller to the fundraisers tab, while the
                    // success message is still shown.
                    openMyFundraisersPage()
                    message = getString(R.string.delete_account_hide_fundraisers_success_message)
                }
                "HIDE_ALL_FUNDRAISERS_FAIL" -> {
                    // The screen stays open after this failure, so the guarded buttons are
                    // unlocked again.
                    isClicked = false
                    hideFullLoading()
                    message = getString(R.string.delete_account_hide_fundraisers_fail_message)
                }
                "DELETE_ACCOUNT_SUCCESS" -> {
                    hideFullLoading()
                    onDeleteSuccess()
                }
                "DELETE_ACCOUNT_SUCCESS_NEED_WITHDRAW" -> {
                    hideFullLoading()
                    // The delete needs a withdrawal first, so the user chooses between forcing the
                    // delete and going to the fundraisers.
                    showDialogToWithDraw()
                }
                "DELETE_ACCOUNT_FAIL" -> {
                    hideFullLoading()
                    message = getString(R.string.account_settings_service_fail)
                }
            }
        }
        showMessage(message)
    }

    private fun onDeleteButtonClick() {
        viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_DELETE_BUTTON_CLICK)
        // Confirming sends deleteAccount(false), and the result returns as one of the
        // DELETE_ACCOUNT_* details handled in showMessage.
        val dialog = CustomAlertDialog(this)
        dialog.setTitle(getString(R.string.delete_account))
        dialog.setMessage(getString(R.string.delete_account_delete_confirm_question))
        dialog.setPositiveButton(getString(R.string.delete_label) ?: "") {
            viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_DELETE_CONFIRM_CLICK)
            viewModel.deleteAccount(false)
            dialog.dismiss()
        }
        dialog.setNegativeButton(getString(R.string.text_cancel) ?: "") {
            viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_DELETE_CANCEL_CLICK)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDialogToWithDraw() {
        val dialog = CustomAlertDialog(this)
        dialog.setTitle(getString(R.string.delete_account_withdraw_before_question))
        dialog.setMessage(getString(R.string.delete_account_withdraw_before_description))
        dialog.setPositiveButton(getString(R.string.delete_label) ?: "") {
            viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_DELETE_FORCE_DELETE_CLICK)
            // Repeats the delete with the flag set to true after the user accepts the withdrawal
            // warning.
            viewModel.deleteAccount(true)
            dialog.dismiss()
        }
        // The negative button, labelled for withdrawal, leads to the fundraisers page instead of
        // deleting.
        dialog.setNegativeButton(getString(R.string.title_activity_withdrawl) ?: "") {
            viewModel.logEvents(DeleteAccountViewModel.LogEvent.DELETE_ACCOUNT_PAGE_DELETE_WITHDRAW_CLICK)
            dialog.dismiss()
            showFullLoading()
            openMyFundraisersPage()
        }
        dialog.show()
    }

    private fun onDeleteSuccess() {
        GFMToaster.create(this).showWithCustomLayout(getString(R.string.delete_account_delete_success), Toast.LENGTH_LONG)
        // The 3000 ms delay leaves the long toast on screen before the view model signs the user
        // out.
        Handler().postDelayed({ viewModel.signOut() }, 3000)
    }

    private fun openMyFundraisersPage() {
        val resultIntent = Intent()
        resultIntent.putExtra("ACTIVITY_RESULT_FUNCTION", "ACTIVITY_RESULT_MANAGE_FUNDRAISERS")
        // Tells the caller which tab to open, here the one at index 2.
        resultIntent.putExtra("open_in_tab", 2)
        this.setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun throwError(networkState: NetworkState) {
        // Only SAVE_GET_FAIL closes the screen; every other detail leaves it open.
        if (networkState.detail != "SAVE_GET_FAIL") return
        finish()
    }

    private var setValueCount = 0
}
