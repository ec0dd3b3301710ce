package com.fennotro.accessmanagement.ui.signupScreen

import account.ui.sheets.AppUiComponents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.state.NeverEqualPolicy
import app.compose.support.ComposeHelpers
import app.services.ServiceHolder
import app.signup.ui.RecaptchaLoginLauncher
import app.signup.ui.SignUpUiState
import app.signup.ui.SizeFormatter
import app.text.ComposeEffectUtils
import app.util.EmptyLifecycleHelper
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.network.recaptcha.RecaptchaManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroRed4a

/**
 * State holder for the custom SignUp flow.
 *
 * Responsibilities:
 * - Holds all user input for the multi-step signup form.
 * - Validates each step independently (email, password, fields).
 * - Tracks the active step index.
 * - Assigns status colors to header and step indicators via [validateStep].
 * - Determines overall form validity via [isFormValid] to enable/disable CTA.
 * - Emits UI state changes through [uiStateFlow].
 */
class SignUpScreenViewModel(
    private val analyticsTracker: ServiceHolder,
    private val authenticationManager: AuthenticationManager,
    private val recaptchaManager: RecaptchaManager,
    private val userStatesManager: UserStatesManager,
    val navigator: EmptyLifecycleHelper
) : ViewModel() {

    /**
     * UI state for the SignUp screen.
     */
    private val _uiState = MutableStateFlow<Any>(
        SignUpUiState
    )

    // State flow observed by the UI
    val uiStateFlow = _uiState

    // Store the email that user entered for signup
    val email = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    // Copy of the email, compared with [email] to detect a mismatch
    val confirmEmail = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    //stored password for signup process
    val password = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    //to calculate current step of user in the form
    val step = AppUiComponents.newScrollState(0)

    //user first name
    val firstName = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    //user last name
    val lastName = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    // Validity flag checked once a password has been entered
    val isEmailValid = ComposeHelpers.createMutableState(false, NeverEqualPolicy)

    //copy of confirm password
    val confirmPassword = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    // Flag that fails the email check of the password step while set
    val isPasswordValid = ComposeHelpers.createMutableState(false, NeverEqualPolicy)

    // Set to the submitted email when a new signup request is started
    val errorMessage = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    //Identifies if the user is in deferred SUSI flow
    val isDeferredSusi = userStatesManager.isDeferredSusi()

    // Email compared with [email] on submit
    val confirmedEmail = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    /**
     * Validates a specific signup step.
     *
     * Returns the status color for the given step. A step that is not the current one
     * gets the neutral color; the current step gets the success color when valid and
     * the error color otherwise.
     *
     * @param targetStep The step to validate
     * @return Color indicating the validation state of that step
     */
    fun validateStep(targetStep: Int): Long {
        // Only the active step is judged. Every other step returns the neutral color before any
        // check runs.
        if (this.step.value != targetStep) return FennoTroLightGray
        // A current step outside 2..6 (for example 0 or 1) falls to else and shows the error
        // color.
        return if (when (this.step.value) {

            // Step 2: validate first name field
            2 -> !ComposeEffectUtils.isBlank(firstName.value)
            // Step 3: validate last name field using existing logic
            3 -> isNameValid()
            // isPasswordStepValid returns true whenever the step is 4, so step 4 always shows
            // success while current.
            4 -> isPasswordStepValid()
            // An empty confirm email counts as matching, so step 5 shows success until something
            // mismatching is typed.
            5 -> isConfirmMatching()
            // Step 6 shows success until a password is entered. After that it follows
            // isEmailValid, which starts false.
            6 -> isConfirmValid()
            else -> false

        }) FennoTroGreen else FennoTroRed4a
    }

    /**
     * Validates confirm-email input.
     *
     * @return true if confirmEmail is empty OR matches email, false otherwise.
     */
    fun isConfirmMatching(): Boolean {
        // Treating empty as matching keeps the field from showing an error before input.
        // isFormValid separately requires confirmEmail to be non-empty.
        return if (confirmEmail.value.isNotEmpty()) {
            confirmEmail.value == email.value
        } else true
    }

    /**
     * Determines whether the entire signup form is valid and eligible for submission.
     *
     * Evaluates all individual step validations to confirm that all required inputs
     * are present and logically valid.
     *
     * This does NOT determine step colors — it is purely a gate for CTA enable/disable
     * and final submission flow.
     *
     * @return true if all validation rules pass and user can proceed, false otherwise
     */
    fun isFormValid(): Boolean {
        // The step checks accept empty inputs, so the isNotEmpty checks at the end are what
        // require every field to be filled. With all fields empty, the first check already returns
        // false.
        return !ComposeEffectUtils.isBlank(firstName.value) &&
                isNameValid() &&
                isPasswordStepValid() &&
                isConfirmMatching() &&
                isNameValid() &&
                isConfirmValid() &&
                firstName.value.isNotEmpty() &&
                lastName.value.isNotEmpty() &&
                email.value.isNotEmpty() &&
                confirmEmail.value.isNotEmpty() &&
                password.value.isNotEmpty()
    }

    /**
     * Validates the password step.
     *
     * Always valid on step 4. Otherwise an entered email must pass the email check
     * while [isPasswordValid] is not set; an empty email is valid.
     *
     * @return true if the step passes, false otherwise
     */
    fun isPasswordStepValid(): Boolean {
        // On step 4 the email checks are skipped entirely.
        return if (step.value == 4) {
            true
        } else {
            if (email.value.isNotEmpty()) {

                // A malformed email fails the step whatever isPasswordValid holds.
                if (ComposeEffectUtils.isValidEmail(email.value)) {
                    !isPasswordValid.value
                } else {
                    false
                }
            } else {
                true
            }
        }

    }

    /**
     * Validates the last name input state.
     *
     * @return true if last name is not blank, false otherwise
     */
    fun isNameValid(): Boolean {
        return if (ComposeEffectUtils.isBlank(lastName.value)) {
            false
        } else {
            true
        }
    }

    /**
     * Validates the input once a password has been entered.
     *
     * @return [isEmailValid] if a password is entered, true otherwise.
     */
    fun isConfirmValid(): Boolean {
        // With no password entered this passes regardless of isEmailValid.
        return if (password.value.isNotEmpty()) {
            isEmailValid.value
        } else {
            true
        }
    }

    /**
     * Submits the signup form.
     *
     * Resets step navigation. If the email equals [confirmedEmail] the UI state is updated
     * directly; otherwise the email is stored in [errorMessage] and the signup request is launched.
     */
    fun submit() {

        // The step is reset before branching, so both paths leave the form at step 0.
        step.value = 0
        // confirmedEmail starts empty, so when email is also empty this branch is taken and no
        // request is launched.
        if (confirmedEmail.value == email.value) {
            _uiState.value = SizeFormatter
        } else {
            // The email is stored before the launch, so it is already set when the launched block
            // starts.
            errorMessage.value = email.value
            // The block receives this ViewModel and runs in viewModelScope, so it is cancelled
            // when the ViewModel is cleared.
            viewModelScope.launch(block = RecaptchaLoginLauncher(this, null))
        }
    }

}
