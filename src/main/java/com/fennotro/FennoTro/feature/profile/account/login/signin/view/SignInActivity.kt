/*
 * Runs the email sign-in screen. It checks the email and password fields, can fetch a reCAPTCHA
 * token through RecaptchaManager, and asks SignInViewModel either to log in or to send a
 * password-reset email. The view model reports results through networkState, and its status and
 * detail string decide the loading overlay, navigation, dialogs and messages. When authUserModel
 * emits, the Appboy user id is set and the user is registered, then either the MFA page opens or
 * the user is fetched. onCreate registers the observers before setupView calls verifyForceUpgrade,
 * and forceCaptcha carries a failed sign-in forward so later attempts go through the captcha.
 */
package com.FennoTro.FennoTro.feature.profile.account.login.signin.view

import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.enabled
import com.FennoTro.FennoTro.components.SimpleEditTextListener
import com.FennoTro.FennoTro.databinding.ActivitySignInBinding
import com.FennoTro.FennoTro.feature.profile.account.login.signin.viewmodel.SignInViewModel
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IAcceptHandler
import com.FennoTro.FennoTro.services.IAcceptHandlerWithInput
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.service.StringFormatting
import com.appboy.Appboy
import com.google.android.gms.recaptcha.RecaptchaHandle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SignInActivity : BaseActivity<ActivitySignInBinding>() {

    val viewModel: SignInViewModel by inject()
    /**
     * parametersOf hands this activity to RecaptchaManager's Koin definition. Because inject is
     * lazy, the manager is only resolved on its first use in a captcha run.
     */
    private val recaptchaManager: RecaptchaManager by inject { parametersOf(this@SignInActivity) }
    var handle: RecaptchaHandle? = null

    /**
     * This flag is set only when an ERROR arrives with detail FAILURE_EMAIL_SIGN_IN, and nothing
     * in this class clears it. After one such failure, every later login from this activity
     * instance goes through the captcha.
     */
    private var forceCaptcha: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObservers()
        setupView()
        initiateListeners()

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen logs another page view.
        viewModel.logPageView()
    }

    // ---------------------------------------------------------------------------------------------
    // Getter | Setup
    // ---------------------------------------------------------------------------------------------

    fun setupView() {

        setupToolbar(vb.appbar.toolbar, getString(R.string.login))

        vb {

            /** Recaptcha link setup start **/
            val cardNoticeString = getString(R.string.contact_organizer_info_label)
            // These calls take the visible text of the anchors whose hrefs are the %1$s and %2$s
            // placeholders. substringAfter returns the whole string when its marker is absent.
            val pp = cardNoticeString.substringAfter("<a href=\"%1\$s\">").substringBefore("</a>")
            val tos = cardNoticeString.substringAfter("<a href=\"%2\$s\">").substringBefore("</a>")
            // Each link opens its URL through NavigationService when tapped; the href in the
            // resource is not used for this.
            val ppLink = getRecaptchaSpannableLink(getString(R.string.google_privacy_policy_url))
            val tosLink = getRecaptchaSpannableLink(getString(R.string.google_tos_url))

            // The spans go on this formatted text, so the link positions below are searched in it
            // rather than in the raw resource.
            val recaptchaNoticeText = StringFormatting.formatHtml(cardNoticeString)

            val spannableString = SpannableString(recaptchaNoticeText)
            // The start index is the length of the text before the first occurrence of the link
            // text. For "Read Privacy and Terms" with pp = "Privacy", split gives "Read ", so the
            // span covers 5 to 12.
            val ppStartIndex = spannableString.split(pp).first().length
            val tosStartIndex = spannableString.split(tos).first().length

            spannableString.setSpan(
                ppLink,
                ppStartIndex,
                ppStartIndex + pp.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                tosLink,
                tosStartIndex,
                tosStartIndex + tos.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            recaptcha.setText(spannableString)
            // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod set.
            recaptcha.movementMethod = LinkMovementMethod.getInstance()

            emailEditTextSignIn.setup(
                getString(R.string.email_component_hint_email),
                "",
                ""
            )

            passwordEditTextSignIn.setup(
                getString(R.string.password_component_hint_password),
                "",
                ""
            )

            passwordEditTextSignIn.showButton()

            signInButton.setOnClickListener {
                onLoginButtonClick()
            }

            forgotPasswordSignIn.setOnClickListener {
                showForgotPasswordEmailInputDialog()
            }

            getStarted.setOnClickListener {
                NavigationService.launchSignUpWithAnimation(this@SignInActivity)
            }

            // Its outcome comes back through networkState as a SUCCESS with detail
            // SHOW_FORCE_UPGRADE_ALERT, which the observer turns into the upgrade alert.
            viewModel.verifyForceUpgrade()
        }
    }

    private fun getRecaptchaSpannableLink(url: String) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            NavigationService.launchBrowserWithUrl(this@SignInActivity, url)
        }

        // This draws the link underlined in gfm_green instead of using the default link style.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.color = getColor(R.color.gfm_green)
        }
    }

    private fun initiateListeners() {
        vb {
            // A change in either field re-evaluates both fields, so the button only turns on once
            // both are valid.
            emailEditTextSignIn.addTextChangedListener(SimpleEditTextListener { signInButton.enabled(enableSignInButton()) })
            passwordEditTextSignIn.addTextChangedListener(SimpleEditTextListener { signInButton.enabled(enableSignInButton()) })
        }

    }

    /**
     * Returns true only when the email passes isValidEmail and the password passes
     * isValidPasswordLogin.
     */
    internal fun enableSignInButton(): Boolean {
        return StringFormatting.isValidEmail(vb.emailEditTextSignIn.getText()) &&
                StringFormatting.isValidPasswordLogin(vb.passwordEditTextSignIn.getText())
    }

    // ---------------------------------------------------------------------------------------------
    // Observers
    // ---------------------------------------------------------------------------------------------

    private fun setupObservers() {

        // For SUCCESS and ERROR, the detail string is checked for an action first. The detail is
        // then mapped to a message and the loader is hidden. A null status falls into the else
        // branch and only hides the loader.
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showFullLoading()
                }
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    when {
                        // A successful email login opens the home activity and passes "sign_in" to
                        // it.
                        networkState.detail?.equals("SUCCESS_EMAIL_SIGN_IN") == true -> NavigationService.launchMainHomeActivity(
                            this,
                            "sign_in"
                        )
                        networkState.detail?.equals("SHOW_FORCE_UPGRADE_ALERT") == true -> {
                            showForceUpgradeAlert()
                        }
                    }
                    // Only the detail keys listed in showMessage(NetworkState) give text; any
                    // other detail passes null on to showMessage.
                    showMessage(networkState)
                    hideFullLoading()
                }
                NetworkState.NetworkStateStatus.ERROR -> {
                    when {
                        networkState.detail?.equals("FAILURE_EMAIL_SIGN_IN") == true -> {
                            // FAILURE_EMAIL_SIGN_IN is not one of the mapped keys, so for this
                            // case the only text chosen is the generic captcha error.
                            showMessage(getString(R.string.auth_captcha_generic_error))
                            viewModel.logEvents(SignInViewModel.LogEvent.SIGN_IN_FAILURE)
                            forceCaptcha = true
                        }
                        networkState.detail?.equals("FAILURE_PASSWORD_EXPIRED_SIGN_IN") == true -> expiredPasswordDialog()
                    }
                    showMessage(networkState)
                    hideFullLoading()
                }
                NetworkState.NetworkStateStatus.EMPTY -> {
                    showMessage(networkState)
                    hideFullLoading()
                }
                else -> {
                    hideFullLoading()
                }
            }
        }

        // Every emitted user gets an Appboy id and is registered before the MFA check.
        observe(viewModel.authUserModel) { userModel ->

            setAppBoyUserId(userModel)
            viewModel.registerLoggedUser(userModel)

            // A null or empty MFA token opens the MFA page on top. Any other value goes straight
            // to getUser.
            val mfaToken = viewModel.getMFAToken()

            // 1. Launch MFA page if needed
            if (mfaToken.isNullOrEmpty()) {
                NavigationService.launchMFAPageOnTop(this, false, true, false)

            } else {

                viewModel.getUser()
            }
        }
    }

    private fun expiredPasswordDialog() {
        val callback = object : IAcceptHandler {
            override fun onAccept() {
                // This uses whatever is in the email field when the alert is accepted. An empty or
                // invalid email silently does nothing.
                val email = vb.emailEditTextSignIn.getText()
                if (email.isNotEmpty() && StringFormatting.isValidEmail(email)) {
                    val key = getString(R.string.captcha_api_key)
                    executeRecaptchaForgotPassword(email, key)
                }
            }

            override fun onReject() {
            }

            override fun onCancel() {
            }

        }

        GFMAlertService.create(this).showPasswordExpiredAlert(
            R.string.title_sign_in_password_expired,
            getString(R.string.body_sign_in_password_expired), callback
        )

    }

    /**
     * Turns known networkState detail keys into localized messages. Any unknown or null detail
     * becomes null.
     */
    private fun showMessage(networkState: NetworkState) {
        showMessage(
            when (networkState.detail) {
                "FAILURE_SIGN_IN_PASSWORD_RESET" -> getString(R.string.sign_in_password_reset_error)
                "forgot_password_email_sent_description" -> getString(R.string.forgot_password_email_sent_description)
                "forgot_password_generic_error" -> getString(R.string.forgot_password_generic_error)
                "forgot_password_bad_email" -> getString(R.string.forgot_password_bad_email)
                "FAILURE_SIGN_IN_EMAIL_OR_PASSWORD_WRONG" -> getString(R.string.sing_in_email_or_password_error)
                else -> null
            }
        )
    }

    // ---------------------------------------------------------------------------------------------
    // Actions
    // ---------------------------------------------------------------------------------------------

    private fun onLoginButtonClick() {
        // Both values are trimmed, so spaces around the input never reach the login call.
        val email = vb.emailEditTextSignIn.getText().trim().toString()
        val password = vb.passwordEditTextSignIn.getText().trim().toString()

        // Whether the login carries a captcha token is decided per click by shouldShowCaptcha.
        if (shouldShowCaptcha()) {
            val key = getString(R.string.captcha_api_key)
            executeRecaptcha(email, password, key)
        } else {
            viewModel.loginToGFMWithEmail(email, password)
        }

    }

    private fun showForgotPasswordEmailInputDialog() {

        val callback = object : IAcceptHandlerWithInput<String> {
            override fun onAccept(result: String?) {
                // Null, empty or invalid input only shows a prompt. A reset request is sent only
                // for an email that passes isValidEmail.
                if (result.isNullOrEmpty() || !StringFormatting.isValidEmail(result)) {
                    showMessage(getString(R.string.enter_valid_email_address_prompt))
                } else {
                    val key = getString(R.string.captcha_api_key)
                    executeRecaptchaForgotPassword(result, key)
                }
            }

            override fun onDecline() {
            }
        }

        GFMAlertService.create(this).showInputAlert(
            R.string.reset_your_password_alert_title,
            R.string.enter_your_email_to_receive_temp_password,
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            callback,
            R.string.email,
            vb.emailEditTextSignIn.getText()
        )
    }

    private fun executeRecaptcha(email: String, password: String, captchaApiKey: String) {
        // The loader shown here is hidden in both the success and the failure callbacks. If the
        // token is obtained, the login call carries it as a third argument.
        showFullLoading()
        recaptchaManager.run(captchaApiKey, "login",
            {
                hideFullLoading()
                viewModel.loginToGFMWithEmail(email, password, it.tokenResult)
            }, {
                hideFullLoading()
                showMessage(getString(R.string.auth_captcha_generic_error))
                viewModel.logEvents(SignInViewModel.LogEvent.CAPTCHA_ERROR)
            }
        )
    }

    private fun executeRecaptchaForgotPassword(emailAddress: String, captchaApiKey: String) {
        showFullLoading()
        // This is the same flow as the login captcha, but with action "other", and the token goes
        // to forgotPasswordEmail.
        recaptchaManager.run(captchaApiKey, "other",
            {
                hideFullLoading()
                viewModel.forgotPasswordEmail(emailAddress, it.tokenResult)
            }, {
                hideFullLoading()
                showMessage(getString(R.string.auth_captcha_generic_error))
                viewModel.logEvents(SignInViewModel.LogEvent.CAPTCHA_ERROR_FORGOT_PASSWORD)
            }
        )
    }

    private fun shouldShowCaptcha(): Boolean {
        // Both preferences have defaults: captcha is enabled and the attempt count is 0 unless
        // they are stored otherwise.
        val captchaEnabled = viewModel.sharedPreferences.getBoolean("captcha_enabled_boolean", true)
        val failedAttempts =
            viewModel.sharedPreferences.getInt("captcha_max_attempt_int", 0) == 0

        // Example: with captcha enabled and a stored count of 0 the result is true. With a count
        // of 3 it is false unless forceCaptcha is set. With captcha disabled, only forceCaptcha
        // can make it true.
        return forceCaptcha || (failedAttempts && captchaEnabled)
    }


    // ---------------------------------------------------------------------------------------------
    // Helper Functions
    // ---------------------------------------------------------------------------------------------

    private fun setAppBoyUserId(authenticatedUserModel: AuthenticatedUserModel) {
        // The person_id is turned into a string and used as the Appboy user id.
        Appboy.getInstance(this).changeUser(authenticatedUserModel.person_id.toString())
    }

    private fun showForceUpgradeAlert() {
        val alertService = GFMAlertService.create(this)
        alertService.showForceUpgradeAlert(viewModel.logger)

    }

    override fun onBackPressed() {
        // Back opens the intro screen and finishes this activity instead of popping back to the
        // previous screen.
        NavigationService.launchIntroFromAnywhere(this)
        finish()
    }
}
