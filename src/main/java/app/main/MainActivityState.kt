/*
 * A snapshot of the main screen's state, which MainContent reads through a State to decide which
 * dialogs, indicators and navigation to run.
 */
package app.main

import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.model.NotificationNavigationState

data class MainActivityState(
    val notificationNavigationState: NotificationNavigationState?,
    val isInternetAvailable: Boolean,
    val attemptPromptAppReview: Boolean,
    val userStatesManager: UserStatesManager,
    val signOutDone: Boolean,
    val isLoading: Boolean,
    val showError: Boolean,
    val requestNotificationPermission: Boolean
)
