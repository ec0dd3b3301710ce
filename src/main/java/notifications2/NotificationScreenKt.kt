/*
 * Renders the notifications screen in three parts. It shows a placeholder when Braze has no cached
 * content cards, or the push permission card otherwise, and always shows the lower menu.
 * Notification permission is written into notificationsEnabled by a NotificationAction of kind 0
 * subscribed to lifecycle events. A pending navigation state either shows a removed-update alert
 * and schedules a refresh, or goes to handlePushNavigation with callbacks that open the
 * fundraiser-not-found screen or clean up the navigation state.
 */
package notifications2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.braze.Braze
import com.braze.models.cards.Card
import com.fennotro.R
import com.fennotro.common.navigation.handlePushNavigation
import com.fennotro.model.NotificationType
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import components.AlertMessage
import notifications.ActionModel
import utils.ComposeEffectUtils

@Composable
fun NotificationScreen(
    navController: NavHostController,
    viewModel: NotificationsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsState()

    val context = LocalContext.current
    val notificationsEnabled = remember { mutableStateOf(false) }
    // The initial value is read synchronously, so the first frame matches the cache, and the
    // LaunchedEffect reads it once more after the first composition.
    val contentCardsEmpty = remember { mutableStateOf(hasNoContentCards(context)) }

    LaunchedEffect(Unit) {
        contentCardsEmpty.value = hasNoContentCards(context)
    }
    // Kind 0 stores the current permission result in notificationsEnabled.
    ComposeEffectUtils.SubscribeLifecycleEventsEffect(NotificationAction(0, context, notificationsEnabled))

    Scaffold(
        topBar = { NotificationsTopBar(navController) },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                if (contentCardsEmpty.value) {
                    NotificationsComposables.NonePlaceholderComposable(
                        modifier = Modifier,
                    )
                } else {
                    PushNotificationPermissionCardComposable(enabled = notificationsEnabled.value, context = context)
                }
                NotificationsComposables.LowerMenuComposable(
                    viewModel = viewModel,
                )
            }
        },
    )

    uiState.notificationNavigationState?.let { navState ->
        if (!navState.isActiveFund && navState.appUrl != null && navState.type != NotificationType.LAUNCH_SETUP) {
            AlertMessage(stringResource(R.string.notifications_views_screens_fundraiserupdateremovedmessage_android))
            LaunchedEffect(Unit) {
                refreshNotificationsCoroutine(viewModel)
            }
        } else {
            handlePushNavigation(
                navController,
                navState,
                NotificationNavigationRef(navController, 0),
                NotificationNavigationRef(viewModel, 1),
            )
        }
    }
}

fun resolveCardTarget(card: Card): ActionModel =
    when {
        card.url?.startsWith("exampleapp://") == true -> ActionModel(appUrl = card.url)
        card.openUriInWebView -> ActionModel(webUrl = card.url)
        else -> ActionModel(externalUrl = card.url)
    }

/**
 * Returns true when the cached list is null or empty.
 */
fun hasNoContentCards(context: Context): Boolean =
    Braze.getInstance(context).cachedContentCards.isNullOrEmpty()
