/*
 * Lets the signed-in user edit first name, last name and email, and opens the change-password,
 * delete-account, notification and MFA flows from one screen. onCreate reads an optional account
 * from the launching intent, hands it to the view model, builds the view, then wires observers and
 * listeners. The loggedUser observer fills the fields and records first-seen values, which
 * canEnableSave compares against to decide whether Save is enabled. The networkState observer
 * drives the loading overlay, messages, the MFA dialog and finishing. The isClicked flag blocks
 * repeated launches or saves until a network state arrives, the MFA dialog is cancelled or the
 * screen resumes.
 */
package com.FennoTro.FennoTro.feature.profile.account.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enabled
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.components.SimpleEditTextListener
import com.FennoTro.FennoTro.databinding.ActivityAccountSettingsBinding
import com.FennoTro.FennoTro.feature.profile.account.viewmodel.AccountSettingsViewModel
import com.FennoTro.FennoTro.feature.profile.account.viewmodel.AccountSettingsViewModel.LogEvent
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.model.AccountDetailSuccess
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AccountSettingsActivity : BaseActivity<ActivityAccountSettingsBinding>() {

    /**
     * The view model is resolved through Koin with this activity passed as its parameter, so it is
     * created per activity instance.
     */
    private val viewModel: AccountSettingsViewModel by inject{parametersOf(this)}

    /**
     * Account passed in the "logged_person" extra; stays null when the extra is missing or is not
     * an AccountDetailSuccess, and the view model is then set up with null.
     */
    private var accountDetailFromExtra: AccountDetailSuccess? = null

    /**
     * When true, the result sent back on leaving carries a cache-refresh flag; otherwise a plain
     * RESULT_OK is returned.
     */
    private var hasLoginContextChanged: Boolean = false
    /**
     * Single guard shared by Save, Delete account and Change password; once set, further taps are
     * ignored until something resets it to false.
     */
    private var isClicked: Boolean = false
    /**
     * Counts loggedUser emissions that filled the fields; the first-stage values are captured only
     * while this is 0.
     */
    private var setValueCount: Int = 0

    /**
     * Baseline values that the current inputs are compared with in canEnableSave; they start empty
     * and are replaced by the first loaded account.
     */
    private var firstNameFirstStage: String? =""
    private var lastNameFirstStage: String? =""
    private var emailFirstStage: String? =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shows the refresh indicator until the first loggedUser emission hides it.
        swipeRefreshLayoutCall(true)

        // Must run before setup so the view model receives the extra account.
        checkExtras()

        viewModel.setup(accountDetailFromExtra)

        setupView()

        initiateObservers()
        initiateListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView()
        // Clears the guard when returning from a launched screen, such as change password, so the
        // buttons respond again.
        isClicked = false
    }

    override fun onBackPressed() {
        // The result is set before super so it is already in place when the activity finishes.
        setResultToGoBack()

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored; a successful MFA return retries the save, and every other
        // request code is handed to checkDataExtra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.REQUEST_CODE_MFA) {
                onSaveClick()
            } else {
                checkDataExtra(requestCode, data)
            }
        }
    }

    private fun setResultToGoBack() {
        viewModel.logEvents(LogEvent.BACK_BUTTON_CLICK)

        if (hasLoginContextChanged) {
            val data = Intent()
            data.putExtra("ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE", hasLoginContextChanged)

            setResult(Activity.RESULT_OK, data)
        } else {
            setResult(Activity.RESULT_OK)
        }
    }

    private fun checkDataExtra(requestCode: Int, data: Intent?) {
        // Only results from the delete-account screen that carry data are handled.
        if (data == null || requestCode != RequestCodes.REQUEST_CODE_DELETE_ACCOUNT) {
            return
        }

        // Both values are checked on their own, but at most one can match a single string.
        if (data.hasExtra("ACTIVITY_RESULT_FUNCTION")) {
            if (data.getStringExtra("ACTIVITY_RESULT_FUNCTION") == "ACTIVITY_RESULT_MANAGE_FUNDRAISERS") {
                redirectToMyFundRaisers(data)
            }

            if (data.getStringExtra("ACTIVITY_RESULT_FUNCTION") == "ACTIVITY_RESULT_MANAGE_EMAIL_NOTIFICATION") {
                openEmailNotification()
            }
        }
    }

    private fun openEmailNotification() {
        NavigationService.launchEmailNotificationActivity(this)
        finish()
    }

    private fun redirectToMyFundRaisers(intent: Intent) {
        // Forwards the fundraisers request to this activity's caller, with the tab index
        // defaulting to 0 when the extra is absent, then closes this screen.
        val data = Intent()
        if (intent.hasExtra("ACTIVITY_RESULT_FUNCTION")) {
            data.putExtra("ACTIVITY_RESULT_FUNCTION", "ACTIVITY_RESULT_MANAGE_FUNDRAISERS")
            data.putExtra("open_in_tab", intent.getIntExtra("open_in_tab", 0))
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun checkExtras() {
        val optionExtra = intent.getSerializableExtra("logged_person")
        accountDetailFromExtra =  when (optionExtra) {
            is AccountDetailSuccess -> optionExtra
            else -> null
        }
    }

    private fun initiateObservers() {
        observe(viewModel.loggedUser) { loggedUser ->
            loggedUser?.let {
                // Captured only for the first emission after start or after a save, so later
                // emissions refresh the fields without moving the baseline Save compares against.
                if (setValueCount==0) {
                    firstNameFirstStage= it.accountFirstName
                    lastNameFirstStage= it.accountLastName
                    emailFirstStage= it.email
                }

                vb {

                    firstNameEditText.setup(
                        getString(R.string.name_component_hint_first_name),
                        it.accountFirstName,
                        getString(R.string.name_component_empty_message)
                    )
                    lastNameEditText.setup(
                        getString(R.string.name_component_hint_last_name),
                        it.accountLastName,
                        getString(R.string.name_component_empty_message)
                    )
                    emailEditText.setup(
                        getString(R.string.email_component_hint_email),
                        it.email,
                        getString(R.string.email_component_empty_message)
                    )
                    // The password field always shows the fixed mask instead of a value, and its
                    // action button opens the change-password flow.
                    passwordEditText.setup(
                        getString(R.string.password_component_hint_password),
                        MASK_SHADOW_PASSWORD,
                        "",
                        getString(R.string.change)
                    ) {
                        onClickChangePassword()
                    }

                }
                // Incremented on every emission, so only a reset to 0 in onSaveClick allows a new
                // baseline.
                setValueCount ++
                swipeRefreshLayoutCall(false)
            }
        }

        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showFullLoading()
                }

                NetworkState.NetworkStateStatus.SUCCESS -> {
                    // showMessage handles the detail first; throwError then finishes the screen
                    // only when the detail is SAVE_GET_FAIL.
                    showMessage(networkState)
                    throwError(networkState)
                    hideFullLoading()

                    isClicked = false
                }

                NetworkState.NetworkStateStatus.ERROR -> {
                    // A save that needs MFA shows the verify dialog instead of a message.
                    if ("SAVE_MFA_FAIL" == networkState.detail) {
                        showMFADialog()

                        hideFullLoading()
                    } else {
                        showMessage(networkState)

                        hideFullLoading()
                    }

                    isClicked = false
                }

                NetworkState.NetworkStateStatus.EMPTY -> {
                    showMessage(networkState)
                    hideFullLoading()

                    isClicked = false
                }

                else -> {
                    hideFullLoading()

                    isClicked = false
                }
            }
        }
    }

    private fun showMFADialog() {
        // Confirm logs the event and opens the MFA page, whose OK result brings control back to
        // onSaveClick through onActivityResult; Cancel releases the click guard.
        val dialog = CustomAlertDialog(this)
        dialog.run {
            setTitle(getString(R.string.profile_account_mfa_dialog_title))
            setMessage(getString(R.string.profile_account_mfa_dialog_description))

            setPositiveButton(getString(R.string.profile_account_mfa_dialog_confirm) ?: "") {
                viewModel.logEvents(LogEvent.VERIFY_MFA_ALERT_CLICK)

                NavigationService.launchMFAPage(this@AccountSettingsActivity)

                dismiss()
            }

            setNegativeButton(getString(R.string.cancel) ?: "") {
                dismiss()
                isClicked = false
            }
            show()
        }
    }

    private fun throwError(networkState: NetworkState) {
        when(networkState.detail){
            "SAVE_GET_FAIL" -> {
                finish()
            }
        }
    }

    private fun showMessage(networkState: NetworkState) {
        // Unmatched details, REFRESH_SUCCESS and the email-already-used case leave message null;
        // showMessage(String?) is still called with it.
        var message: String?= null

        when (networkState.detail) {
            "SAVE_SUCCESS" -> {
                message = getString(R.string.account_settings_save)
                updateFields()
            }
            "REFRESH_SUCCESS" -> onRefreshSuccess()
            "SAVE_PUT_FAIL" -> {
                // Setting the count to 1 after a failed PUT stops the next loggedUser emission
                // from taking the rejected values as the new baseline.
                setValueCount = 1
                message = getString(R.string.account_settings_save_fail)
            }
            "SAVE_GET_FAIL" -> {
                message = getString(R.string.account_settings_service_fail)
            }
            "SAVE_SUCCESS_CHANGE" -> {
                message = getString(R.string.account_settings_save_change_email)
                updateFields()
            }
            "SAVE_MFA_FAIL_ALREADY_USED" -> {
                vb.emailEditText.showError(getString(R.string.email_component_already_exist))
            }
        }

        showMessage(message)
    }

    private fun onRefreshSuccess() {
        val loggedUser = viewModel.loggedUser.value

        isClicked = false
        // Only the name baselines are refreshed here; the email baseline keeps its earlier value.
        // A loggedUser that is neither null nor AccountDetailSuccess sets both to empty, which
        // makes any non-empty name count as changed.
        firstNameFirstStage = if (loggedUser == null || loggedUser is AccountDetailSuccess) loggedUser?.accountFirstName else ""
        lastNameFirstStage = if (loggedUser == null || loggedUser is AccountDetailSuccess)  loggedUser?.accountLastName else ""

        vb.appbar.appBarActionText.enabled(canEnableSave())
    }

    private fun updateFields() {
        vb.appbar.appBarActionText.enabled(canEnableSave())
    }

    private fun initiateListeners() {
        vb {
            appbar.appBarActionText.setOnClickListener {
                onSaveClick()
            }

            deleteAccountButton.setOnClickListener {
                if (isClicked) {
                    return@setOnClickListener
                }

                isClicked = true
                onDeleteAccountClick()
            }

            // Each text change re-evaluates canEnableSave, so Save turns on or off as the user
            // types.
            inputTextFirstName.inputEditTextComponent.addTextChangedListener(SimpleEditTextListener {
                appbar.appBarActionText.enabled(canEnableSave())
            })

            inputTextLastName.inputEditTextComponent.addTextChangedListener(SimpleEditTextListener {
                appbar.appBarActionText.enabled(canEnableSave())
            })

            inputTextEmail.inputEditTextComponent.addTextChangedListener(SimpleEditTextListener {
                appbar.appBarActionText.enabled(canEnableSave())
            })

            // On leaving the email field, an invalid address shows an error and pulls focus back
            // to the field.
            inputTextEmail.inputEditTextComponent.setOnFocusChangeListener { _, isFocused ->
                if (!isFocused) {
                    val isCorrect = emailEditText.verifyEmail()
                    onEmailFocusChange(isCorrect)
                }
            }
        }
    }

    private fun onEmailFocusChange(isCorrect: Boolean) {
        if (!isCorrect) {
            vb {
                emailEditText.showError(getString(R.string.valid_email_validation))
                inputTextEmail.inputEditTextComponent.requestFocus()
            }
        }
    }

    private fun onClickInPasswordField() {
        val passwordTextInput = vb.inputTextPassword.inputEditTextComponent
        // Returning false lets the touch continue to normal handling; since a single tap sends
        // several touch events, the isClicked guard in onClickChangePassword keeps it to one
        // launch.
        passwordTextInput.setOnTouchListener { _, _ ->
            onClickChangePassword()
            false
        }
    }

    /**
     * Kept as a property so it can be passed as the password field's action and also called from
     * the touch listener.
     */
    private val onClickChangePassword: () -> Unit = {
        if (!isClicked) {
            isClicked = true

            viewModel.logEvents(LogEvent.CHANGE_CLICK)

            NavigationService.launchChangePassword(this)
        }
    }

    private fun setupView() {
        onClickInPasswordField()

        setupToolbar(vb.appbar.toolbar, getString(R.string.account_settings))

        vb {
            appbar.appBarActionText.run {
                show()
                setText(R.string.save)
                // Save starts disabled and is enabled only through canEnableSave.
                disable()
            }

            // Focus is placed on the title so that no input field is focused when the screen
            // opens.
            generalSettingsTitle.requestFocus()
            setupForFocusDismissOnClickOutside(accountSettingsPage, this@AccountSettingsActivity)
        }
    }

    private fun onSaveClick() {
        // The event is logged before the guard, so ignored repeated taps are logged too.
        viewModel.logEvents(LogEvent.SAVE_CLICK)
        if (isClicked) {
            return
        }

        isClicked = true

        // When the inputs are unchanged or invalid, no save request is sent, and isClicked stays
        // true until the next network state or onResume.
        if (canEnableSave()) {
            vb {
                viewModel.save(
                        inputTextFirstName.inputEditTextComponent.text.toString(),
                        inputTextLastName.inputEditTextComponent.text.toString(),
                        emailEditText.getText().toString()
                )
            }
        }
        // Resetting the count lets the account that arrives after this save become the new
        // baseline, so Save disables again.
        setValueCount = 0
    }

    private fun onDeleteAccountClick() {
        viewModel.logEvents(LogEvent.DELETE_ACCOUNT_CLICK)
        val loggedUser = viewModel.loggedUser.value
        loggedUser?.let {
            // Nothing is launched when no account is loaded yet.
            NavigationService.launchDeleteAccount(this, it)
        }
    }

    private fun swipeRefreshLayoutCall(progress :Boolean){
        vb.swipeRefreshLayout.swipeRefreshLayout.visibility = if (progress) View.VISIBLE else View.GONE
    }

    private fun canEnableSave(): Boolean{
        var canEnableSave = false
        vb {
            canEnableSave = !inputTextFirstName.inputEditTextComponent.text.isNullOrEmpty()
                    && !inputTextLastName.inputEditTextComponent.text.isNullOrEmpty()
                    && !inputTextFirstName.inputEditTextComponent.text.isNullOrEmpty()
                    && (inputTextFirstName.inputEditTextComponent.text.toString() != firstNameFirstStage
                        || inputTextLastName.inputEditTextComponent.text.toString() != lastNameFirstStage
                        || inputTextEmail.inputEditTextComponent.text.toString() != emailFirstStage)
                    && emailEditText.verifyEmail()
        }
        return canEnableSave
    }

    private companion object {
        // Placeholder shown in the password field instead of the real password
        private const val MASK_SHADOW_PASSWORD = "########"

    }
}
