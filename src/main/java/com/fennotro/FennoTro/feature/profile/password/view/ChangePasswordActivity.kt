/*
 * Lets the user change their password by entering the current, new and confirmation values, or
 * request a reset email through an input dialog. setupView wires text listeners that recompute the
 * toolbar save action through canEnableSave, and focus listeners that switch between the criteria
 * layout and the confirmation field. savePassword checks the input locally before calling
 * viewModel.save. The outcome arrives on viewModel.networkState, which initializeObservers turns
 * into loading states and showMessage turns into messages or field errors. onCreate starts the
 * observers before setupView, and setupView ends by clearing the loading that onCreate showed.
 */
package com.FennoTro.FennoTro.feature.profile.password.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enabled
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.data.service.StringFormmattingService
import com.FennoTro.FennoTro.base.extensions.isVisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.PasswordEditTextListener
import com.FennoTro.FennoTro.components.SimpleEditTextListener
import com.FennoTro.FennoTro.databinding.ActivityChangePasswordBinding
import com.FennoTro.FennoTro.feature.profile.password.viewmodel.ChangePasswordViewModel
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IAcceptHandlerWithInput
import com.FennoTro.data.service.StringFormatting
import com.google.android.material.textfield.TextInputEditText
import org.koin.android.ext.android.inject

