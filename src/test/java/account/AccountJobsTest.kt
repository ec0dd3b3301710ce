package account

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.fennotro.account.ui.utils.account.AccountSettingsState
import com.fennotro.account.ui.viewmodels.AccountSettingsViewModel
import com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.datastore.dataStore
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.NewProgram

/**
 * The account graph of the program's own start (`MainActivity`, its NavHost and Hilt view models) with the
 * seed user signed in on the sign-in screen: the tab's items, edit email, edit name, change password,
 * notifications, sign-out and delete account, each opened by its route against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AccountJobsTest {
    @get:Rule val app = NewProgram()
    /**
     * Requiring a click action picks the clickable bell, and its text carries the unread count the
     * tests assert on.
     */
    private val bell = hasContentDescription("notifications icon") and hasClickAction()

    /**
     * Every test needs a signed-in user, so a failed sign-in fails the test before it starts.
     */
    @Before
    fun signIn() = assertTrue(app.signIn())

    /**
     * The tab is ready once the bell is in the tree; settle's result is asserted, so a time-out
     * fails here.
     */
    private fun openTab() {
        app.open("AccountScreenNavigationRoute")
        assertTrue(app.settle { app.onAllNodes(bell).fetchSemanticsNodes().isNotEmpty() })
    }

    /** The edit screens stay open: once saved, they load the stored values again and Save is off. */
    private fun saved() = app.onAllNodes(hasText("Save changes") and isEnabled()).fetchSemanticsNodes().isEmpty()

    @Test
    fun eachItemOfTheAccountTabOpensItsScreen() {
        // Each pair holds a matcher for an item of the tab and the route that item must open.
        val items = listOf(
            bell to "NotificationsScreen",
            hasText("Account settings") and hasClickAction() to "AccountSettingsScreen",
            hasText("Get help") and hasClickAction() to "GetHelpScreen",
            hasText("Explore fundraiser") and hasClickAction() to "ExploreFundraiserScreen",
            hasText("Delete account") and hasClickAction() to "DeleteAccountScreen",
        )
        // The tab is opened again for every item, because the previous click left it.
        items.forEach { (item, route) ->
            openTab()
            // The bell carries the count of the seed user's unread notifications (one of two).
            app.onNode(bell).assert(hasText("1"))
            app.onNode(item).performScrollTo().performClick()
            app.waitForIdle()
            assertEquals(route, app.route())
        }
    }

    @Test
    fun editEmailSavesTheConfirmedAddressAndRefusesATakenOne() {
        app.open("EditEmailScreen")
        app.await("alex@example.com")
        // The field that holds the current address is found by its text.
        app.onNode(hasSetTextAction() and hasText("alex@example.com")).performTextReplacement("kim@example.com")
        // The confirmation field is still empty: saving stays off.
        app.onNodeWithText("Save changes").assertIsNotEnabled()
        app.onNode(hasSetTextAction() and hasText("Confirm email address")).performTextReplacement("kim@example.com")
        app.onNodeWithText("Save changes").assertIsEnabled().performClick()
        // Another account has that address: the field says so and nothing changes.
        app.await("Email component already exist")
        repeat(2) { app.onAllNodes(hasSetTextAction() and hasText("kim@example.com"))[0].performTextReplacement("alex.r@example.com") }
        app.onNodeWithText("Save changes").assertIsEnabled().performClick()
        // settle waits until no enabled Save button is left, which saved reads as the edit having
        // been stored.
        assertTrue(app.settle { saved() })
        app.open("AccountSettingsScreen")
        // The settings show the new address, so the change reached the stored account.
        app.await("alex.r@example.com")
    }

    @Test
    fun editNameSavesBothNamesAndRefusesAnEmptyOne() {
        app.open("EditNameScreen")
        assertTrue(app.settle { app.onAllNodes(hasSetTextAction() and hasText("Rivera")).fetchSemanticsNodes().isNotEmpty() })
        // Clearing the first name alone turns saving off.
        app.onNode(hasSetTextAction() and hasText("Alex")).performTextReplacement("")
        app.onNodeWithText("Save changes").assertIsNotEnabled()
        // The emptied field is now found by its label text.
        app.onNode(hasSetTextAction() and hasText("First name")).performTextReplacement("Alexa")
        app.onNodeWithText("Save changes").assertIsEnabled().performClick()
        assertTrue(app.settle { saved() })
        app.open("AccountSettingsScreen")
        app.await("Alexa Rivera")
    }

    @Test
    fun changePasswordRefusesAWrongCurrentOneThenChangesIt() {
        app.open("ChangePasswordScreen")
        app.onNode(hasSetTextAction() and hasText("New password")).performTextReplacement("Brighter-river-2!")
        app.onNode(hasSetTextAction() and hasText("Confirm new password")).performTextReplacement("Brighter-river-2!")
        // The current password is still empty: saving stays off.
        app.onNodeWithText("Save changes").assertIsNotEnabled()
        app.onNode(hasSetTextAction() and hasText("Current password")).performTextReplacement("not-my-password")
        app.onNodeWithText("Save changes").assertIsEnabled().performClick()
        // A wrong current password comes back as a field message, and the screen stays open.
        app.await("Please enter valid password")
        app.onNode(hasSetTextAction() and hasText("Current password")).performTextReplacement("river-park-1")
        app.onNodeWithText("Save changes").performClick()
        assertTrue(app.settle { app.route() != "ChangePasswordScreen" })
        // Signing in with the new password proves the server changed it.
        assertTrue(app.signIn(password = "Brighter-river-2!"))
    }

    @Test
    fun removingTheProfilePhotoReloadsTheSettingsOnce() {
        app.open("AccountSettingsScreen")
        app.await("Alex Rivera")
        val settings = app.viewModel<AccountSettingsViewModel>()
        val loads = AtomicInteger()
        // Unconfined runs the collector at once on the emitting thread, so each Loading it is
        // handed is counted.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            settings.accountSettingsState.collect { if (it == AccountSettingsState.Loading) loads.incrementAndGet() }
        }
        // The removal runs once the UI is idle, on the profile image view model the rule provides.
        app.runOnIdle { app.viewModel<EditAccountProfileImageViewModel>().removeProfilePhoto() }
        assertTrue(app.settle { loads.get() > 0 && settings.accountSettingsState.value == AccountSettingsState.Completed })
        // The reloaded settings stay shown: no further reload follows.
        repeat(20) { app.waitForIdle(); Thread.sleep(50) }
        watch.cancel()
        // Exactly one Loading means the removal reloaded the settings once.
        assertEquals(1, loads.get())
    }

    @Test
    fun aTappedUnreadNotificationIsMarkedRead() {
        openTab()
        app.onNode(bell).assert(hasText("1")).performClick()
        val body = "Kim Lee donated \$50 to Help the river park"
        app.await(body)
        // Substring matching finds the item whose text contains the body, and the first match is
        // tapped.
        app.onAllNodes(hasText(body, substring = true))[0].performClick()
        assertTrue(app.settle { app.route() != "NotificationsScreen" })
        openTab()
        // After the tap, no bell node shows 1.
        assertTrue(app.settle { app.onAllNodes(bell and hasText("1")).fetchSemanticsNodes().isEmpty() })
    }

    @Test
    fun signOutEndsTheSessionAndLeavesForTheIntro() {
        openTab()
        app.await("Alex Rivera")
        app.onNode(hasText("Sign out") and hasClickAction()).performScrollTo().performClick()
        // The second Sign out, shown after the first click, confirms.
        app.onAllNodesWithText("Sign out").onLast().performClick()
        assertTrue(app.settle { app.route()?.startsWith("IntroScreen") == true })
        // No session is left: the dashboard has no fundraiser to show.
        app.open(ManageFeatureDestination.ManageNavigationRoot.route)
        app.await("Manage no fundraiser subtitle")
    }

    @Test
    fun deleteAccountEndsTheAccountAndLeavesForTheIntro() {
        app.open("DeleteAccountScreen")
        // Index 1 picks the second node with that text, and Delete then confirms.
        app.onAllNodesWithText("Delete account")[1].performClick()
        app.onNodeWithText("Delete").performClick()
        assertTrue(app.settle { app.route()?.startsWith("IntroScreen") == true })
        // The deleted account can no longer sign in.
        assertFalse(app.signIn())
    }

    @Test
    fun editEmailAfterTheSessionEndedElsewhereShowsTheErrorDialog() {
        app.open("EditEmailScreen")
        app.await("alex@example.com")
        // The session is signed out on the server (from another device): the save is refused with 401.
        val token = runBlocking { DataStoreManager(app.activity.dataStore).getUserToken() }!!
        (URL(app.baseUrl + "account/signout").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("X-Auth-Token", token)
            assertEquals(204, responseCode)
        }
        app.onNode(hasSetTextAction() and hasText("alex@example.com")).performTextReplacement("alex.r@example.com")
        app.onNode(hasSetTextAction() and hasText("Confirm email address")).performTextReplacement("alex.r@example.com")
        app.onNodeWithText("Save changes").performClick()
        // The error dialog appears, and the route stays on the edit screen.
        app.await("We encountered and error")
        assertEquals("EditEmailScreen", app.route())
    }
}
