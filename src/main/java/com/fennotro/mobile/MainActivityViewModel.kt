/*
 * Holds the single state object MainActivity renders, along with the start-up work that fills it.
 * initialize loads app start data. On success it flags the review prompt and, when a user token is
 * stored, links the account's person id, registers the device for notifications and then asks for
 * notification permission. A tapped push notification is resolved into
 * notificationNavigationState, and cleanUpPushNotificationNavigationState resets it to null. Every
 * change goes through MutableStateFlow.update, so writes from concurrent coroutines are not lost.
 */
package com.fennotro.mobile

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.MainActivityState
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.domain.GetAppStartDataUseCase
import com.fennotro.domain.account.SignOutUseCase
import com.fennotro.domain.common.appReview.PromptAppReviewUseCase
import com.fennotro.domain.mfa.AboutAccountUseCase
import com.fennotro.domain.notifications.GetRegisterDeviceNotificationsUseCase
import com.fennotro.domain.notifications.HandlePushNotificationNavigationUseCase
import com.fennotro.domain.notifications.RegisterPersonIdUseCase
import com.fennotro.common.navigation.GFM_URL_PREFIX
import com.fennotro.model.NotificationNavigationState
import com.fennotro.model.NotificationType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Start-up state of [MainActivity]: app start data, the signed-in user's device registration,
 * push-notification navigation and the app review prompt.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val getAppStartDataUseCase: GetAppStartDataUseCase,
    private val getRegisterDeviceNotificationsUseCase: GetRegisterDeviceNotificationsUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val dataStoreManager: DataStoreManager,
    val userStatesManager: UserStatesManager,
    private val promptAppReviewUseCase: PromptAppReviewUseCase,
    private val aboutAccountUseCase: AboutAccountUseCase,
    private val handlePushNotificationNavigationUseCase: HandlePushNotificationNavigationUseCase,
    private val registerPersonIdUseCase: RegisterPersonIdUseCase,
) : ViewModel() {

    /**
     * Starts in the loading state with no pending navigation and no error.
     */
    val uiState = MutableStateFlow(
        MainActivityState(
            notificationNavigationState = null,
            isInternetAvailable = true,
            attemptPromptAppReview = false,
            userStatesManager = userStatesManager,
            signOutDone = false,
            isLoading = true,
            showError = false,
            requestNotificationPermission = false,
        )
    )
    /**
     * A read-only view of the same flow.
     */
    val publicState: StateFlow<MainActivityState> = uiState

    var shouldShowInactiveFundMessage = false

    /**
     * update applies the change atomically, retrying it if another coroutine wrote in between.
     */
    fun updateUiState(change: (MainActivityState) -> MainActivityState) = uiState.update(change)

    /** Loads the app start data; on success the signed-in user's device is registered. */
    fun initialize() {
        viewModelScope.launch {
            getAppStartDataUseCase().collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        uiState.update {
                            it.copy(isInternetAvailable = true, attemptPromptAppReview = true, isLoading = false)
                        }
                        // Runs inside collect, so the next start-data emission waits until
                        // registration finishes.
                        registerSignedInUser()
                    }
                    is Resource.Error -> uiState.update { it.copy(isLoading = false, showError = true) }
                    else -> uiState.update { it.copy(isLoading = true, showError = false) }
                }
            }
        }
    }

    private suspend fun registerSignedInUser() {
        // Without a stored token, none of the registration steps run.
        val token = dataStoreManager.getUserToken() ?: return
        // The person id is registered only when the account call succeeds with data.
        aboutAccountUseCase(token).collect { resource ->
            if (resource is Resource.Success) resource.data?.let { registerPersonIdUseCase(it.personId) }
        }
        // Collected only for its effect; what it emits is ignored.
        getRegisterDeviceNotificationsUseCase(token, null).collect { }
        // The permission request is raised after registration, whether or not the earlier calls
        // succeeded.
        uiState.update { it.copy(requestNotificationPermission = true) }
    }

    fun promptAppReview(activity: Activity) {
        // The flag is cleared before the review flow starts, so the prompt is not attempted twice
        // for the same start-up.
        uiState.update { it.copy(attemptPromptAppReview = false) }
        viewModelScope.launch { promptAppReviewUseCase(activity).collect { } }
    }

    fun onNotificationPermissionRequested() =
        uiState.update { it.copy(requestNotificationPermission = false) }

    fun signOut() {
        viewModelScope.launch {
            // signOutDone is set on the first result that is not Loading, whether it is a success
            // or an error.
            signOutUseCase("", dataStoreManager.getUserToken().orEmpty()).collect { resource ->
                if (resource !is Resource.Loading) uiState.update { it.copy(signOutDone = true) }
            }
        }
    }

    /**
     * Resolves where a tapped push notification leads; MainContent then navigates there. Its type is the
     * link's last path segment, else its first (a donation link names only its host and the donation).
     */
    fun handlePushNotification(actionModel: HandlePushNotificationNavigationUseCase.PushActionModel, fundId: Long?) {
        // The link is split after removing GFM_URL_PREFIX when present. For example, a/b/c gives
        // the segments a, b and c, and the type is looked up for c, then for a.
        val segments = actionModel.appUrl.orEmpty().removePrefix(GFM_URL_PREFIX).split("/")
        viewModelScope.launch {
            handlePushNotificationNavigationUseCase(actionModel, fundId).collect { resource ->
                val data = resource.data
                // Loading results, errors and results without data leave the state unchanged.
                if (resource is Resource.Success && data != null) {
                    // Only notificationNavigationState is replaced; the rest of the state is
                    // copied unchanged.
                    uiState.update {
                        it.copy(
                            notificationNavigationState = NotificationNavigationState(
                                appUrl = data.appUrl,
                                webUrl = data.webUrl,
                                externalUrl = data.externalUrl,
                                isFundNotFound = data.isFundNotFound,
                                hasFailed = data.hasFailed,
                                type = NotificationType.from(segments.last()) ?: NotificationType.from(segments.first()),
                                isActiveFund = true,
                                fundId = fundId,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Resetting it to null means the same navigation is not applied again on a later state update.
     */
    fun cleanUpPushNotificationNavigationState() =
        uiState.update { it.copy(notificationNavigationState = null) }
}
