package createflow

import android.net.Uri
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.fennotro.common.Resource
import com.fennotro.common.di.ResourcesProvider
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.common.UploadPhotoUseCase
import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.domain.kyc.GetKycDetailsUseCase
import com.fennotro.fundexperience.navigation.FundraiserPhotoScreen
import com.fennotro.fundexperience.navigation.FundraiserSharedCreateScreens
import com.fennotro.fundexperience.navigation.LaunchScreen
import com.fennotro.network.di.NetworkModule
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
import com.fennotro.fundexperience.navigation.fundraiserNavigation
import com.fennotro.common.util.stringutil.HtmlUtil
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource
import com.fennotro.domain.nonProfits.GetNonProfitsUseCase
import com.fennotro.domain.nonProfits.GetSuggestedNonProfitsUseCase
import com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase
import com.fennotro.domain.account.editName.GetFirstAndLastNameUseCase
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel
import com.fennotro.fundexperience.ui.screens.charity.SearchNonProfitScreen
import com.fennotro.fundexperience.ui.screens.campaign.FundraiserCreateStoryScreen
import com.fennotro.fundexperience.ui.screens.campaign.FundraiserPreviewScreen

/** The create flow's step screens with their view models, on the stored draft and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateFlowMergedScreensTest {
    @get:Rule val rule = createComposeRule()

    private lateinit var data: SharedDataWiring
    private val store get() = data.store
    private val person get() = data.person
    private val api get() = data.api
    private val db get() = data.db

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
    fun searchScreenListsTheSuggestedNonprofitsAndStoresThePickedOne() {
        signIn()
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US")) }
        val gateway = FennoTroGatewayServiceV1Impl(FennoTroGatewayServiceV1DataSource(NetworkModule.provideFennoTroGatewayServiceV1(okhttp3.OkHttpClient())))
        val model = NonProfitSearchViewModel(store, GetDraftCampaignUseCase(person), UpdateDraftCampaignUseCase(person),
            GetNonProfitsUseCase(gateway), GetSuggestedNonProfitsUseCase(api), Dispatchers.IO, Dispatchers.Main)
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "prev") {
                composable("prev") { Text("previous") }
                composable("search") { SearchNonProfitScreen({}, {}, nav, model) }
            }
            androidx.compose.runtime.LaunchedEffect(Unit) { nav.navigate("search") }
        }
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("River Trust")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("River Trust").performClick()
        settle { runBlocking { person.getDraftCampaign().single().charityName } == "River Trust" }
        assertEquals("River Trust", runBlocking { person.getDraftCampaign().single().charityName })
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("previous")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun storyScreenAnswersEmptyFieldsWithTheirErrors() {
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US")) }
        val model = FundraiserCreateStoryViewModel(GetDraftCampaignUseCase(person), UpdateDraftCampaignUseCase(person),
            UploadPhotoUseCase(api, store), RichTextUtil(HtmlUtil()), ResourcesProvider(ApplicationProvider.getApplicationContext()))
        rule.setContent { FundraiserCreateStoryScreen(rememberNavController(), {}, {}, model) }
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("Continue to preview")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continue to preview").performClick()
        rule.onNodeWithText("Please enter fund title").assertExists()
        rule.onNodeWithText("Please enter some fund details").assertExists()
    }

    @Test
    fun previewScreenShowsTheDraftAndGoesOnToTheLaunch() {
        signIn()
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", fundName = "Help the shelter", goalAmount = 2500, currency = "USD",
            fundDescription = "<p>The roof of the shelter needs mending.</p>")) }
        val model = FundraiserPreviewViewModel(GetDraftCampaignUseCase(person), GetProfilePhotoUseCase(api), GetFirstAndLastNameUseCase(person),
            store, RichTextUtil(HtmlUtil()))
        var launch = false
        rule.setContent { FundraiserPreviewScreen({ launch = true }, {}, {}, {}, model) }
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("Help the shelter")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("The roof of the shelter needs mending.", substring = true).assertExists()
        rule.onNodeWithText("Launch fundraiser").performClick()
        settle { launch }
        assertTrue(launch)
    }

    @Test
    fun theCreateGraphIsBuilt() {
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") { Text("start") }
                fundraiserNavigation(navController = nav, navigateToShareScreen = {}, navigateToSignUpScreen = {}, navigateToManage = {}, navigateToCategorySelectorScreen = {})
            }
        }
        rule.onNodeWithText("start").assertExists()
    }

    @Test
    fun photoStepNeedsAPhotoAndThenCreatesTheFund() {
        signIn()
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", zipCode = "10001", currency = "USD", goalAmount = 2500, categoryId = 4)) }
        val model = com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel(store, UserStatesManager(), UpdateDraftCampaignUseCase(person),
            GetDraftCampaignUseCase(person), com.fennotro.domain.create.CreateCampaignUseCase(api, UpdateDraftCampaignUseCase(person)))
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "photo") {
                composable("photo") { com.fennotro.fundexperience.ui.screens.campaign.FundraiserPhotoScreen(nav, {}, {}, model) }
                composable(com.fennotro.fundexperience.navigation.FundraiserCreateStoryScreen.route) { Text("story route") }
            }
        }
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("Continue label")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continue label").assertIsNotEnabled()
        rule.runOnIdle { model.saveImage(Uri.parse("https://example.com/cover.jpg")) }
        rule.onNodeWithText("Continue label").assertIsEnabled().performClick()
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("story route")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("story route").assertExists()
        assertTrue(runBlocking { person.getDraftCampaign().single().url }.orEmpty().startsWith("fundraiser-"))
    }

    @Test
    fun kycStepKeepsContinueOffUntilEveryFieldIsValidThenStoresIt() {
        signIn()
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "CA", countryName = "Canada")) }
        val utils = com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils(GetDraftCampaignUseCase(person),
            com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase(person), UpdateDraftCampaignUseCase(person), DeleteDraftCampaignUseCase(person))
        val model = com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel(com.fennotro.domain.kyc.SaveKycDetailsUseCase(person),
            GetKycDetailsUseCase(person), com.fennotro.domain.account.GetAccountDataUseCase(person), utils, store)
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "kyc") {
                composable("kyc") { com.fennotro.fundexperience.ui.kycScreen.FundraiserKYCScreen(nav, model) }
                composable(LaunchScreen.route) { Text("launch route") }
            }
        }
        settle { model.country.value == "Canada" }
        rule.onAllNodes(androidx.compose.ui.test.hasText("Continue label"))[0].assertIsNotEnabled()
        rule.runOnIdle {
            model.mailingAddress.value = "12 Main St"; model.postCode.value = "K1A 0B1"; model.city.value = "Ottawa"
            model.province.value = "ON"; model.dob.value = "07/04/1990"; model.phoneNumber.value = "+16135550123"
        }
        rule.onAllNodes(androidx.compose.ui.test.hasText("Continue label"))[0].assertIsEnabled().performClick()
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("launch route")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("K1A 0B1", runBlocking { (GetKycDetailsUseCase(person).invoke().toList().last() as Resource.Success).data?.postCode })
    }

    @Test
    fun locationStepNeedsACategoryThenGoesOnToTheBeneficiary() {
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", countryName = "United States", zipCode = "10001")) }
        val utils = com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils(GetDraftCampaignUseCase(person),
            com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase(person), UpdateDraftCampaignUseCase(person), DeleteDraftCampaignUseCase(person))
        val gateway = FennoTroGatewayServiceV1Impl(FennoTroGatewayServiceV1DataSource(NetworkModule.provideFennoTroGatewayServiceV1(okhttp3.OkHttpClient())))
        val model = com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel(
            com.fennotro.data.repository.AppDataRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(okhttp3.OkHttpClient())), db),
            store, UserStatesManager(), utils, com.fennotro.domain.common.ValidateZipCodeUseCase(gateway),
            com.fennotro.domain.GetSearchCategoriesUseCase(api), com.fennotro.domain.common.GetActiveFundInfoUseCase(person))
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "location") {
                composable("location") { com.fennotro.fundexperience.ui.screens.campaign.LocationSelectorScreen(nav, {}, {}, model) }
                composable(FundraiserSharedCreateScreens.BeneficiaryScreen.name) { Text("beneficiary route") }
            }
        }
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("Continue label")).fetchSemanticsNodes().isNotEmpty() && model.zipCode.value.isNotEmpty() }
        rule.onNodeWithText("Continue label").assertIsNotEnabled()
        rule.runOnIdle { model.setCategory(4, "Medical") }
        rule.onNodeWithText("Continue label").assertIsEnabled().performScrollTo().performClick()
        settle { rule.onAllNodes(androidx.compose.ui.test.hasText("beneficiary route")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("beneficiary route").assertExists()
    }
}
