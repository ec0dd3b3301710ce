/*
 * Runs the sign-up screen. It collects first and last name, email, password, country code and
 * phone number, and enables the sign-up button only when every field passes local checks. On
 * submit it solves a reCAPTCHA challenge and passes the field values and token to the view model's
 * registerUser. The view model's network state drives the loading indicators and a dispatch on its
 * detail string. An authenticated user model sends the user to the MFA screen and closes this one.
 * Focus changes on the password and phone fields hide or show the surrounding layouts and scroll
 * the form toward its bottom.
 */
package com.FennoTro.FennoTro.feature.profile.account.login.signup.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.annotations.SaveSerializableState
import com.FennoTro.FennoTro.base.extensions.getCountryCode
import com.FennoTro.FennoTro.base.extensions.enabled
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.data.service.StringFormmattingService
import com.FennoTro.FennoTro.base.extensions.isVisible
import com.FennoTro.FennoTro.base.extensions.setVisibleOrHide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.NameTextComponent
import com.FennoTro.FennoTro.components.PasswordEditTextListener
import com.FennoTro.FennoTro.components.SimpleEditTextListener
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivitySignUpBinding
import com.FennoTro.FennoTro.feature.profile.account.login.signup.viewmodel.SignUpViewModel
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.FundModel
import com.fennotro.model.Country
import com.FennoTro.data.service.StringFormatting
import com.appboy.Appboy
import com.google.android.material.textfield.TextInputEditText

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SignUpActivity : BaseActivity<ActivitySignUpBinding>() {

    /**
     * Kept across activity recreation through the annotation; when it is already non-null at
     * creation, setCampaignToBeCreated leaves it untouched.
     */
    @SaveSerializableState
    private var campaignToBeCreated: FundModel? = null

    // === Properties ===

    private var hasFundraiserToCreate = false
    /**
     * Stops onGoSignInButtonClick from launching login more than once; onResume resets it, so
     * returning to this screen allows it again.
     */
    private var isClicked = false
    /**
     * Taken from the "is_signed_out" extra. It changes the button and description texts and is
     * forwarded to the MFA screen.
     */
    private var isFromOfflineCampaign = false
    /**
     * Set in setupView from the configuration's country code. When true, the electronic-updates
     * opt-in is hidden and registerUser always receives true for that consent.
     */
    private var isUserFromUSA = false

    // === Services ===

    val facebookService by inject<FacebookService> { parametersOf(this) }
    /**
     * Holds the registration, country and network state that the observers in initiateObservers
     * render.
     */
    val viewModel by inject<SignUpViewModel>()
    /**
     * Gets this activity as its parameter so the captcha flow can run against it.
     */
    private val recaptchaManager by inject<RecaptchaManager> { parametersOf(this) }

    // region LifeCycle Callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupView, because setupView reads isFromOfflineCampaign to pick the
        // button and description texts.
        checkExtra()
        // setupView fixes isUserFromUSA, which the password focus handlers and onSignUpButtonClick
        // read later.
        setupView()
        setupCountryDefault()
        initiateObservers()
        initiateListeners()
        setCampaignToBeCreated()
    }

    override fun onResume() {

        super.onResume()

        // Logged on every resume, not only on first creation.
        viewModel.logPageView()
        isClicked = false
    }

    public override fun onBackPressed() {
        // Marks the result as cancelled so the caller can tell that the user left without signing
        // up.
        setResult(Activity.RESULT_CANCELED)
        viewModel.logEvents(SignUpViewModel.LogEvent.BACK_PRESSED)
        super.onBackPressed()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button goes through onBackPressed, so it yields the same
                // cancelled result and back-pressed log event.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Tapping outside the focused text field clears its focus and hides the keyboard. The tap's
     * raw screen coordinates are compared with the field's global visible rectangle, which is in
     * the same screen space.
     */
    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView is TextInputEditText) {
                val rect = Rect()
                focusView.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    focusView.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0)
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it after focus is
        // cleared.
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the country selector is handled. The extra must be a
        // Country, or it is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.REQUEST_CODE_COUNTRY_SELECTOR) {
            val country = data?.getSerializableExtra("selected_country")
            if (country is Country) {
                setPhoneCode(country)
            }
        }
        // The phone field gets focus after any activity result, including a cancelled selector.
        vb.inputTextPhoneNumber.inputEditTextComponent.requestFocus()
    }

    // endregion

    // region private fun

    private fun setCampaignToBeCreated() {
        // Runs only when no fund was restored. A current fund from the view model is detached from
        // the realm and cast to FundModel, and only in that case is hasFundraiserToCreate set.
        if (campaignToBeCreated == null) {
            campaignToBeCreated = viewModel.getCurrentFund()?.let {
                hasFundraiserToCreate = true
                viewModel.realmRepository.detach(it) as FundModel
            }
        }
    }

    private fun setupCountryDefault() {
        // The default country is built from the United States code, dial number and name
        // resources, so the phone fields start with a US dial code.
        val country = Country(
                getString(R.string.country_united_states_code),
                getString(R.string.country_united_states_number),
                getString(R.string.country_united_states_name),

        )
        viewModel.setDefaultCountry(country)
    }

    private fun checkExtra() {
        // The extras are read only when "is_signed_out" is present. Otherwise the launch-fund
        // parameters keep whatever the view model holds.
        if (intent.hasExtra("is_signed_out")) {
            isFromOfflineCampaign = intent.getBooleanExtra("is_signed_out", false)
            viewModel.launchFundRequestParameter.apply {
                // Missing extras default to false for both flags and 0 for the pricing model.
                // These values are later forwarded to the MFA screen.
                this.isAcknowledge_country_currency_mismatch = intent.getBooleanExtra(
                    "EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH", false
                )
                this.pricing_model = intent.getIntExtra("EXTRA_PRICING_MODEL", 0)
                this.isAccept_debit_cards = intent.getBooleanExtra("EXTRA_IS_ACCEPT_DEBIT_CARDS", false)
            }
        }
    }

    private fun setPhoneCode(country: Country) {
        // Goes through the view model so the country observer updates the country component and
        // the country-code text.
        viewModel.updateCountry(country)

        vb.inputTextPhoneNumber.inputEditTextComponent.requestFocus()
        KeyboardController.showKeyboard(this)
    }

    /**
     * Setup view components.
     */
    private fun setupView() {
        setupToolbar(
                toolbar = vb.appbar.toolbar,
                title = getString(R.string.sign_up),
                icon = R.drawable.navigation_back_icon
        )

        // Set input hint
        vb {
            // Make contact organizer link
            val text = getString(R.string.contact_organizer_info_label)
            // Extracts the visible text between the anchor with the first placeholder and the next
            // closing tag. For "...agree to <a href="%1$s">Privacy Policy</a>...", the label is
            // "Privacy Policy".
            val google_terms_policy_label = text.substringAfter(
                    "<a href=\"%1\$s\">"
            ).substringBefore("</a>")
            // Extracts the text of the second anchor, whose href uses the second placeholder, in
            // the same way.
            val google_tos_label = text.substringAfter(
                    "<a href=\"%2\$s\">"
            ).substringBefore("</a>")

            // Set spannable link
            val spannableGoogleTOS = this@SignUpActivity.getRecaptchaSpannableLink(
                    getString(R.string.google_privacy_policy_url)
            )
            // The first-placeholder label gets the privacy-policy link and the second-placeholder
            // label gets the terms link.
            val spannableLink = this@SignUpActivity.getRecaptchaSpannableLink(
                    getString(R.string.google_tos_url)
            )

            // Apply spannable
            val formattedString = StringFormatting.formatHtml(text)
            // The spans are placed on the HTML-formatted text, where the anchor markup is gone and
            // only the label text remains.
            val spannableString = SpannableString(formattedString)
            val squenceText: CharSequence = spannableString

            // A label's start offset is the length of the text before its first occurrence. For
            // "You agree to Privacy Policy and Terms", splitting on "Privacy Policy" leaves "You
            // agree to ", so the span covers 13 to 27.
            val startPointPrivate = squenceText.split(
                    google_terms_policy_label
            )[0].length
            val startPoint = squenceText.split(
                    google_tos_label
            )[0].length

            // Exclusive-exclusive spans do not grow when text is inserted at either edge.
            spannableString.setSpan(
                    spannableGoogleTOS,
                    startPointPrivate, startPointPrivate + google_terms_policy_label.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                    spannableLink,
                    startPoint, startPoint + google_tos_label.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The CharSequence is the same SpannableString that carries both spans, so the links
            // are kept.
            this.recaptcha.text = squenceText
            // Make the it clickable. Without this, it would not be clickable.
            this.recaptcha.movementMethod = LinkMovementMethod.getInstance()

            // First Page
            if (!hasFundraiserToCreate)
                this.textGreatJobAccountCreated.hide()
            this.firstNameEditText.setup(
                    getString(
                            R.string.name_component_hint_first_name
                    ), "", ""
            )
            this.lastNameEditText.setup(
                    getString(
                            R.string.name_component_hint_last_name
                    ), "", ""
            )
            this.emailEditText.setup(
                    getString(
                            R.string.email_component_hint_email
                    ), "", ""
            )

            this.passwordComponent.setup(
                    getString(
                            R.string.password_component_hint_password
                    ), "", ""
            )
            passwordComponent.showButton()

            // Only a configuration country code of exactly "US" counts as the USA. Every other
            // value shows the electronic-updates opt-in.
            if (resources.configuration.getCountryCode() == "US") {
                this@SignUpActivity.isUserFromUSA = true
                this.electronicUpdatesLayout.hide()
            } else {
                this@SignUpActivity.isUserFromUSA = false
                this.electronicUpdatesLayout.show()
            }
            if (this@SignUpActivity.isFromOfflineCampaign) {
                // An offline-campaign sign-up replaces the default button label and description
                // text.
                this.signUpButton.setText(R.string.sign_up_no_account)
                this.textGreatJobAccountCreated.setText(R.string.description_great_job_once_one)
            }

            this.phoneVerificationCountryCode.setup(
                    hint = getString(R.string.profile_account_mfa_phone_verification_country_code_hint),
                    textValue = "", emptyFieldE = ""
            )
            // Tapping the overlay focuses the country-code field, then opens the country selector.
            // The chosen country comes back through onActivityResult.
            this.phoneVerificationCountryCodeOverlay.setOnClickListener {
                this.inputTextCountryCode.inputEditTextComponent.requestFocus()
                NavigationService.openCountrySelector(this@SignUpActivity, null)
            }

            this.phoneVerificationPhoneNumber.setup(
                    hint = getString(R.string.profile_account_mfa_phone_verification_phone_number_hint),
                    textValue = "",
                    emptyFieldE = getString(R.string.profile_account_mfa_phone_verification_phone_number_empty)
            )

        }
        // Sets the initial tooltip state from the current focus before any listener is attached.
        checkPhoneNumberTooltipVisibility()
        hideProgress()
    }

    /**
     * Builds a link span that opens the given URL in a browser and draws as underlined green text.
     */
    private fun getRecaptchaSpannableLink(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationService.launchBrowserWithUrl(
                        this@SignUpActivity, url
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = getColor(R.color.gfm_green)
            }
        }
    }

    /**
     * Initiate required observers.
     */
    private fun initiateObservers() {
        // RUNNING shows the full-screen loader. SUCCESS, ERROR and EMPTY hide the loaders and act
        // on the state's detail, and ERROR also hides the password criteria. A null or unknown
        // status only hides the loaders.
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showFullLoading()
                }
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideFullLoading()
                    hideProgress()
                    showActionByMessage(networkState)
                }
                NetworkState.NetworkStateStatus.ERROR -> {
                    hideFullLoading()
                    hideProgress()
                    vb.passwordCriteriaLayout.hide()
                    showActionByMessage(networkState)
                }
                NetworkState.NetworkStateStatus.EMPTY -> {
                    hideFullLoading()
                    hideProgress()
                    showActionByMessage(networkState)
                }
                else -> {
                    hideFullLoading()
                    hideProgress()
                }
            }
        }
        // Each country change updates the country component and writes the masked dial code into
        // the country-code field. isPhoneNumberValid later parses that field after stripping "+".
        observe(viewModel.country) { country ->
            country?.let {
                vb {
                    this.phoneVerificationCountryCode.updateCountry(it)
                    this.inputTextCountryCode.inputEditTextComponent.setText(
                            getString(R.string.profile_account_mfa_phone_verification_country_code_mask, it.phoneCode)
                    )
                }
            }
        }
        // The Appboy user is switched to the person id before navigating, so later events are tied
        // to the new account.
        observe(viewModel.authUserModel) {
            Appboy.getInstance(this).changeUser(it.person_id.toString())
            callMfaPage()
        }

    }

    /**
     * Forwards the launch-fund parameters read in checkExtra. finish then removes the sign-up
     * screen from the back stack.
     */
    private fun callMfaPage() {
        NavigationService.launchMFAPageOnTop(
                this,
                isFromSignUp = true,
                isFromSignIn = false,
                isFromOfflineCampaign = isFromOfflineCampaign,
                isAcceptDebitCards = viewModel.launchFundRequestParameter.isAccept_debit_cards,
                pricingModel = viewModel.launchFundRequestParameter.pricing_model,
                isAcknowledgeCountryCurrencyMismatch = viewModel.launchFundRequestParameter.isAcknowledge_country_currency_mismatch,
        )
        finish()
    }

    /**
     * Set listeners
     */
    private fun initiateListeners() {
        // Every text-change listener recomputes canEnableSignUpButton, so the button follows the
        // current contents of all fields.
        vb {

            // First Page
            this.inputTextFirstName.inputEditTextComponent
                    .addTextChangedListener(SimpleEditTextListener {
                        signUpButton.enabled(this@SignUpActivity.canEnableSignUpButton())
                    })
            this.inputTextLastName.inputEditTextComponent
                    .addTextChangedListener(SimpleEditTextListener {
                        signUpButton.enabled(this@SignUpActivity.canEnableSignUpButton())
                    })
            this.inputTextEmail.inputEditTextComponent
                    .addTextChangedListener(
                            SimpleEditTextListener {
                                signUpButton.enabled(this@SignUpActivity.canEnableSignUpButton())
                            }
                    )
            this.inputTextPassword.inputEditTextComponent
                    .addTextChangedListener(PasswordEditTextListener(passwordCriteriaLayout, {
                        signUpButton.enabled(this@SignUpActivity.canEnableSignUpButton())
                    }))

            inputTextPhoneNumber.inputEditTextComponent.addTextChangedListener(
                    SimpleEditTextListener {
                        signUpButton.enabled(this@SignUpActivity.canEnableSignUpButton())
                        // A non-digit shows the phone error as soon as it is typed. Nothing in
                        // this listener clears that error again.
                        if (!this@SignUpActivity.phoneNumberHasOnlyNumbers()) {
                            this@SignUpActivity.showInvalidPhoneNumberError()
                        }
                    }

            )

            // Password focus decides which surrounding layouts are shown; see
            // whilePasswordFieldHasFocus and whilePasswordFiledHasNoFocus.
            this.inputTextPassword.inputEditTextComponent
                    .setOnFocusChangeListener { view, hasFocus ->
                        view?.let {
                            if (hasFocus) {
                                this@SignUpActivity.whilePasswordFieldHasFocus()
                            } else {
                                this@SignUpActivity.whilePasswordFiledHasNoFocus()
                            }
                        }
                    }

            // A click on an already focused password field does not fire the focus listener again,
            // so the focus handling is repeated here.
            this.inputTextPassword.inputEditTextComponent
                    .setOnClickListener {
                        this@SignUpActivity.whilePasswordFieldHasFocus()
                    }

            // Enablement is checked again on click, so a click on a stale enabled state does not
            // submit.
            this.signUpButton.setOnClickListener {
                if (canEnableSignUpButton()) {
                    onSignUpButtonClick()
                }
            }
            this.goSignInButton.setOnClickListener {
                onGoSignInButtonClick()
            }

            // Tapping the description text toggles the checkbox, just like tapping the checkbox
            // itself.
            this.textViewElectronicUpdateDescription.setOnClickListener {
                electronicUpdatesCheckbox.setChecked(!electronicUpdatesCheckbox.isChecked)
            }

            // The tooltip follows the focus of the country-code field as well as the phone field.
            this.inputTextCountryCode.inputEditTextComponent.setOnFocusChangeListener { view, hasFocus ->
                checkPhoneNumberTooltipVisibility()
            }

            // Enter on the phone field moves focus to the password field. Only ACTION_DOWN is
            // handled, so one key press moves focus once. Returning true consumes the key.
            this.inputTextPhoneNumber.inputEditTextComponent.setOnKeyListener { v, keyCode, event ->
                if (v is TextInputEditText && keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    this.inputTextPassword.inputEditTextComponent.requestFocus()
                    true
                } else {
                    false
                }
            }

            this.inputTextPhoneNumber.inputEditTextComponent.setOnFocusChangeListener { v, hasFocus ->
                if (v is TextInputEditText) {
                    onPhoneNumberFocusChange(hasFocus)
                }
            }

            // Enter on the email field moves focus to the phone field. The move is posted to the
            // scroll view so it runs after the current key event finishes.
            this.inputTextEmail.inputEditTextComponent.setOnKeyListener { v, keyCode, event ->
                if (v is TextInputEditText && keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    this.scrollView.post {
                        this.inputTextPhoneNumber.inputEditTextComponent.requestFocus()
                    }

                    true
                } else {
                    false
                }
            }

        }
    }

    /**
     * On focus, the password layout is hidden, and after 380 ms the form scrolls to the bottom and
     * the layout returns. On blur with non-empty text, the number must be all digits and also
     * valid for the entered country code, or the error is shown.
     */
    private fun onPhoneNumberFocusChange(hasFocus: Boolean) {
        checkPhoneNumberTooltipVisibility()
        vb {
            if (hasFocus) {
                this.passwordLayout.hide()
                this.scrollView.postDelayed({
                    this.scrollView.post {
                        this.scrollView.smoothScrollTo(0, this.scrollView.bottom)
                        this.passwordLayout.show()
                    }
                }, 380L)
            } else {
                this.passwordLayout.show()
            }
            if (!hasFocus && !this.inputTextPhoneNumber.inputEditTextComponent.text.isNullOrEmpty()) {
                if (!this@SignUpActivity.phoneNumberHasOnlyNumbers() || !this@SignUpActivity.isPhoneNumberValid()) {
                    this@SignUpActivity.showInvalidPhoneNumberError()
                }
            }
        }
    }

    /**
     * The phone tooltip is visible while either the country-code field or the phone field holds
     * focus.
     */
    private fun checkPhoneNumberTooltipVisibility() {
        vb {
            if (this.inputTextCountryCode.inputEditTextComponent.hasFocus() || this.inputTextPhoneNumber.inputEditTextComponent.hasFocus()) {
                this.tooltipPhoneNumber.show()
            } else {
                this.tooltipPhoneNumber.hide()
            }
        }
    }

    /**
     * Hides the password error, shows the criteria, and hides the sign-in and updates layouts. The
     * button layout is visible here only for US users, but passwordScrollHandle then shows it
     * again and sets the updates layout by country.
     */
    private fun whilePasswordFieldHasFocus() {
        vb {
            this.passwordComponent.hideError()
            this.passwordCriteriaLayout.show()
            this.signInLayout.hide()
            this.electronicUpdatesLayout.hide()
            this.buttonLayout.setVisibleOrHide(this@SignUpActivity.isUserFromUSA)
        }
        this.passwordScrollHandle()
    }

    /**
     * Both branches keep the criteria layout in its current visibility. The button and sign-in
     * layouts are always shown again.
     */
    private fun whilePasswordFiledHasNoFocus() {
        vb {
            if (this.passwordCriteriaLayout.isVisible()) {
                this.passwordCriteriaLayout.show()
            } else {
                this.passwordCriteriaLayout.hide()
            }
            this.buttonLayout.show()
            this.signInLayout.show()
        }
    }

    /**
     * The updates opt-in reappears only for non-US users. After 380 ms the form scrolls and the
     * sign-in layout is shown.
     */
    private fun passwordScrollHandle() {
        vb {
            this.buttonLayout.show()

            if (!this@SignUpActivity.isUserFromUSA) this.electronicUpdatesLayout.show()
            else this.electronicUpdatesLayout.hide()

            // The scroll target is twice the scroll view's bottom coordinate, which lies past the
            // content end and is limited to the maximum scroll.
            this.scrollView.postDelayed({
                this.scrollView.post {
                    this.scrollView.smoothScrollTo(
                            this.scrollView.verticalScrollbarPosition,
                            scrollView.bottom + scrollView.bottom
                    )
                    this.signInLayout.show()
                }
            }, 380L)
        }
    }

    /**
     * Opens login with "sign_up" as its source and a flag that tells whether a current fund
     * exists, then closes this screen.
     */
    private fun onGoSignInButtonClick() {
        if (!isClicked) {
            isClicked = true
            NavigationService.launchLogin(
                this, "sign_up", viewModel.getCurrentFund() != null
            )
            this@SignUpActivity.finish()
        }
    }

    /**
     * The phone number is checked with libphonenumber before the captcha runs. An invalid number
     * only shows the phone error and never starts the challenge.
     */
    private fun onSignUpButtonClick() {
        if (isPhoneNumberValid()) {
            showFullLoading()

            // The captcha uses the "signup" action. On success its response token is sent to
            // registerUser with the field texts.
            recaptchaManager.run(getString(R.string.captcha_api_key), "signup", { response ->
                hideFullLoading()
                vb {
                    viewModel.registerUser(
                            inputTextFirstName.inputEditTextComponent.text.toString(),
                            inputTextLastName.inputEditTextComponent.text.toString(),
                            inputTextEmail.inputEditTextComponent.text.toString(),
                            inputTextPassword.inputEditTextComponent.text.toString(),
                            if (!this@SignUpActivity.isUserFromUSA) this.electronicUpdatesCheckbox.isChecked else true,
                            inputTextPhoneNumber.inputEditTextComponent.text.toString(),
                            response
                    )
                }

            }) { e ->
                hideFullLoading()
                // On captcha failure, the generic captcha error is shown and two separate failure
                // events are logged.
                showMessage(getString(R.string.auth_captcha_generic_error))
                viewModel.logEventsSignUpReCaptchaFailure()
                viewModel.logEventsRecaptchaError()
            }
        } else {
            showInvalidPhoneNumberError()
        }
    }

    /**
     * The error is shown on the phone verification component, not on the input field itself.
     */
    internal fun showInvalidPhoneNumberError() {
        vb.phoneVerificationPhoneNumber.showError(
                getString(R.string.validation_error_title_invalid_phone_number)
        )

    }

    /**
     * Treats a true result from verifyNumberAndSpecialChar as a failure: it shows the error on the
     * component and returns false. It calls the check twice, once to decide the error and once for
     * the result.
     */
    internal fun showNameInvalidateCharError(view: NameTextComponent): Boolean {
        if (view.verifyNumberAndSpecialChar())
            view.showError(getString(R.string.message_block_numbers_and_special_characters))

        return !view.verifyNumberAndSpecialChar()
    }

    /**
     * Returns false when parsing fails or libphonenumber rejects the number. Each call creates a
     * new PhoneNumberUtil instance.
     */
    internal fun isPhoneNumberValid(): Boolean {
        var isValid = false
        applicationContext?.let {
            PhoneNumberUtil.createInstance(it)?.let { instance ->
                try {
                    // The national number is parsed as a Long, so leading zeros drop ("0612"
                    // becomes 612). Empty or non-digit text throws and falls into the catch, which
                    // returns false.
                    val phoneNumber: Long = vb.inputTextPhoneNumber.inputEditTextComponent.text?.toString()?.toLong() ?: 0

                    // The country-code text "+351" becomes 351 after removing "+" and trimming.
                    val countryCode: Int = vb.inputTextCountryCode.inputEditTextComponent.text?.toString()
                            ?.replace("+", "")?.trim()?.toInt() ?: 0
                    isValid = instance.isValidNumber(
                            Phonenumber.PhoneNumber().setCountryCode(countryCode).setNationalNumber(phoneNumber)
                    )
                } catch (error: Exception) {
                    isValid = false
                }
            }
        }
        return isValid
    }

    /**
     * Returns at the first failing check and leaves result false. The two name checks also show
     * their error as a side effect, so this runs on every text change. Passwords are judged by
     * StringFormmattingService.isValidPassword.
     */
    internal fun canEnableSignUpButton(): Boolean {
        var result = false
        vb {
            if (this.inputTextFirstName.inputEditTextComponent.text.isNullOrEmpty()) return@vb
            if (this.inputTextLastName.inputEditTextComponent.text.isNullOrEmpty()) return@vb
            if (this.inputTextEmail.inputEditTextComponent.text.isNullOrEmpty()) return@vb
            if (!this@SignUpActivity.showNameInvalidateCharError(this.firstNameEditText)) return@vb
            if (!this@SignUpActivity.showNameInvalidateCharError(this.lastNameEditText)) return@vb
            if (!StringFormmattingService.isValidPassword(this.inputTextPassword.inputEditTextComponent.text.toString())) return@vb
            if (this.inputTextCountryCode.inputEditTextComponent.text.isNullOrEmpty()) return@vb
            if (this.inputTextPhoneNumber.inputEditTextComponent.text.isNullOrEmpty()) return@vb
            if (!phoneNumberHasOnlyNumbers()) return@vb
            result = true
        }
        return result
    }

    /**
     * Returns true for an empty string, because all on no characters is true. Callers check for
     * emptiness separately. A null text returns false.
     */
    internal fun phoneNumberHasOnlyNumbers(): Boolean {

        vb.inputTextPhoneNumber.inputEditTextComponent.text?.toString()?.let { number ->
            return number.all { it.isDigit() }
        }
        return false
    }

    /**
     * Show alert messages depending on the NetworkState detail.
     * @param networkState
     */
    private fun showActionByMessage(networkState: NetworkState) {
        // Only REGISTER_USER_FAIL and USER_LOGIN_ERROR set a message. Every other detail,
        // including an unknown one, passes null to showMessage.
        var message: String? = null
        when (networkState.detail) {
            "USER_ALREADY_EXISTS" -> showAlertUserExist()
            "USER_REGISTER_SUCCESS" -> viewModel.logInUser()
            "COUNTRY_SUPPORT_CHECK" -> showAlertCountrySupport()
            "ERROR_UNSUPPORTED_COUNTRY" -> returnToAppInitialPage()
            "PASSWORD_NOT_MATCHES" -> vb {
                this.passwordComponent.showError(getString(R.string.sign_up_password_not_matches))
                this.passwordCriteriaLayout.hide()
            }
            "EMAIL_NOT_MATCHES" -> vb.emailEditText.showError(getString(R.string.valid_email_validation))
            "REGISTER_USER_FAIL" -> message = getString(R.string.generic_network_error)
            "USER_LOGIN_ERROR" -> {
                // The login screen is opened, but this activity is not finished, so it stays on
                // the back stack beneath it.
                redirectToLogin()
                message = getString(R.string.account_created_sign_in)
            }
        }

        showMessage(message)
    }

    /**
     * For an unsupported country, the app returns to its intro screen and this screen closes.
     */
    private fun returnToAppInitialPage() {
        NavigationService.launchIntroFromAnywhere(this)
        finish()
    }

    private fun redirectToLogin() {
        NavigationService.launchLogin(this)
    }

    private fun showAlertCountrySupport() {
        // The alert's description depends on isWithPortugal. Both variants use the same title and
        // the view model's accept handler.
        if (viewModel.isWithPortugal)
            GFMAlertService.create(this).showAcknowledgementAlert(
                R.string.unsupported_country_dialog_title,
                getString(R.string.unsupported_country_dialog_description_with_portugal),
                viewModel.acceptHandler
            )
        else
            GFMAlertService.create(this).showAcknowledgementAlert(
                R.string.unsupported_country_dialog_title,
                getString(R.string.unsupported_country_dialog_description),
                viewModel.acceptHandler
            )
    }

    /**
     * An existing account is reported as an error on the email component, not as a dialog.
     */
    private fun showAlertUserExist() {
        vb.emailEditText.showError(getString(R.string.email_component_already_exist))
    }


    // endregion

}
