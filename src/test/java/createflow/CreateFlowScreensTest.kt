package createflow

import android.content.Context
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.fennotro.common.Resource
import com.fennotro.common.di.ResourcesProvider
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase
import com.fennotro.domain.common.GetCurrencyByCountryCodeUseCase
import com.fennotro.domain.common.UploadPhotoUseCase
import com.fennotro.domain.create.GetFundRulesUseCase
import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.domain.kyc.GetKycDetailsUseCase
import com.fennotro.domain.manage.GetFundsUseCase
import com.fennotro.fundexperience.LaunchFundraiserUseCase
import com.fennotro.fundexperience.navigation.FundraiserPhotoScreen
import com.fennotro.fundexperience.navigation.FundraiserSharedCreateScreens
import com.fennotro.fundexperience.navigation.GoalSelectorScreen
import com.fennotro.fundexperience.navigation.LaunchScreen
import com.fennotro.fundexperience.ui.screens.charity.ConfirmNonProfitScreen
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sharedfeature.SharedDataWiring
import unnamed.FundraiserLaunchScreen

/** The create flow's step screens with their view models, on the stored draft and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateFlowScreensTest {
    @get:Rule val rule = createComposeRule()

    private lateinit var data: SharedDataWiring
    private val store get() = data.store
    private val person get() = data.person
    private val api get() = data.api

    @Before
    fun wire() { data = SharedDataWiring() }

    @After
    fun stop() = data.close()

    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun signIn() = runBlocking {
        person.signInAccount("alex@example.com", "river-park-1")
        repeat(50) { if (store.getUserToken() == null) Thread.sleep(20) }
    }

    @Test
    fun goalScreenRefusesAnEmptyGoalAndTakesASignedInUserOnToThePhoto() {
        signIn()
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", zipCode = "10001")) }
        val rules = GetFundRulesUseCase(api, store, GetCurrencyByCountryCodeUseCase())
        val model = GoalSelectorViewModel(rules, GetDraftCampaignUseCase(person), UpdateDraftCampaignUseCase(person), store, UserStatesManager())
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = GoalSelectorScreen.route) {
                composable(GoalSelectorScreen.route) {
                    com.fennotro.fundexperience.ui.screens.campaign.GoalSelectorScreen(nav, model, {}, {}, {})
                }
                composable(FundraiserPhotoScreen.route) { Text("photo route") }
            }
        }
        settle { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continue label").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput("2500")
        rule.onNodeWithText("Continue label").assertIsEnabled().performClick()
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("photo route")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("photo route").assertExists()
        assertEquals(2500, runBlocking { person.getDraftCampaign().single().goalAmount })
    }

    @Test
    fun confirmScreenShowsTheDraftsNonprofitWithItsCountrysDisclaimer() {
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", nonProfitId = 42, charityName = "Food Bank", charityCity = "Austin", charityState = "TX")) }
        val context: Context = ApplicationProvider.getApplicationContext()
        val model = ConfirmNonProfitViewModel(ResourcesProvider(context), GetDraftCampaignUseCase(person), Dispatchers.IO)
        var continued = false
        rule.setContent { ConfirmNonProfitScreen(model, {}, {}, { continued = true }, {}) }
        settle { !model.uiState.value.isLoading }
        rule.onNodeWithText("Food Bank").assertExists()
        rule.onNodeWithText("Austin, TX", substring = true).assertExists()
        rule.onNodeWithText("Pp disclaimer us", substring = true).assertExists()
        rule.onNodeWithText("Continue label").performClick()
        assertTrue(continued)
    }

    private fun launchModel() = FundraiserLaunchViewModel(
        LaunchFundraiserUseCase(api, UploadPhotoUseCase(api, store), UpdateDraftCampaignUseCase(person), DeleteDraftCampaignUseCase(person),
            ActiveFundSaveUseCase(person), GetKycDetailsUseCase(person), store),
        GetDraftCampaignUseCase(person), store,
    )

    @Test
    fun launchScreenPublishesTheDraftWhichThenIsAmongTheUsersFundraisers() {
        signIn()
        runBlocking {
            person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", zipCode = "10001", categoryId = 4, currency = "USD",
                goalAmount = 2500, fundName = "Help the shelter", fundDescription = "<p>The roof of the shelter needs mending before winter.</p>"))
        }
        var shared = ""
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = LaunchScreen.route) {
                composable(LaunchScreen.route) { FundraiserLaunchScreen(nav, {}, { shared = it }, launchModel()) }
            }
        }
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("Share")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Share").performClick()
        assertTrue(shared, shared.startsWith("help-the-shelter-"))
        val funds = runBlocking { (GetFundsUseCase(api, store).invoke("", "").toList().last() as Resource.Success).data!! }
        assertTrue(funds.any { it.url == shared })
        // The launched draft is gone.
        assertTrue(runBlocking { person.getDraftCampaign() }.isEmpty())
    }

    @Test
    fun aDraftWithoutAGoalIsNotLaunchedAndTheErrorLeadsToManage() {
        signIn()
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", currency = "USD", goalAmount = 0, fundName = "No goal yet")) }
        var manage = false
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = LaunchScreen.route) {
                composable(LaunchScreen.route) { FundraiserLaunchScreen(nav, { manage = true }, {}, launchModel()) }
                composable(FundraiserSharedCreateScreens.FundraiserInReviewScreen.name) { Text("in review") }
            }
        }
        settle { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Close")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(androidx.compose.ui.test.hasContentDescription("Close")).performClick()
        settle { manage }
        assertTrue(manage)
    }
}
