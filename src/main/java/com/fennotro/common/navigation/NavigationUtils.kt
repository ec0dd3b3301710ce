package com.fennotro.common.navigation

import com.fennotro.analytics.LoggerKit
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.model.NotificationNavigationState
import com.fennotro.model.NotificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

const val GFM_URL_PREFIX = "fennotro://"

/**
 * Extension function for [NavHostController] that clears all entries from the back stack.
 */
fun NavHostController.clearAllEntriesFromBackStack() {
    // Each pass pops the top entry inclusively without saving its state, repeating until no entry
    // remains.
    while (currentBackStackEntry != null) {
        currentBackStackEntry?.destination?.id?.let { currentBackStackEntryId ->
            popBackStack(
                currentBackStackEntryId,
                true,
                false
            )
        }
    }
}

/**
 * Extension function for [NavHostController] that handles push notification navigation.
 *
 * @param state The navigation state based on the push notification.
 */
fun NavHostController.handlePushNavigation(
    state: NotificationNavigationState,
    onFundNotFound: () -> Unit,
    onComplete: () -> Unit
) {
    // launch returns at once, so onComplete runs before the appUrl navigation has finished.
    try {
        // Only the first matching branch runs, so appUrl wins over webUrl, then externalUrl, then
        // isFundNotFound.
        when {
            state.appUrl != null -> {
                state.appUrl?.let {
                    // Launched on Main because the handler suspends on delays and navigation must
                    // happen on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            handleAppUrlNavigation(state, this@handlePushNavigation)
                        } catch (e: Exception) {
                            LoggerKit.log("PushNavigationFailed")
                        }
                    }
                }
            }

            state.webUrl != null -> {
                state.webUrl?.let { webUrl ->
                    navigateToInAppWebViewScreenWithEncodedUrl(
                        url = webUrl
                    )
                }
            }

            state.externalUrl != null -> {
                state.externalUrl?.let { externalUrl ->
                    navigateToExternalUrl(externalUrl, this)
                }
            }

            state.isFundNotFound -> onFundNotFound()
        }
        // Logged even when no branch matched, and for appUrl before its navigation has run.
        logNavigationEvent(state)
    } catch (e: Exception) {
        LoggerKit.log("PushNavigationFailed")
    } finally {
        onComplete()
    }
}

/**
 * Handles app URL navigation based on the notification type.
 *
 * @param state The navigation state based on the push notification.
 * @param navController The [NavHostController] for navigation.
 */
private suspend fun handleAppUrlNavigation(
    state: NotificationNavigationState,
    navController: NavHostController
) {
    when (state.type) {
        NotificationType.SHARE -> {
            navController.navigate(
                route = ManageFeatureDestination.ManageScreen.getRouteWithArgument(true)
            )
        }

        NotificationType.MAKE_UPDATE -> {
            navController.navigate(route = UpdateFeatureDestination.UpdatesScreen.route)
            // Waits 500 ms after opening UpdatesScreen, then follows the deep link on top of it.
            delay(500L)
            navController.navigate(Uri.parse(state.appUrl))
        }

        NotificationType.DONATION,
        NotificationType.DONATIONS -> {
            navController.navigate(route = DonationFeatureDestination.DonationsScreen.route)
        }

        NotificationType.LAUNCH_SETUP -> {
            navController.navigate(route = CreateFundraiserDestination.CreateFlowWebScreen.route)
        }

        NotificationType.WITHDRAW -> {
            // Pops the current screen first, then opens TransfersScreen 500 ms later.
            navController.popBackStack()
            delay(500L)
            navController.navigate(route = "TransfersScreen")
        }

        else -> {}
    }
}

/**
 * Logs the navigation event based on whether the fund is not found or successful.
 *
 * @param state The navigation state based on the push notification.
 */
private fun logNavigationEvent(state: NotificationNavigationState) {
    LoggerKit.log(
        if (state.isFundNotFound) "PushNavigationFundNotFound" else "PushNavigationSuccess"
    )
}

/**
 * Navigates to an external URL.
 *
 * @param url The external URL to navigate to.
 * @param navController The [NavHostController] for navigation.
 */
private fun navigateToExternalUrl(url: String, navController: NavHostController) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Throws ActivityNotFoundException if no app handles the URL. handlePushNavigation catches it
    // and logs PushNavigationFailed.
    navController.context.startActivity(intent)
}

fun NavHostController.navigateToInAppWebViewScreenWithEncodedUrl(
    url: String,
    isSneakPeek: Boolean = false
) {
    val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
    navigate(
        SharedFeatureDestination.InAppWebViewScreen.route + "/$encodedUrl" + "/$isSneakPeek"
    )
}
