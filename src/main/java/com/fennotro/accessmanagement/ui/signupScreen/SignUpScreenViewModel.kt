package com.fennotro.accessmanagement.ui.signupScreen

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.domain.mfa.SignUpUseCase
import com.fennotro.dsm.widgets.stringContainsSpecialCharacter
import com.fennotro.feature.accessmanagement.R
import com.fennotro.model.Country
import com.fennotro.network.recaptcha.RecaptchaManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State holder of the sign-up form: names, email, phone, password and date of birth, which rows
 * are valid, whether Continue is enabled, and the sign-up request.
 */
@HiltViewModel
class SignUpScreenViewModel @Inject constructor(
    private val signUpUseCase: SignUpUseCase,
    private val dataStoreManager: DataStoreManager,
    private val recaptchaManager: RecaptchaManager,
    private val userStatesManager: UserStatesManager,
) : ViewModel() {

    private val mutableSignupState = MutableStateFlow<SignupState>(SignupState.Initial)
    val signupState: StateFlow<SignupState> = mutableSignupState

    val firstNameState = mutableStateOf(TextFieldValue())
    val lastNameState = mutableStateOf(TextFieldValue())
    val emailState = mutableStateOf("")
    val phoneState = mutableStateOf("")
    val passwordState = mutableStateOf(TextFieldValue())
    val dateOfBirthState = mutableStateOf(TextFieldValue())
    val phoneCountryCodeState = mutableStateOf(TextFieldValue())
    val selectedCountry: MutableState<Country?> = mutableStateOf(null)
    val isPasswordVisible = mutableStateOf(false)
    /** Set by the screen from a string resource; shown under the email field once it is invalid. */
    val emailErrorMessage = mutableStateOf("")
    private val dobError = mutableStateOf(false)
    private val continueEnabled = mutableStateOf(false)

    /** A sign-up that started from "start a fundraiser" asks only for names, phone and password. */
    fun isDeferredSusi(): Boolean = userStatesManager.isDeferredSusi

    fun updateFirstName(value: TextFieldValue) { firstNameState.value = value }
    fun updateLastName(value: TextFieldValue) { lastNameState.value = value }
    fun updateEmailText(value: String) { emailState.value = value }
    fun updatePhoneText(value: String) { phoneState.value = value }
    fun updatePassword(value: TextFieldValue) { passwordState.value = value }
    fun updateDateOfBirthState(value: TextFieldValue) { dateOfBirthState.value = value }
    fun updatePhoneCountryCode(value: TextFieldValue) { phoneCountryCodeState.value = value }
    fun updateSelectedCountry(country: Country) { selectedCountry.value = country }
    fun updateVisibility() { isPasswordVisible.value = !isPasswordVisible.value }

    /** Names may hold letters, spaces, hyphens and apostrophes. */
    fun getFirstNameErrorMessage(): Int? = nameError(firstNameState.value.text)
    fun getLastNameErrorMessage(): Int? = nameError(lastNameState.value.text)
    private fun nameError(name: String): Int? =
        if (stringContainsSpecialCharacter(name)) R.string.first_name_invalid_characters else null

    fun passwordValidation(): PasswordValidationState {
        val password = passwordState.value.text
        val state = PasswordValidationState(
            hasMinimum = password.length >= 12,
            hasCapitalizedLetter = password.any { it.isUpperCase() },
            hasSpecialCharacter = password.any { !it.isLetterOrDigit() },
            hasNumberCharacter = password.any { it.isDigit() },
        )
        return state.copy(success = state.hasMinimum && state.hasCapitalizedLetter && state.hasSpecialCharacter && state.hasNumberCharacter)
    }

    /** Nothing is shown while the field is empty; a typed password must meet every rule. */
    fun getPasswordErrorMessage(): Int? =
        if (passwordState.value.text.isEmpty() || passwordValidation().success) null else R.string.please_enter_valid_password

    private fun isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()

    /** Typing "MMDD" or "MMDDYYYY" gets its slashes: "0412" becomes "04/12". */
    fun autoCompleteDob(oldValue: String) {
        val digits = oldValue.filter { it.isDigit() }.take(8)
        val text = buildString {
            digits.forEachIndexed { i, c ->
                if (i == 2 || i == 4) append('/')
                append(c)
            }
        }
        dateOfBirthState.value = TextFieldValue(text)
    }

    /** A complete date (MM/dd/yyyy) must be a real day in the past. */
    fun updateDobErrorMessage() {
        val text = dateOfBirthState.value.text
        dobError.value = text.length == 10 && runCatching {
            SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }.parse(text)!!.after(java.util.Date())
        }.getOrDefault(true)
    }

    fun getDobErrorMessage(): Int? = if (dobError.value) R.string.dob_invalid_characters else null

    /** Continue needs both names, a valid email, a password that meets every rule and no bad date. */
    fun checkRequiredFieldsSignUp() {
        continueEnabled.value = firstNameState.value.text.isNotBlank() && getFirstNameErrorMessage() == null &&
            lastNameState.value.text.isNotBlank() && getLastNameErrorMessage() == null &&
            isEmailValid() && passwordValidation().success && !dobError.value
    }

    /** The short form asks for the names and a password only. */
    fun setDeferredSusiButton() {
        continueEnabled.value = firstNameState.value.text.isNotBlank() && lastNameState.value.text.isNotBlank() &&
            passwordValidation().success
    }

    fun isContinueButtonEnabled(): Boolean = continueEnabled.value

    /**
     * Runs the reCAPTCHA check, then the sign-up request. The session token of a new account is
     * kept for the phone verification that follows; a taken email is marked under the email field.
     */
    fun onSignUp() {
        viewModelScope.launch {
            mutableSignupState.value = SignupState.Loading
            recaptchaManager.executeRecaptcha({}, {})
            signUpUseCase(firstNameState.value.text, lastNameState.value.text, emailState.value, passwordState.value.text)
                .collect { result ->
                    when (result) {
                        is Resource.Loading -> mutableSignupState.value = SignupState.Loading
                        is Resource.Success -> {
                            dataStoreManager.saveUserToken(result.data ?: "")
                            mutableSignupState.value = SignupState.Completed
                        }
                        is Resource.Error -> mutableSignupState.value = when (result.message) {
                            "409" -> SignupState.EmailAlreadyExists
                            Errors.ServerError.name, Errors.UnexpectedError.name -> SignupState.Error(errorMessage = "")
                            else -> SignupState.Error(dataErrorState = true, errorMessage = result.message)
                        }
                    }
                }
        }
    }

    fun cleanSignUpState() {
        mutableSignupState.value = SignupState.Initial
    }

    fun onErrorClose() {
        mutableSignupState.value = SignupState.Initial
    }
}
