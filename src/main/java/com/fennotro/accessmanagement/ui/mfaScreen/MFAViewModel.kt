package com.fennotro.accessmanagement.ui.mfaScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.mfa.AboutAccountUseCase
import com.fennotro.domain.mfa.SendChallengeUseCase
import com.fennotro.domain.mfa.VerifyChallengeUseCase
import com.fennotro.domain.notifications.RegisterPersonIdUseCase
import com.fennotro.network.recaptcha.RecaptchaManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Drives the phone verification and pin screens: the account's phone, the chosen country and
 * delivery type, the challenge request and the code check.
 */
@HiltViewModel
class MFAViewModel @Inject constructor(
    private val verifyChallengeUseCase: VerifyChallengeUseCase,
    private val aboutAccountUseCase: AboutAccountUseCase,
    private val sendChallengeUseCase: SendChallengeUseCase,
    private val dataStoreManager: DataStoreManager,
    private val recaptchaManager: RecaptchaManager,
    private val registerPersonIdUseCase: RegisterPersonIdUseCase,
) : ViewModel() {

    private val mutableMfaState = MutableStateFlow<MFAState>(MFAState.Initial)
    val mfaState: StateFlow<MFAState> = mutableMfaState

    /** The last digits of the phone that the code goes to. */
    val lastNumbers = mutableStateOf("")
    val sendingNewCode = mutableStateOf(false)
    var sentCode: Boolean = false
    val numberVerified = mutableStateOf(false)
    val countryState: MutableState<CountryModel> = mutableStateOf(CountryModel())
    /** "sms" or "voice"; the default is "sms". */
    val selectedTypeOption = mutableStateOf("sms")

    private var token = ""
    private var personId = 0L

    /**
     * Reads the session token and the account's phone. A verified phone gives NumberVerified,
     * otherwise Unverified (the phone form shows).
     */
    fun getUserToken() {
        mutableMfaState.value = MFAState.Loading
        viewModelScope.launch {
            token = dataStoreManager.getUserToken() ?: ""
            aboutAccountUseCase(token).collect { result ->
                when (result) {
                    is Resource.Loading -> mutableMfaState.value = MFAState.Loading
                    is Resource.Success -> {
                        val about = result.data!!
                        personId = about.personId
                        lastNumbers.value = about.phoneNumberLast4 ?: ""
                        numberVerified.value = about.phoneNumberVerified
                        mutableMfaState.value = if (about.phoneNumberVerified) MFAState.NumberVerified else MFAState.Unverified
                    }
                    is Resource.Error -> mutableMfaState.value = errorState(result.message)
                }
            }
        }
    }

    /** The country of the device's locale when the list has it, else the first one. */
    fun getDefaultCountry(countryList: List<CountryModel>): CountryModel =
        countryList.firstOrNull { it.countryCode.equals(Locale.getDefault().country, ignoreCase = true) }
            ?: countryList.firstOrNull() ?: CountryModel()

    fun setCountryState(country: CountryModel) {
        countryState.value = country
    }

    /** Sends a code to a new number; NumberAdded follows once the server took it. */
    fun addNumber(phoneNumber: String) {
        lastNumbers.value = phoneNumber.takeLast(4)
        requestCode(countryState.value.countryCode, phoneNumber, MFAState.NumberAdded)
    }

    /** Sends a code to the account's verified phone; CheckPin follows. */
    fun sendChallengeToCheckPin() = requestCode("", "", MFAState.CheckPin)

    /** Sends a new code from the pin screen. */
    fun sendChallenge() {
        sendingNewCode.value = true
        requestCode("", "", MFAState.Unverified)
    }

    private fun requestCode(countryCode: String, phoneNumber: String, next: MFAState) {
        viewModelScope.launch {
            if (token.isEmpty()) token = dataStoreManager.getUserToken() ?: ""
            sendChallengeUseCase(token, countryCode.uppercase(), phoneNumber, true, selectedTypeOption.value)
                .collect { result ->
                    when (result) {
                        is Resource.Loading -> mutableMfaState.value = MFAState.Verifying
                        is Resource.Success -> {
                            sentCode = true
                            sendingNewCode.value = false
                            mutableMfaState.value = next
                        }
                        is Resource.Error -> {
                            sendingNewCode.value = false
                            mutableMfaState.value = errorState(result.message)
                        }
                    }
                }
        }
    }

    /** Checks the six-digit code; Verified keeps the MFA session token and registers the person for push. */
    fun verify(code: String) {
        viewModelScope.launch {
            verifyChallengeUseCase(token, code).collect { result ->
                when (result) {
                    is Resource.Loading -> mutableMfaState.value = MFAState.Verifying
                    is Resource.Success -> {
                        dataStoreManager.saveMfaToken(result.data ?: "")
                        registerPersonIdUseCase(personId)
                        mutableMfaState.value = MFAState.Verified
                    }
                    is Resource.Error -> mutableMfaState.value = when (result.message) {
                        "WrongCodeTyped" -> MFAState.WrongCode
                        "DeviceRegistrationError" -> MFAState.DeviceRegistrationError
                        else -> errorState(result.message)
                    }
                }
            }
        }
    }

    /** Typing again after a wrong code takes the screen back to waiting for the code. */
    fun onOTPTextChange() {
        val state = mutableMfaState.value
        if (state is MFAState.WrongCode || state is MFAState.Error || state is MFAState.DeviceRegistrationError) {
            mutableMfaState.value = MFAState.Unverified
        }
    }

    fun clearMfaState() {
        mutableMfaState.value = MFAState.Unverified
    }

    fun resetMfaState() {
        mutableMfaState.value = MFAState.Unverified
    }

    /** An expired session asks the user to sign in again; any other error is shown as it is. */
    private fun errorState(message: String): MFAState =
        if (message == Errors.UnauthorizedError.name) MFAState.CredentialsExpired else MFAState.Error(Errors.fromString(message))
}
