/*
 * Handles the return from a Zallenix flow, given as a Uri, and a Braze step that depends on a
 * feature flag. flowState is a read-only view of a private state flow that starts as
 * ZallenixFlowDoneUiState(true, null). Both public methods suspend, so callers must run them
 * inside a coroutine.
 */
package com.fennotro.accessmanagement.ui.zallenix

import core.AccountApi
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.session2.OptimizelyBridge
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.data.optimizely.OptimizelyEvent
import app.zallenix.ZallenixFlowDoneUiState
import app.util2.TaggedHolder
import app.version.GatewayRepositoryHolder
import app.util.EmptyLifecycleHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import notifications.NotificationsApi

/**
 * Finishes a Zallenix flow: records an Optimizely success event, then clears the matching
 * in-progress flag in the preferences.
 */
internal class ZallenixFlowDoneViewModel(
    private val authenticationManager: AuthenticationManager,
    private val optimizelyRepositoryHolder: GatewayRepositoryHolder,
    private val signUpPreferences: EmptyLifecycleHelper,
    private val savedState: OptimizelyBridge,
    private val flowRepository: AccountApi,
    private val featureFlagsHolder: GatewayRepositoryHolder,
    private val sessionProvider: NotificationsApi,
    private val featureFlagRepository: TaggedHolder,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableFlowState = MutableStateFlow(ZallenixFlowDoneUiState(true, null))
    val flowState = mutableFlowState.asStateFlow()

    suspend fun onFlowDone(uri: Uri) {
        // The "flow" query parameter tells a finished sign-up apart from a sign-in.
        val flow = uri.getQueryParameter("flow")
        // Only the exact value "sign-up" picks SignUpSuccess. A missing parameter (null) or any
        // other value counts as a sign-in, and the same split decides which flag is cleared below.
        val event = when (flow) {
            "sign-up" -> OptimizelyEvent.SignUpSuccess
            else -> OptimizelyEvent.SignInSuccess
        }
        // Tracking comes first, so if this call throws, the in-progress flag stays set.
        optimizelyRepositoryHolder.repository.trackEvent(event.key, event.bucketingId)

        when (flow) {
            "sign-up" -> signUpPreferences.setSignUpInProgress(false)
            else -> signUpPreferences.setSignInInProgress(false)
        }
    }

    suspend fun enableBrazeNotifications() {
        // Nothing to collect while the Braze push notifications flag is off.
        if (!featureFlagRepository.onSignal(FeatureFlag.BrazePushNotifications)) {
            return
        }
        // With the flag on, the method suspends here until getFlow() completes.
        flowRepository.getFlow().collect { response ->

        }
    }
}
