package account

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.fennotro.mobile.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sharedfeature.SharedDataWiring

/**
 * The account tab of the program's own start (MainActivity, its NavHost and Hilt view models), with
 * the seed user signed in: the bell shows the unread count, and each item of the tab opens the route of its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AccountTabTest {
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var data: SharedDataWiring

    @After
    fun stop() = data.close()

    private fun settle(done: () -> Boolean) {
        repeat(50) {
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun eachItemOfTheAccountTabOpensItsScreen() {
        data = SharedDataWiring()
        assertTrue(runBlocking { data.person.signInAccount("alex@example.com", "river-park-1") }.isSuccessful)
        settle { runBlocking { data.store.getUserToken() != null } }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        lateinit var activity: MainActivity
        scenario.onActivity { activity = it }
        val bell = hasContentDescription("notifications icon") and hasClickAction()
        val items = listOf(
            bell to "NotificationsScreen",
            hasText("Account settings") and hasClickAction() to "AccountSettingsScreen",
            hasText("Get help") and hasClickAction() to "GetHelpScreen",
            hasText("Explore fundraiser") and hasClickAction() to "ExploreFundraiserScreen",
            hasText("Delete account") and hasClickAction() to "DeleteAccountScreen",
        )
        items.forEach { (item, route) ->
            rule.runOnIdle { activity.navController.navigate("AccountScreenNavigationRoute") }
            settle { rule.onAllNodes(item).fetchSemanticsNodes().isNotEmpty() }
            // The bell carries the count of the seed user's unread notifications (one of two).
            rule.onNode(bell).assert(hasText("1"))
            rule.onNode(item).performScrollTo().performClick()
            rule.waitForIdle()
            assertEquals(route, activity.navController.currentDestination?.route)
        }
        scenario.close()
    }
}
