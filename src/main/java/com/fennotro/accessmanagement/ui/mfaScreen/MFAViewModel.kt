package com.fennotro.accessmanagement.ui.mfaScreen

import core.AccountApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import client.ApiClient
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.network.model.MFAChallengeRequest
import com.fennotro.network.recaptcha.RecaptchaManager
import app.util2.TaggedHolder
import app.version.GatewayRepositoryHolder
import app.util.EmptyLifecycleHelper
import accessmanagement.mfa.MfaStateModel
import mfa.MfaStep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.data.MultiStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Drives the MFA screen: the current step, the delivery method, the chosen country and the
 * challenge request.
 */
class MFAViewModel(
    private val mfaRepository: MultiStateHolder,
    private val sessionRepository: AccountApi,
    private val mfaSettings: ApiClient,
    private val authenticationManager: AuthenticationManager,
    private val recaptchaManager: RecaptchaManager,
    private val optimizelyHolder: GatewayRepositoryHolder,
    private val preferences: EmptyLifecycleHelper,
    private val featureFlags: TaggedHolder
) : ViewModel() {

    var codeSent: Boolean = false

    /**
     * Starts at Expired. clearError moves it to Idle, not back to this initial value.
     */
    private val mutableStep = MutableStateFlow<MfaStep>(MfaStep.Expired)
    val step: StateFlow<MfaStep> = mutableStep

    private val mutableLoading = mutableStateOf(true)
    private val mutableError = mutableStateOf(false)
    private val mutableSelectedCountry = mutableStateOf<CountryModel>(
        CountryModel()
    )
    /**
     * Public and writable by the screen; the default is "sms".
     */
    val deliveryMethod = mutableStateOf("sms")
    private val mutableChallengeRequest = mutableStateOf(MFAChallengeRequest())

    /**
     * The callbacks start as no-ops, so a tap before real handlers are set does nothing.
     */
    val uiState: MutableState<MfaStateModel> = mutableStateOf(
        MfaStateModel(
            retryClicked = {},
            resendClicked = {},
            errorHandled = {}
        )
    )

    var phoneNumber = ""
    /**
     * Defaults to "SignIn" when the caller sets no other flow type.
     */
    var flowType = "SignIn"
    private val mutableCode = mutableStateOf("")


    fun refreshState() {
        viewModelScope.launch {
        }
    }


    fun handleAction(retryAction: () -> Unit) {
        viewModelScope.launch {
        }
    }

    /**
     * The first coroutine always starts. The second starts only when phoneNumber is not empty, and
     * the two run as separate coroutines.
     */
    fun sendVerificationCode() {
        viewModelScope.launch {
        }

        // The second request only runs once a phone number is known.
        if (!phoneNumber.isNullOrEmpty()) {
            viewModelScope.launch {
            }
        }
    }


    fun clearError() {
        mutableStep.value = MfaStep.Idle
    }
}
