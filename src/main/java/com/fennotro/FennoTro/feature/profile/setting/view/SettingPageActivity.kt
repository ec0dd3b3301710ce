/*
 * Settings menu that lists rows for account, payments, email notifications, help and sign-out.
 * Each of the first four rows opens another screen through NavigationService. Sign-out opens a
 * confirm dialog that calls the view model. Results from opened screens arrive in
 * onActivityResult, and an account-settings result can forward a fundraiser redirect to this
 * screen's caller and finish. Leaving by the back key or the home arrow reports RESULT_OK through
 * setResultToGoBack.
 */
package com.FennoTro.FennoTro.feature.profile.setting.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.databinding.ActivitySettingPageBinding
import com.FennoTro.FennoTro.feature.profile.setting.viewmodel.SettingPageViewModel
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import org.koin.android.ext.android.inject

class SettingPageActivity : BaseActivity<ActivitySettingPageBinding>() {
    private var hasLoginContextChanged: Boolean = false
    private var isClicked: Boolean = false
    private var resetCache: Boolean = false
    val viewModel: SettingPageViewModel by inject()

    /**
     * Each navigation lambda checks and sets the shared isClicked flag first, so a fast double tap
     * opens only one screen. The flag stays set until onResume clears it when the user comes back.
     */
    private val goToAccount = {
        if (!isClicked) {
            isClicked = true
            NavigationService.launchAccountSettingsActivity(this)
        }
    }

    private val goToPayment = {
        if (!isClicked) {
            isClicked = true
            NavigationService.launchPaymentMethods(this)
        }
    }

    private val goToHelp = {
        if (!isClicked) {
            isClicked = true
            NavigationService.launchHelpPage(this)
        }
    }

    private val goToNotification = {
        if (!isClicked) {
            isClicked = true
            NavigationService.launchEmailNotificationActivity(this)
        }
    }

    /**
     * Sign-out does not use isClicked. Only the positive button calls viewModel.signOut, and both
     * buttons dismiss the dialog.
     */
    private val signOut = {
        val confirmDialog = CustomAlertDialog(this)
        confirmDialog.setTitle(getString(R.string.sign_out_confirm_message))
        confirmDialog.setPositiveButton(getString(R.string.sign_out)) {
            viewModel.signOut()
            confirmDialog.dismiss()
        }

        confirmDialog.setNegativeButton(getString(R.string.text_cancel)) {
            confirmDialog.dismiss()
        }

        confirmDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and only RESULT_OK reaches checkDataExtra.
        if (resultCode == Activity.RESULT_OK) {
            checkDataExtra(requestCode, data)
        }
    }

    private fun checkDataExtra(requestCode: Int, data: Intent?) {
        if (data != null) {
            if (requestCode == RequestCodes.REQUEST_CODE_ACCOUNT_SETTINGS) {
                // The redirect runs only when the function extra equals
                // ACTIVITY_RESULT_MANAGE_FUNDRAISERS. redirectToMyFundRaisers calls finish, but
                // this method keeps running, so the cache extra below is still read.
                if (data.hasExtra("ACTIVITY_RESULT_FUNCTION")  && data.getStringExtra("ACTIVITY_RESULT_FUNCTION") == "ACTIVITY_RESULT_MANAGE_FUNDRAISERS") {
                    redirectToMyFundRaisers(data)
                }
                if (data.hasExtra("ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE")) {
                    // If the extra holds a value that is not a boolean, the default false is
                    // stored.
                    hasLoginContextChanged =
                        data.getBooleanExtra("ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE", false)
                }
            }

            if (requestCode == RequestCodes.REQUEST_CODE_SETTINGS
                    || requestCode == RequestCodes.REQUEST_CODE_CHANGE_PASSWORD) {
                resetCache = false
            }
        }
    }

    private fun redirectToMyFundRaisers(intent: Intent) {
        val returnIntent = Intent()

        // Without open_in_tab, the returned intent has no extras and the caller gets a bare
        // RESULT_OK. With it, the tab index (0 if the extra is not an int) is sent along with the
        // fundraiser function.
        if (intent.hasExtra("open_in_tab")) {
            returnIntent.putExtra("ACTIVITY_RESULT_FUNCTION", "ACTIVITY_RESULT_MANAGE_FUNDRAISERS")
            returnIntent.putExtra("open_in_tab", intent.getIntExtra("open_in_tab", 0))
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.settings))

        vb {
            itemAccountButton.setup(getString(R.string.account_title), R.drawable.ic_account, onClick =  goToAccount)
            itemPaymentButton.setup(getString(R.string.payment_title), R.drawable.ic_payments, onClick = goToPayment)
            itemEmailButton.setup(getString(R.string.email_notification_title), R.drawable.ic_envelope, onClick = goToNotification)
            itemHelpButton.setup(getString(R.string.help), R.drawable.ic_help, onClick = goToHelp)
            itemSignOutButton.setup(getString(R.string.sign_out), R.drawable.ic_signout, onClick = signOut)
        }
    }

    override fun onBackPressed() {
        // The result is set before super so that it is attached when the activity finishes.
        setResultToGoBack()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home arrow goes through onBackPressed, so it sets the same result as
                // the back key.
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isClicked = false
    }

    private fun setResultToGoBack() {
        // handle if the need to reset the cache
        if (hasLoginContextChanged && resetCache) {
            val returnIntent = Intent()
            returnIntent.putExtra("ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE", hasLoginContextChanged)
            setResult(Activity.RESULT_OK, returnIntent)
        } else {
            setResult(Activity.RESULT_OK)
        }
    }

}
