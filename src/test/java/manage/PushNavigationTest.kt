package manage

import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.common.navigation.destinations.TransfersNavigationScreen
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.common.navigation.handlePushNavigation
import com.fennotro.model.NotificationNavigationState
import com.fennotro.model.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Push-notification navigation into the manage, updates, donations and transfers routes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNavigationTest {

    private fun navController() = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "Home") {
            composable("Home") {}
            composable(ManageFeatureDestination.ManageScreen.ROUTE_WITH_ARGUMENTS, ManageFeatureDestination.ManageScreen.arguments) {}
            composable(UpdateFeatureDestination.UpdatesScreen.route) {}
            composable(UpdateFeatureDestination.PostUpdateScreen.route, UpdateFeatureDestination.PostUpdateScreen.arguments,
                UpdateFeatureDestination.PostUpdateScreen.deepLinks) {}
            composable(DonationFeatureDestination.DonationsScreen.route) {}
            composable(CreateFundraiserDestination.CreateFlowWebScreen.route) {}
            composable(TransfersNavigationScreen.TransfersScreen.name) {}
        }
    }

    private fun push(type: NotificationType, appUrl: String = "fennotro://x"): Pair<NavHostController, Array<Boolean>> {
        val nav = navController()
        val calls = arrayOf(false, false)
        nav.handlePushNavigation(
            NotificationNavigationState(appUrl = appUrl, type = type),
            onFundNotFound = { calls[0] = true },
            onComplete = { calls[1] = true }
        )
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return nav to calls
    }

    @Test
    fun eachNotificationTypeOpensItsScreen() {
        val share = push(NotificationType.SHARE).first
        assertEquals(ManageFeatureDestination.ManageScreen.ROUTE_WITH_ARGUMENTS, share.currentDestination?.route)
        assertEquals(true, share.currentBackStackEntry?.arguments?.getBoolean(ManageFeatureDestination.ManageScreen.ARGUMENT_SHOW_SHARE_SHEET))
        assertEquals("DonationsScreen", push(NotificationType.DONATION).first.currentDestination?.route)
        assertEquals("DonationsScreen", push(NotificationType.DONATIONS).first.currentDestination?.route)
        assertEquals("CreateFlowWebScreen", push(NotificationType.LAUNCH_SETUP).first.currentDestination?.route)
        val update = push(NotificationType.MAKE_UPDATE, "exampleapp://campaign/my-fund/make-update").first
        assertEquals(UpdateFeatureDestination.PostUpdateScreen.route, update.currentDestination?.route)
        assertEquals(UpdateFeatureDestination.UpdatesScreen.route, update.previousBackStackEntry?.destination?.route)
        val withdraw = push(NotificationType.WITHDRAW)
        assertEquals("TransfersScreen", withdraw.first.currentDestination?.route)
        assertTrue(withdraw.second[1])
    }

    @Test
    fun failuresStillComplete() {
        // A missing fund with no app URL answers through onFundNotFound.
        val nav = navController()
        val calls = arrayOf(false, false)
        nav.handlePushNavigation(NotificationNavigationState(isFundNotFound = true), { calls[0] = true }, { calls[1] = true })
        assertTrue(calls[0] && calls[1])
        assertEquals("Home", nav.currentDestination?.route)
        // An external URL that no activity handles is caught, and onComplete still runs.
        var completed = false
        nav.handlePushNavigation(NotificationNavigationState(externalUrl = "https://127.0.0.1/x"), {}, { completed = true })
        assertTrue(completed)
    }
}
