/*
 * Draws the main activity's screen from a MainActivityState snapshot and reacts to its flags.
 * MainContent only chooses whether to wrap ScreenContent in a full-size Surface. ScreenContent
 * shows the bottom-navigation scaffold or an offline dialog, then checks the pending push
 * navigation, review prompt, loading, error, sign-out and notification-permission flags in that
 * order. Push navigation runs in LaunchedEffect coroutines, while the other reactions call the
 * activity and view model directly during composition.
 */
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.fennotro.accessmanagement.navigation.accessManagement.navigateToIntroScreen
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.GfmCircularProgressIndicator
import com.fennotro.mobile.MainActivity
import com.fennotro.mobile.navigation.bottomAppBar.ShowBottomNavigation
import com.fennotro.model.NotificationType

class MainContent(
    private val scaffoldState: MutableState<Boolean>,
    private val activity: MainActivity,
    private val contentState: MutableState<String>,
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
        // Offline, the scaffold is replaced by the retry dialog, whose action re-runs initialize()
        // on the view model.
        if (state.value.isInternetAvailable) {
            // The first state is remembered here, so it starts false and survives recomposition of
            // this composable.
            ShowBottomNavigation(
                remember { mutableStateOf(false) },
                scaffoldState,
                activity.navController,
                contentState,
                activity.viewModel.userStatesManager
            )
        } else {
            GenericErrorDialog(ActionReference(activity.viewModel, 0))
        }

        val notificationNavigationState = state.value.notificationNavigationState
        if (notificationNavigationState != null) {
            // The popup path needs all four conditions. For example, an inactive fund with an
            // appUrl and a type other than LAUNCH_SETUP shows the popup first, and any other case
            // navigates at once.
            val showInactiveFundMessage = activity.viewModel.shouldShowInactiveFundMessage
            if (showInactiveFundMessage && !notificationNavigationState.isActiveFund &&
                notificationNavigationState.appUrl != null &&
                notificationNavigationState.type != NotificationType.LAUNCH_SETUP
            ) {
                CentralPopupMessageWithIcon(message = stringResource(2131952548))
                // With the popup shown, navigation waits one second in InitialDelayCoroutine and
                // then uses the state current at that time.
                LaunchedEffect(Unit, block = InitialDelayCoroutine(activity))
            } else {
                // Because it is keyed on Unit, the effect starts once when this branch enters
                // composition and is not restarted by later state changes while the branch stays.
                LaunchedEffect(Unit, block = PushNavigationCoroutine(activity, notificationNavigationState))
            }
        }

        if (state.value.attemptPromptAppReview) {
            activity.viewModel.promptAppReview(activity)
            // The activity's current intent is handled again after the review prompt.
            activity.handleIntent(activity.intent)
        }

        if (state.value.isLoading) {
            GfmCircularProgressIndicator()
        }

        if (state.value.showError) {
            // The dialog's action starts a retry of the start-up work.
            GenericErrorDialog(ActionReference(activity.viewModel, 0))
        }

        if (state.value.signOutDone) {
            activity.navController.navigateToIntroScreen(clearStack = true)
        }

        if (state.value.requestNotificationPermission) {
            val sdkInt = Build.VERSION.SDK_INT
            // from API 33 notifications need the POST_NOTIFICATIONS runtime permission
            val notificationsEnabled = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                NotificationManagerCompat.from(activity).areNotificationsEnabled()
            }
            // From API 33 a missing permission opens the system prompt.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU && !notificationsEnabled) {
                activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            // This is called whether or not the prompt was launched, and a denial later calls it a
            // second time from MainActivityResultCallback.
            activity.viewModel.onNotificationPermissionRequested()
        }
    }
}