/**
 * This activity handles user password updates
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    //<editor-fold desc="Lifecycle of View">

    val viewModel: ChangePasswordViewModel by inject()

    /**
     * Starts the observers and sets up the view
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the loading layout and full loading until setupView calls
        // swipeRefreshLayoutCall(false) as its last step.
        swipeRefreshLayoutCall(true)
        initializeObservers()
        setupView()
    }

    /**
     * Logs the page view
     */
    override fun onResume() {
        super.onResume()
        viewModel.logPageView()
    }
    //</editor-fold>

    /**
     * Clears focus and hides the keyboard when touching outside a focused text input
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN, so the moves and the lift of the same gesture don't clear
        // focus again.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is TextInputEditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // rawX and rawY are screen coordinates, as is the global visible rect; a touch at
                // y=900 on a field spanning 300..420 clears focus and hides the keyboard.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the view that was touched still handles it.
        return super.dispatchTouchEvent(ev)
    }

    //<editor-fold desc="Init View">
    /**
     * Method where started all observers, changing a data from the lifecycle owner.
     * This function handle all data changes. This function call the observer to check again if there's any change
     */
    private fun initializeObservers() {
        // Each status hides the full loading except RUNNING; a null status falls into else, and
        // only ERROR also hides the password criteria layout.
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showFullLoading()
                }
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    showMessage(networkState)
                    hideFullLoading()
                }
                NetworkState.NetworkStateStatus.ERROR -> {
                    showMessage(networkState)
                    hideFullLoading()
                    vb.passwordCriteriaLayout.hide()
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
    }

    private fun setupView() {
        vb {
            currentPasswordEditText.setup(getString(R.string.password_component_hint_current), "", "", true, true)
            currentPasswordEditText.showButton()
            newPasswordEditText.setup(getString(R.string.password_component_hint_new), "", true, true)
            newPasswordEditText.showButton()
            confirmPasswordEditText.setup(getString(R.string.password_component_hint_confirm), "", "", true, false)
            confirmPasswordEditText.showButton()

            appbar.appBarActionText.setOnClickListener {
                savePassword()
            }

            textViewResetPassword.setOnClickListener {
                alertResetPassword()
            }

            currentPasswordInputText.inputEditTextComponent.addTextChangedListener(
                SimpleEditTextListener {
                    // Each text change in any of the three fields recomputes whether save is
                    // enabled, because the button is disabled in initNav and only these listeners
                    // enable it.
                    appbar.appBarActionText.enabled(canEnableSave())
                }
            )

            newPasswordInputText.inputEditTextComponent.addTextChangedListener(
                SimpleEditTextListener {
                    appbar.appBarActionText.enabled(canEnableSave())
                }
            )

            confirmPasswordInputText.inputEditTextComponent.addTextChangedListener(
                SimpleEditTextListener {
                    appbar.appBarActionText.enabled(canEnableSave())
                }
            )

            // A second listener on the new password field, given passwordCriteriaLayout, also
            // recomputes the save state.
            newPasswordInputText.inputEditTextComponent.addTextChangedListener(
                PasswordEditTextListener(passwordCriteriaLayout) {
                    appbar.appBarActionText.enabled(canEnableSave())
                }
            )

            // Gaining focus shows the criteria and hides the confirmation field, and losing focus
            // brings the confirmation field back.
            newPasswordInputText.inputEditTextComponent.setOnFocusChangeListener { view, b ->
                view?.let {
                    if (b) {
                        whilePasswordFieldHasFocus()
                    } else {
                        whilePasswordFiledHasNoFocus()
                    }
                }
            }

            // A click on the field while it already has focus fires no focus change, so the click
            // repeats the focus handling.
            newPasswordInputText.inputEditTextComponent.setOnClickListener {
                whilePasswordFieldHasFocus()
            }

            //MOVE FORWARD TO CONFIRM PASSWORD FIELD
            newPasswordInputText.inputEditTextComponent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Only IME_ACTION_NEXT is consumed, by moving focus and returning true; any
                    // other action returns false so the default editor handling still runs.
                    confirmPasswordInputText.inputEditTextComponent.requestFocus()
                    true
                } else {
                    false
                }
            }
            //MOVE FORWARD TO NEW PASSWORD FIELD
            currentPasswordInputText.inputEditTextComponent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    newPasswordInputText.inputEditTextComponent.requestFocus()
                    true
                } else {
                    false
                }
            }

            // When the confirmation field gains focus it only scrolls, with no criteria shown;
            // losing focus uses the same handler as the new password field.
            confirmPasswordInputText.inputEditTextComponent.setOnFocusChangeListener { view, b ->
                if (view != null) {
                    if (b) {
                        passwordScrollHandle()
                    } else {
                        whilePasswordFiledHasNoFocus()
                    }
                }

            }
            confirmPasswordInputText.inputEditTextComponent.setOnClickListener {
                passwordScrollHandle()
            }

            initNav()
            swipeRefreshLayoutCall(false)
        }
    }

    private fun whilePasswordFieldHasFocus() {
        vb {
            newPasswordEditText.hideError()
            passwordCriteriaLayout.show()
            // The confirmation field stays hidden only until passwordScrollHandle shows it again
            // 380 ms later.
            confirmPasswordEditText.hide()
            passwordScrollHandle()
        }
    }

    private fun whilePasswordFiledHasNoFocus() {
        vb {

            if (passwordCriteriaLayout.isVisible()){
                passwordCriteriaLayout.show()
            }else{
                passwordCriteriaLayout.hide()
            }

            // Restores the confirmation field that whilePasswordFieldHasFocus hid.
            confirmPasswordEditText.show()
        }
    }

    private fun passwordScrollHandle() {
        vb {
            // The scroll runs 380 ms after posting, and reads the confirmation field's y at that
            // moment, not when it was posted.
            scrollView.postDelayed({
                scrollView.smoothScrollTo(0, confirmPasswordEditText.y.toInt())
                confirmPasswordEditText.show()
            }, 380)
        }
    }

    /**
     * Method to set toolbar and edit on toolbar
     */
    private fun initNav() {
        vb {
            setupToolbar(appbar.toolbar, getString(R.string.change_password))
            appbar.appBarActionText.show()
            appbar.appBarActionText.setText(R.string.save)
            // Save starts disabled; the text listeners enable it once canEnableSave is true.
            appbar.appBarActionText.disable()
        }
    }

    /**
     * Method to change user password
     */
    private fun savePassword() {
        vb {
            // The validation error is shown on the confirmation field, not the new one; return@vb
            // leaves the vb block, which is the whole method body.
            if(!StringFormmattingService.isValidPassword(newPasswordEditText.getText())){
                confirmPasswordEditText.showError(getString(R.string.password_component_error_validation))
                return@vb
            }

            // Exact string comparison: "Secret1!" and "secret1!" do not match and produce the
            // mismatch error.
            if (newPasswordEditText.getText() == confirmPasswordEditText.getText()) {
                // Clears errors left from an earlier attempt or a server reply before sending
                // again.
                if (confirmPasswordEditText.isWithError() || currentPasswordEditText.isWithError()) {
                    cleanError()
                }
                viewModel.save(
                    currentPasswordEditText.getText(),
                    newPasswordEditText.getText(),
                    confirmPasswordEditText.getText()
                )
                // The save click is logged only after the request was handed to the view model,
                // never for a rejected local check.
                viewModel.logEvents(ChangePasswordViewModel.LogEvent.SAVE_CLICK)
            } else {
                confirmPasswordEditText.showError(getString(R.string.password_component_error_match_password))
            }
        }
    }

    private fun cleanError() {
        vb {
            currentPasswordEditText.hideError()
            confirmPasswordEditText.hideError()
        }
    }

    //</editor-fold>

    //<editor-fold desc="Handle Alerts">
    /**
     * Method to check the data written in network state and show from user
     */
    private fun showMessage(networkState: NetworkState) {
        // A null detail shows nothing, and unknown detail codes fall into the empty else branch.
        networkState.detail?.let { detail ->
            when (detail) {
                "RESET_EMAIL_SUCCESS" -> {
                    showMessage(getString(R.string.forgot_password_email_sent_description))
                }
                "RESET_EMAIL_BAD_EMAIL" -> {
                    showMessage(getString(R.string.forgot_password_bad_email))
                }
                "RESET_EMAIL_GENERIC_EMAIL" -> {
                    showMessage(getString(R.string.forgot_password_generic_error))
                }
                "CHANGE_PASSWORD_ERROR" -> {
                    showMessage(getString(R.string.password_error_message_service))
                }
                "CHANGE_PASSWORD_ERROR_CURRENT_PASSWORD" -> {
                    // A wrong current password appears as a field error rather than a message.
                    vb.currentPasswordEditText.showError(getString(R.string.password_component_error_incorrect_password))
                }
                "CHANGE_PASSWORD_SUCCESS" -> {
                    // finish() does not stop this call, so the success message below is still
                    // shown.
                    finish()
                    showMessage(getString(R.string.password_success_message_service))
                }
                else -> {
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Life cycle managing">

    /**
     * Handle when back pressed is sent from the user
     */
    override fun onBackPressed() {
        // RESULT_OK is set however the screen is left, whether or not the password was changed.
        setResult(Activity.RESULT_OK)
        viewModel.logEvents(ChangePasswordViewModel.LogEvent.BACK_BUTTON_CLICK)
        super.onBackPressed()
    }

    /**
     * Handle back action in toolbar
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_OK)
            // Home goes through onBackPressed, so it also sets the result again and logs
            // BACK_BUTTON_CLICK.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //</editor-fold>

    //<editor-fold desc="Enable forms">
    /**
     * Whether the save action can be enabled
     */
    private fun canEnableSave(): Boolean {
        // Requires a valid new password and a non-empty confirmation; whether the two match is
        // checked only in savePassword, and the current password is not read here.
        return StringFormmattingService.isValidPassword(vb.newPasswordEditText.getText())
                && vb.confirmPasswordEditText.getText().isNotEmpty()
    }


    /**
     * True for 8 characters or more: "abcdefgh" passes, "abcdefg" fails.
     */
    private fun isMoreThanEight(text: String) =
        text.length >= 8
    //</editor-fold>

    //<editor-fold desc="Handle Enabled and Disabled Buttons ( all included forms) components and views">

    private fun swipeRefreshLayoutCall(progress: Boolean) {
        // The if expression both switches the full loading and yields the visibility, VISIBLE
        // while in progress and GONE otherwise.
        vb.swipeRefreshLayout.root.visibility = if (progress) {
            showFullLoading()
            View.VISIBLE
        } else {
            hideFullLoading()
            View.GONE
        }

    }

    //</editor-fold>


    /**
     * Show Description Alert dialog with input to call forgot password service
     */
    private fun alertResetPassword() {
        GFMAlertService.create(this).showInputAlert(
            R.string.reset_your_password_alert_title,
            R.string.enter_your_email_to_receive_temp_password,
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            object : IAcceptHandlerWithInput<String> {
                override fun onAccept(item: String) {
                    // An invalid email only shows a prompt; the reset service is called only for
                    // an address that passes isValidEmail.
                    if (StringFormatting.isValidEmail(item)) {
                        viewModel.sendForgotPasswordEmail(item)
                    } else {
                        showMessage(getString(R.string.enter_valid_email_address_prompt))
                    }
                }

                // Declining does nothing, so no request is sent.
                override fun onDecline() {
                }
            },
            R.string.email, viewModel.email
        )
    }

}
