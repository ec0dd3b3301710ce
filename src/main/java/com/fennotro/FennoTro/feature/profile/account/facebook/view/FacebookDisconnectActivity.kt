/*
 * Runs the screen where a signed-in user disconnects Facebook from their account by ticking an
 * email confirmation, entering their password and passing a reCAPTCHA check. onCreate reads the
 * account passed in the launching intent, hands it to the view model, builds the views, then
 * subscribes to the view model's networkState and loggedUser and attaches the click and text
 * listeners. Outcomes come back as networkState detail strings, which showMessage turns into a
 * message, an inline password error, or finishing the screen. One isClicked flag is shared by the
 * disconnect and reset-password flows, so while either is pending, taps on both are ignored.
 */
package com.FennoTro.FennoTro.feature.profile.account.facebook.view

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.widget.CheckBox

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enabled
import com.FennoTro.FennoTro.components.SimpleEditTextListener
import com.FennoTro.FennoTro.databinding.ActivityFacebookDisconnectBinding
import com.FennoTro.FennoTro.feature.profile.account.facebook.viewmodel.FacebookDisconnectViewModel
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IAcceptHandlerWithInput
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.model.AccountDetail
import com.FennoTro.data.model.AccountDetailSuccess
import com.FennoTro.data.service.StringFormatting
import com.google.android.material.textfield.TextInputEditText

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FacebookDisconnectActivity: BaseActivity<ActivityFacebookDisconnectBinding>() {

    val viewModel: FacebookDisconnectViewModel by inject()
    val sharedPreferences: SharedPreferences by inject()
    /**
     * parametersOf(this) hands this activity to Koin when the manager is built, and `by inject`
     * builds it only on first use.
     */
    val recaptchaManager by inject<RecaptchaManager> { parametersOf(this) }
    private var accountDetailFromExtra: AccountDetail? = null

    /**
     * Set when a disconnect or reset-password request starts. It is cleared in onResume, when the
     * reset dialog is declined or given an invalid email, and by most result details in
     * showMessage.
     */
    private var isClicked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setup so the view model receives the account, which is null when the
        // extra is missing.
        checkExtras()
        viewModel.setup(accountDetailFromExtra)
        setupView()
        initiateObservers()
        initiateListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView()
        // Returning to the screen re-arms both buttons, even if a request was still marked as
        // pending.
        isClicked = false
    }

    override fun onBackPressed() {
        viewModel.logEvents(FacebookDisconnectViewModel.LogEvent.BACK_CLICK)
        // Back, including the toolbar home button, always reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are inspected, and any other result code is ignored.
        when(resultCode) {
            RESULT_OK -> {
               checkDataExtra(requestCode, data)
            }
        }
    }

    private fun checkDataExtra(
        requestCode: Int,
        data: Intent?
    ) {
        data?.let {
            // Only results from the delete-account screen are forwarded. A result can match at
            // most one of the two function values below.
            if (requestCode == RequestCodes.REQUEST_CODE_DELETE_ACCOUNT) {
                if (data.hasExtra("ACTIVITY_RESULT_FUNCTION")) {

                    if (data.getStringExtra("ACTIVITY_RESULT_FUNCTION") == "ACTIVITY_RESULT_MANAGE_FUNDRAISERS") {
                        redirectToMyFundRaisers(data)
                    }

                    if (data.getStringExtra("ACTIVITY_RESULT_FUNCTION") == "ACTIVITY_RESULT_MANAGE_EMAIL_NOTIFICATION") {
                        openEmailNotification()
                    }
                }
            }
        }
    }

    private fun openEmailNotification() {
        NavigationService.launchEmailNotificationActivity(this)
        finish()
    }

    private fun redirectToMyFundRaisers(intent: Intent){
        // Inside apply, hasExtra and getIntExtra read the incoming intent, while `it` is the fresh
        // result intent. open_in_tab is copied with a default of 0 when it is absent.
        intent.apply {
            Intent().also {
                if (hasExtra("ACTIVITY_RESULT_FUNCTION")) {
                    it.putExtra(
                        "ACTIVITY_RESULT_FUNCTION",
                        "ACTIVITY_RESULT_MANAGE_FUNDRAISERS"
                    )
                    it.putExtra(
                        "open_in_tab",
                        getIntExtra("open_in_tab", 0)
                    )
                }
                setResult(RESULT_OK, it)
                finish()
            }
        }
    }

    private fun checkExtras() {
        // The safe cast yields null instead of throwing when the extra is missing or of another
        // type.
        accountDetailFromExtra = intent.getSerializableExtra("logged_person") as? AccountDetail
    }

    private fun initiateObservers() {
        observe(viewModel.networkState) {
            // A null state or status falls to the else branch and only hides the progress.
            when(it?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showProgress()
                NetworkState.NetworkStateStatus.SUCCESS,
                NetworkState.NetworkStateStatus.ERROR,
                NetworkState.NetworkStateStatus.EMPTY -> {
                    // All three terminal statuses go through the detail-string mapping in
                    // showMessage before the progress is hidden.
                    showMessage(it)
                    hideProgress()
                }
                else -> hideProgress()
            }
        }
        observe(viewModel.loggedUser) {
            // Only an AccountDetailSuccess fills the email field and removes the full-screen
            // loading. A null value passes this check but does nothing, and other subtypes are
            // skipped.
            if (it == null || it is AccountDetailSuccess) {
                val user = it as? AccountDetailSuccess
                user?.let { person ->
                    vb.emailEditText.setup(
                        getString(R.string.email_component_hint_email),
                        person.email,
                        person.email,
                        getString(R.string.change_email)
                    ) {
                        onEmailChangeClick()
                    }
                    hideFullLoading()
                }
            }
        }
    }

    internal fun onEmailChangeClick() {
        viewModel.logEvents(FacebookDisconnectViewModel.LogEvent.CHANGE_EMAIL_CLICK)
        // Finishes with RESULT_OK and no data, the same result a successful disconnect returns.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initiateListeners() {
        vb {
            disconnectButton.setOnClickListener { onFacebookDisconnectClick() }
            textViewResetPasswordButton.setOnClickListener { onResetPasswordClick() }

            // Each password edit recomputes whether the disconnect button may be enabled.
            passwordComponent.findViewById<TextInputEditText>(R.id.input_edit_text_component).addTextChangedListener(
                SimpleEditTextListener {
                    disconnectButton.enabled(canEnableDisconnectButton())
                }
            )
            textViewConfirmEmail.setOnClickListener {
                // Setting isChecked in code does not trigger the checkbox's click listener, so the
                // button state is recomputed here as well.
                checkboxConfirmEmail.isChecked = !checkboxConfirmEmail.isChecked

                disconnectButton.enabled(canEnableDisconnectButton())
            }
            checkboxConfirmEmail.setOnClickListener { view ->
                if (view is CheckBox) {
                    if (view.isChecked) {
                        disconnectButton.enabled(canEnableDisconnectButton())
                    } else {
                        disconnectButton.enabled(canEnableDisconnectButton())
                    }
                }
            }
        }
    }

    private fun onResetPasswordClick() {
        viewModel.logEvents(FacebookDisconnectViewModel.LogEvent.RESET_PASSWORD_CLICK)
        // The click is logged before the guard, so ignored repeat taps are still logged.
        if (isClicked) {
            return
        }

        isClicked = true
        alertResetPassword()
    }

    private fun alertResetPassword() {
        // The user is read once when the dialog is built. Its email pre-fills the input, a null
        // user gives a null pre-fill, and any other subtype gives "".
        val user = viewModel.loggedUser.value
        GFMAlertService.create(this)
            .showInputAlert(
                R.string.reset_your_password_alert_title,
                R.string.enter_your_email_to_receive_temp_password,
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                object :
                    IAcceptHandlerWithInput<String> {
                    override fun onAccept(value: String) {
                        // An invalid address clears the flag so the user can retry. A valid one
                        // keeps it set until a RESET_EMAIL_* or RESET_PASSWORD_ERROR detail
                        // arrives.
                        if (StringFormatting.isValidEmail(value)) {
                            viewModel.sendForgotPasswordEmail(value)
                        } else {
                            isClicked = false
                            showMessage(getString(R.string.enter_valid_email_address_prompt))
                        }
                    }

                    override fun onDecline() {
                        isClicked = false
                    }
                },
                R.string.email,
                if (user == null || user is AccountDetailSuccess) (user as AccountDetailSuccess?)?.email else ""
            )
    }

    private fun onFacebookDisconnectClick() {
        viewModel.logEvents(FacebookDisconnectViewModel.LogEvent.DISCONNECT_FACEBOOK_CLICK)

        if (isClicked) return
        isClicked = true

        // The email is read from the email field, which is disabled for input, and the password
        // from the password component.
        getString(R.string.captcha_api_key)?.let {
            checkRecaptchaToDisconnectFacebook(
                vb.emailEditText.findViewById<TextInputEditText>(R.id.input_edit_text_component).text.toString(),
                vb.passwordComponent.findViewById<TextInputEditText>(R.id.input_edit_text_component).text.toString(),
                it
            )
        }
    }

    private fun checkRecaptchaToDisconnectFacebook(
        username: String,
        password: String,
        captchaToken: String
    ) = recaptchaManager.run(getString(R.string.captcha_api_key),
        "login",
        {
            viewModel.disconnect(username, password, it.tokenResult)
        },
        {
            showToast(R.string.auth_captcha_generic_error)
        })


    private fun setupView() {
        setupToolbar(
            vb.appbar.toolbar,
            getString(R.string.facebook_disconnect)
        )
        vb {
            // Focus starts on the description rather than on an input field.
            textViewDescription.requestFocus()
            // The button stays disabled until canEnableDisconnectButton allows it.
            disconnectButton.disable()
            // The email cannot be edited here. The change-email button set up in the loggedUser
            // observer leaves the screen instead.
            emailEditText.findViewById<TextInputEditText>(R.id.input_edit_text_component).disable()

            passwordComponent.setup(
                getString(R.string.password_component_hint_password),
                "",
                "",
                true
            )
            passwordComponent.showButton()
        }
    }

    /**
     * Returns true only when the checkbox is ticked and the password is non-empty. For example,
     * ticked with "a" gives true, while unticked gives false whatever the password.
     */
    internal fun canEnableDisconnectButton() : Boolean {

        val password = vb.passwordComponent.findViewById<TextInputEditText>(R.id.input_edit_text_component).text

        return when {
            !vb.checkboxConfirmEmail.isChecked -> false
            password.isNullOrEmpty() -> false
            else -> true
        }
    }

    /**
     * Returns null so the caller in showMessage gets no second message after the screen has
     * finished with RESULT_OK.
     */
    private fun onDisconnectedFacebook(): String? {
        hideProgress()
        showMessage(getString(R.string.facebook_disconnected_success))
        setResult(RESULT_OK)
        finish()
        return null
    }

    private fun showMessage(networkState: NetworkState) {
        // A null detail or an unknown detail string produces a null message.
        val message = networkState.detail?.let {
            // RESET_EMAIL_*, DISCONNECT_FAIL and RESET_PASSWORD_ERROR clear isClicked, and
            // CHECK_PASSWORD_FAIL clears it in showPasswordErrorLabel. LOAD_PERSON_FAIL leaves the
            // flag as it is.
            when(it) {
                "RESET_EMAIL_SUCCESS" -> {
                    isClicked = false
                    getString(R.string.forgot_password_email_sent_description)
                }
                "RESET_EMAIL_BAD_EMAIL" -> {
                    isClicked = false
                    getString(R.string.forgot_password_bad_email)
                }
                "RESET_EMAIL_GENERIC_EMAIL" -> {
                    isClicked = false
                    getString(R.string.forgot_password_generic_error)
                }
                "LOAD_PERSON_FAIL" -> getString(R.string.account_settings_service_fail)
                "DISCONNECT_SUCCESS" -> onDisconnectedFacebook()
                "DISCONNECT_FAIL" -> {
                    isClicked = false
                    getString(R.string.facebook_disconnected_fail)
                }
                "CHECK_PASSWORD_FAIL" -> {
                    // A wrong password is shown under the password field instead of as a general
                    // message.
                    showPasswordErrorLabel()
                    null
                }
                "RESET_PASSWORD_ERROR" -> {
                    isClicked = false
                    getString(R.string.password_error_message_service)
                }
                else -> null
            }
        }

        // Passes the possibly null text to the other showMessage overload.
        showMessage(message)
    }

    private fun showPasswordErrorLabel() {
        hideProgress()
        // Clearing the flag lets the user correct the password and tap disconnect again.
        isClicked = false
        vb.passwordComponent.showError(getString(R.string.facebook_disconnected_wrong_password))
    }

}
