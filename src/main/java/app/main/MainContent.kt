package app.main

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.fundraiser.ui.GenericErrorDialog
import app.fundraiser.ui.PressableButtonSection
import app.ui.compose4.MainScaffold
import app.ui.compose4.MessageCard
import app.ui.loading.LoadingIndicator
import accessmanagement.navigation.navigateToIntro
import com.fennotro.mobile.MainActivity
import com.fennotro.model.NotificationType
import kotlinx.coroutines.launch

/**
 * kind 0 renders the content bare; any other kind wraps it in a full-size Surface.
 */
class MainContent(
    private val scaffoldState: MutableState<*>,
    private val activity: MainActivity,
    private val contentState: MutableState<*>,
    private val state: State<MainActivityState>,
    private val kind: Int
) {
    @Composable
    fun MainContent() {
        when (kind) {
            0 -> ScreenContent()
            else -> Surface(modifier = Modifier.fillMaxSize()) {
                ScreenContent()
            }
        }
    }

    @Composable
    private fun ScreenContent() {
        // Offline, the scaffold is replaced by a button section whose action re-runs initialize()
        // on the view model.
        if (state.value.isInternetAvailable) {
            MainScaffold(
                scaffoldState,
                activity.navController,
                contentState,
                DeferredSusiLambda(activity, 0),
                AppUpdateListener(activity, 0)
            )
        } else {
            PressableButtonSection(ActionReference(activity.viewModel, 0))
        }

        val notificationNavigationState = state.value.notificationNavigationState
        if (notificationNavigationState != null) {
            val showInactiveFundMessage = activity.viewModel.shouldShowInactiveFundMessage
            // The inactive-fund message needs the flag on, an inactive fund, an app URL and a type
            // other than LAUNCH_SETUP; otherwise navigation starts at once.
            if (showInactiveFundMessage && !notificationNavigationState.isActiveFund &&
                notificationNavigationState.appUrl != null &&
                notificationNavigationState.type != NotificationType.LAUNCH_SETUP
            ) {
                MessageCard(stringResource(2131952548))
                // Keyed on Unit, so it runs once while this branch stays composed, not on each
                // recomposition.
                LaunchedEffect(Unit, block = InitialDelayCoroutine(activity))
            } else {
                LaunchedEffect(Unit, block = PushNavigationCoroutine(activity, notificationNavigationState))
            }
        }

        if (state.value.attemptPromptAppReview) {
            val model = activity.viewModel
            model.viewModelScope.launch(block = AppReviewCoroutine(model, activity))
            activity.handleIntent(activity.intent)
        }

        if (state.value.isLoading) {
            LoadingIndicator()
        }

        if (state.value.showError) {
            // The dialog's action starts a retry through DeferredSusiLambda kind 1.
            GenericErrorDialog(DeferredSusiLambda(activity, 1))
        }

        if (state.value.signOutDone) {
            activity.navController.navigateToIntro()
        }

        if (state.value.requestNotificationPermission) {
            val sdkInt = Build.VERSION.SDK_INT
            // from API 33 notifications need the POST_NOTIFICATIONS runtime permission
            val notificationsEnabled = if (sdkInt >= 33) {
                ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                NotificationManagerCompat.from(activity).areNotificationsEnabled()
            }
            // Below API 33 the current state is reported directly. From 33 a granted permission
            // reports nothing here; a missing one opens the system prompt, whose denial
            // MainActivityResultCallback reports.
            if (sdkInt < 33) {
                val model = activity.viewModel
                model.viewModelScope.launch(block = NotificationsEnabledCoroutine(model, notificationsEnabled))
            } else if (!notificationsEnabled) {
                activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            // Sent on every path, including when notifications are already enabled.
            activity.viewModel.onEvent(MainActivityEvent.NotificationPermissionRequested)
        }
    }
}
