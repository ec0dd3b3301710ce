package account

import sharedfeature.SharedDataWiring
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import com.fennotro.account.ui.screens.DeleteAccountScreen
import com.fennotro.account.ui.screens.EditEmailScreen
import com.fennotro.account.ui.screens.EditNameScreen
import com.fennotro.account.ui.screens.NotificationsScreen
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel
import com.fennotro.account.ui.viewmodels.EditEmailViewModel
import com.fennotro.account.ui.viewmodels.EditNameViewModel
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.domain.account.GetNotificationsUseCase
import com.fennotro.domain.account.PostMessageStatusUseCase
import com.fennotro.domain.account.deleteAccount.DeleteAccountUseCase
import com.fennotro.domain.account.editEmailAddress.EditEmailAddressUseCase
import com.fennotro.domain.account.editEmailAddress.GetEmailAddressUseCase
import com.fennotro.domain.account.editName.EditNameUseCase
import com.fennotro.domain.account.editName.GetFirstAndLastNameUseCase
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase
import com.fennotro.domain.account.fundraiserSelect.GetActiveFundUseCase
import com.fennotro.domain.notifications.GetUnregisterDeviceNotificationsUseCase
import com.fennotro.network.di.NetworkModule
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account jobs of the newer program (edit email, edit name, delete account, notifications), each
 * through its screen and the view model its Hilt factory builds, against the server stand-in with
 * the seed user signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AccountJobsTest {
    @get:Rule val rule = createComposeRule()
    private lateinit var w: SharedDataWiring
    private val store get() = w.store
    private val api get() = w.api
    private val person get() = w.person
    private val apiSource get() = w.apiSource
    private lateinit var gateway: FennoTroGatewayServiceV1Impl

    @Before
    fun signIn() = runBlocking {
        w = SharedDataWiring()
        gateway = FennoTroGatewayServiceV1Impl(FennoTroGatewayServiceV1DataSource(NetworkModule.provideFennoTroGatewayServiceV1(w.client)))
        assertTrue(person.signInAccount("alex@example.com", "river-park-1").isSuccessful)
        settle { runBlocking { store.getUserToken() != null } }
    }

    @After
    fun stop() = w.close()

    /** Calls run on real threads: let the main looper run until [done] or 5 s pass. */
    private fun settle(done: () -> Boolean) {
        repeat(50) {
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    private fun email() = runBlocking { person.getEmailAddress().email }

    @Test
    fun editEmailSavesTheConfirmedAddressAndRefusesATakenOne() {
        val model = EditEmailViewModel(store, GetEmailAddressUseCase(person), EditEmailAddressUseCase(person))
        rule.setContent { EditEmailScreen(rememberNavController(), model) }
        settle { rule.onAllNodesWithText("alex@example.com").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction() and hasText("alex@example.com")).performTextReplacement("kim@example.com")
        // The confirmation field is still empty: saving stays off.
        rule.onNodeWithText("Save changes").assertIsNotEnabled()
        rule.onNode(hasSetTextAction() and hasText("Confirm email address")).performTextReplacement("kim@example.com")
        rule.onNodeWithText("Save changes").assertIsEnabled().performClick()
        // Another account has that address: the field says so and nothing changes.
        settle { rule.onAllNodesWithText("Email component already exist").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Email component already exist").assertExists()
        assertEquals("alex@example.com", email())
        repeat(2) { rule.onAllNodes(hasSetTextAction() and hasText("kim@example.com"))[0].performTextReplacement("alex.r@example.com") }
        rule.onNodeWithText("Save changes").assertIsEnabled().performClick()
        settle { email() == "alex.r@example.com" }
        assertEquals("alex.r@example.com", email())
    }

    @Test
    fun editNameSavesBothNamesAndRefusesAnEmptyOne() {
        val model = EditNameViewModel(EditNameUseCase(person), GetFirstAndLastNameUseCase(person), store)
        rule.setContent { EditNameScreen(rememberNavController(), model) }
        settle { rule.onAllNodes(hasSetTextAction() and hasText("Rivera")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction() and hasText("Alex")).performTextReplacement("")
        rule.onNodeWithText("Save changes").assertIsNotEnabled()
        rule.onNode(hasSetTextAction() and hasText("First name")).performTextReplacement("Alexa")
        rule.onNodeWithText("Save changes").assertIsEnabled().performClick()
        val name = { runBlocking { person.getAccountFirstAndLastName().name } }
        settle { name().firstName == "Alexa" }
        assertEquals("Alexa" to "Rivera", name().firstName to name().lastName)
    }

    @Test
    fun deleteAccountEndsTheAccountAndLeavesForTheIntro() {
        var intro = false
        val model = DeleteAccountViewModel(
            DeleteAccountUseCase(person, store, UserStatesManager(), GetUnregisterDeviceNotificationsUseCase(gateway, apiSource)),
            store, GetActiveFundUseCase(person),
        )
        rule.setContent { DeleteAccountScreen(rememberNavController(), model, { _, _ -> intro = true }, {}) }
        rule.onAllNodesWithText("Delete account")[1].performClick()
        rule.onNodeWithText("Delete").performClick()
        settle { intro }
        assertTrue(intro)
        assertFalse(runBlocking { person.signInAccount("alex@example.com", "river-park-1").isSuccessful })
    }

    @Test
    fun notificationsListAndATappedOneIsMarkedRead() {
        val model = NotificationsViewModel(store, GetNotificationsUseCase(gateway), PostMessageStatusUseCase(gateway), FundraiserSelectUseCase(api))
        rule.setContent {
            NotificationsScreen(rememberNavController(), {}, {}, {}, {}, {}, {}, model, {})
        }
        val body = "Kim Lee donated \$50 to Help the river park"
        settle { rule.onAllNodes(hasText(body, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val unread = { runBlocking { gateway.getPushMessages("", 20, "push").notifications!!.single { it.id == 801L }.read } }
        assertEquals(false, unread())
        rule.onAllNodes(hasText(body, substring = true))[0].performClick()
        settle { unread() == true }
        assertEquals(true, unread())
    }

    @Test
    fun accountSettingsShowTheSignedInPerson() {
        val model = com.fennotro.account.ui.viewmodels.AccountSettingsViewModel(
            com.fennotro.domain.account.GetAccountSettingsUseCase(
                com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase(api), com.fennotro.domain.account.GetAccountDataUseCase(person)),
            store, com.fennotro.account.ui.utils.account.AccountSettingsViewModelState())
        val photos = Class.forName("com.fennotro.data.repository.FennoTroProfilePhotoRepositoryImpl").declaredConstructors.single()
            .newInstance(com.fennotro.network.remote.FennoTroProfilePhotoDataSource(NetworkModule.provideFennoTroProfileService(okhttp3.OkHttpClient())))
            as com.fennotro.data.repository.FennoTroProfilePhotoRepository
        val image = com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel(
            com.fennotro.domain.account.profilePhoto.SaveProfileImageUseCase(api, photos), com.fennotro.domain.account.profilePhoto.RemoveProfilePhotoUseCase(api), store)
        rule.setContent { com.fennotro.account.ui.screens.AccountSettingsScreen(rememberNavController(), image, model) }
        settle { rule.onAllNodesWithText("alex@example.com").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("alex@example.com").assertExists()
        rule.onNodeWithText("Alex Rivera", substring = true).assertExists()
    }

    @Test
    fun changePasswordRefusesAWrongCurrentOneThenChangesIt() {
        val model = com.fennotro.account.ui.viewmodels.ChangeAccountPasswordViewModel(store,
            com.fennotro.domain.account.changeAccountPassword.ChangeAccountPasswordUseCase(person))
        rule.setContent { com.fennotro.account.ui.screens.ChangePasswordScreen(rememberNavController(), androidx.compose.runtime.mutableStateOf(false), model) }
        rule.onNode(hasSetTextAction() and hasText("New password")).performTextReplacement("Brighter-river-2!")
        rule.onNode(hasSetTextAction() and hasText("Confirm new password")).performTextReplacement("Brighter-river-2!")
        // The current password is still empty: saving stays off.
        rule.onNodeWithText("Save changes").assertIsNotEnabled()
        rule.onNode(hasSetTextAction() and hasText("Current password")).performTextReplacement("not-my-password")
        rule.onNodeWithText("Save changes").assertIsEnabled().performClick()
        settle { rule.onAllNodesWithText("Please enter valid password").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Please enter valid password").assertExists()
        rule.onNode(hasSetTextAction() and hasText("Current password")).performTextReplacement("river-park-1")
        rule.onNodeWithText("Save changes").performClick()
        settle { runBlocking { person.signInAccount("alex@example.com", "Brighter-river-2!").isSuccessful } }
        assertTrue(runBlocking { person.signInAccount("alex@example.com", "Brighter-river-2!").isSuccessful })
    }
    @Test
    fun accountTabShowsThePersonAndSignsOut() {
        var intro = false
        val unregister = GetUnregisterDeviceNotificationsUseCase(gateway, apiSource)
        val model = com.fennotro.account.ui.viewmodels.AccountViewModel(
            com.fennotro.domain.account.AccountUseCase(person, com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase(api),
                com.fennotro.domain.account.GetUnreadNotificationsUseCase(gateway), FundraiserSelectUseCase(api), com.fennotro.domain.mfa.AboutAccountUseCase(person)),
            com.fennotro.domain.account.SignOutUseCase(store, person, unregister, UserStatesManager()), store,
            com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase(person), com.fennotro.domain.account.MarkNotificationsAsReadUseCase(gateway))
        rule.setContent { com.fennotro.account.ui.screens.AccountScreen(rememberNavController(), model, {}, {}, { _, _ -> intro = true }) }
        settle { rule.onAllNodesWithText("Alex Rivera", substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Alex Rivera", substring = true).assertExists()
        // Sign out: model.signOut() ends the session and the screen leaves for the intro.
        rule.runOnIdle { model.signOut() }
        settle { intro }
        assertTrue(intro)
    }
}
