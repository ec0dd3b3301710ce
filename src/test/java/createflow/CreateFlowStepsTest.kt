package createflow

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.di.DataStoreModule
import com.fennotro.data.repository.AppDataRepositoryImpl
import com.fennotro.data.repository.FennoTroApiRepositoryImpl
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.database.AppDatabase
import com.fennotro.database.di.DatabaseModule
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.domain.GetSearchCategoriesUseCase
import com.fennotro.domain.common.GetActiveFundInfoUseCase
import com.fennotro.domain.common.GetCurrencyByCountryCodeUseCase
import com.fennotro.domain.common.ValidateZipCodeUseCase
import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.utils.DraftCampaignState
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource
import com.fennotro.domain.create.GetFundRulesUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.fundexperience.ui.utils.GoalSelectorState
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import com.fennotro.fundexperience.ui.utils.CreateStoryState
import com.fennotro.dsm.constants.StoryConstants.StoryErrorState
import com.fennotro.common.di.ResourcesProvider
import com.fennotro.common.util.stringutil.HtmlUtil
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.domain.common.UploadPhotoUseCase
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSharedViewModel
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel
import com.fennotro.domain.fundExperience.campaign.RemoveCharityDataFromDraftUseCase
import com.fennotro.model.Charity
import com.fennotro.network.di.NetworkModule
import com.fennotro.network.recaptcha.RecaptchaManager
import com.fennotro.network.remote.FennoTroPersonDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Steps of the create flow over the stored draft: the location, the goal and the nonprofit. */
@RunWith(RobolectricTestRunner::class)
class CreateFlowStepsTest {
    private lateinit var db: AppDatabase
    private lateinit var person: FennoTroPersonRepository
    private lateinit var store: DataStoreManager

    @Before
    fun wire() {
        val context: Context = ApplicationProvider.getApplicationContext()
        db = DatabaseModule.provideAppDatabase(context)
        person = Class.forName("com.fennotro.data.repository.FennoTroPersonRepositoryImpl").declaredConstructors.single()
            .newInstance(FennoTroPersonDataSource(NetworkModule.provideFennoTroPersonService(OkHttpClient())), db, RecaptchaManager())
            as FennoTroPersonRepository
        store = DataStoreModule.provideDataStoreManager(DataStoreModule.provideDataStorePreference(context))
        runBlocking { store.clean() }
    }

    private fun until(done: () -> Boolean) {
        repeat(200) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(done())
    }

    @Test
    fun locationStepReadsTheDraftAndStoresTheNewZipCode() {
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", countryName = "United States", zipCode = "10001", goalAmount = 700)) }
        val api = FennoTroApiRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(OkHttpClient())))
        val utils = FundExperienceUtils(GetDraftCampaignUseCase(person), SaveDraftCampaignUseCase(person), UpdateDraftCampaignUseCase(person), DeleteDraftCampaignUseCase(person))
        val viewModel = LocationSelectorViewModel(
            AppDataRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(OkHttpClient())), db),
            store, UserStatesManager(), utils,
            ValidateZipCodeUseCase(FennoTroGatewayServiceV1Impl(FennoTroGatewayServiceV1DataSource(NetworkModule.provideFennoTroGatewayServiceV1(OkHttpClient())))),
            GetSearchCategoriesUseCase(api), GetActiveFundInfoUseCase(person),
        )
        until { viewModel.draftCampaignState.value == DraftCampaignState.Completed && viewModel.zipCode.value.isNotEmpty() }
        assertEquals("US", viewModel.countryModel.value.countryCode)
        // No category yet: the step cannot go on; nor with an empty zip code.
        assertFalse(viewModel.isContinueButtonEnabled())
        viewModel.setCategory(4, "Medical")
        assertTrue(viewModel.isContinueButtonEnabled())
        viewModel.zipCode.value = ""
        assertFalse(viewModel.isContinueButtonEnabled())
        viewModel.zipCode.value = "94105"
        viewModel.saveChanges()
        until { runBlocking { person.getDraftCampaign().single().zipCode } == "94105" }
        val draft = runBlocking { person.getDraftCampaign().single() }
        assertEquals(4, draft.categoryId)
        assertEquals(700, draft.goalAmount)
        assertEquals(CategoryData(4, "Medical"), viewModel.categoryData.value)
    }

    @Test
    fun goalIsStoredOnTheDraftAndASignedOutUserSignsUpFirst() {
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", zipCode = "10001")) }
        val users = UserStatesManager()
        val rules = GetFundRulesUseCase(FennoTroApiRepositoryImpl(NetworkModule.provideAppStartDataSource(
            NetworkModule.provideFennoTroApiService(OkHttpClient()))), store, GetCurrencyByCountryCodeUseCase())
        val viewModel = GoalSelectorViewModel(rules, GetDraftCampaignUseCase(person), UpdateDraftCampaignUseCase(person), store, users)
        viewModel.initialize()
        until { viewModel.goalSelectorState.value == GoalSelectorState.GetDraftCampaignCompleted }
        assertTrue(viewModel.goalSelectorModel.value.isPersonal)
        assertEquals("US", viewModel.goalSelectorModel.value.countryCode)
        // An empty goal (0) is refused; the screen keeps its button off.
        assertFalse(viewModel.isGoalValid(0))
        assertTrue(viewModel.isGoalValid(500))
        viewModel.updateDraftCampaign(500, "USD")
        until { viewModel.goalSelectorState.value == GoalSelectorState.DraftUpdateCompleted }
        val draft = runBlocking { person.getDraftCampaign().single() }
        assertEquals(500, draft.goalAmount)
        assertEquals("10001", draft.zipCode)
        var next = ""
        viewModel.getNextScreen({ next = "signUp" }, { next = "photo" })
        until { next.isNotEmpty() }
        assertEquals("signUp", next)
        assertTrue(users.isDeferredSusi)
    }

    @Test
    fun storyRefusesAnEmptyTitleAndStoryAndStoresAFullOne() {
        runBlocking { person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", goalAmount = 900)) }
        val api = FennoTroApiRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(OkHttpClient())))
        val model = FundraiserCreateStoryViewModel(GetDraftCampaignUseCase(person), UpdateDraftCampaignUseCase(person),
            UploadPhotoUseCase(api, store), RichTextUtil(HtmlUtil()), ResourcesProvider(ApplicationProvider.getApplicationContext()))
        model.initialize()
        until { model.createStoryState.value == CreateStoryState.Completed }
        model.onContinueButtonPressed()
        assertEquals(StoryErrorState.Empty, model.titleErrorState.value)
        assertEquals(StoryErrorState.Empty, model.storyErrorState.value)
        model.onCampaignTitleChange("Help the shelter")
        model.storyItems[0].state.setHtml("<p>The roof of the shelter needs mending before winter.</p>")
        model.onContinueButtonPressed()
        until { model.createStoryState.value == CreateStoryState.ContinueToNextScreen }
        val draft = runBlocking { person.getDraftCampaign().single() }
        assertEquals("Help the shelter", draft.fundName)
        assertEquals("<p>The roof of the shelter needs mending before winter.</p>", draft.fundDescription)
        assertEquals(900, draft.goalAmount)
    }

    @After
    fun close() = db.close()

    @Test
    fun draftNonProfitBecomesTheSelection() = runBlocking {
        person.saveDraftCampaign(DraftCampaignEntity(nonProfitId = 42, charityName = "Food Bank", charityCity = "Austin", countryCode = "US"))
        val viewModel = NonProfitSharedViewModel(GetDraftCampaignUseCase(person), Dispatchers.IO)
        val charity = withTimeout(5000) { viewModel.selectedNonProfit.first { it != null } }!!
        assertEquals("42", charity.npoId)
        assertEquals("Food Bank", charity.name)
        assertEquals("Austin", charity.address?.city)
        // The country is set on the loading thread just after the selection is published.
        withTimeout(5000) { while (viewModel.country == null) kotlinx.coroutines.delay(10) }
        assertEquals("US", viewModel.country)
    }

    @Test
    fun selectedNonProfitIsStoredOnTheDraftAndCanBeRemoved() = runBlocking {
        person.saveDraftCampaign(DraftCampaignEntity(countryCode = "US", goalAmount = 900))
        val viewModel = SelectedNonProfitViewModel(UpdateDraftCampaignUseCase(person), RemoveCharityDataFromDraftUseCase(person),
            GetDraftCampaignUseCase(person), Dispatchers.IO)
        viewModel.saveDraftCampaign(Charity(npoId = "7", name = "Shelter"))
        withTimeout(5000) { viewModel.uiState.first { it.savedDraft } }
        assertEquals(7L, person.getDraftCampaign().single().nonProfitId)
        viewModel.initialize()
        assertEquals("Shelter", withTimeout(5000) { viewModel.uiState.first { it.selectedCharity != null } }.selectedCharity?.name)
        viewModel.removeSelectedNonProfit()
        withTimeout(5000) { viewModel.onSelectedCharityRemoved.first { it } }
        val draft = person.getDraftCampaign().single()
        assertNull(draft.nonProfitId)
        assertEquals(900, draft.goalAmount)
        assertNull(viewModel.uiState.value.selectedCharity)
    }

    @Test
    fun noDraftIsSuccessWithNothingSelected() = runBlocking {
        val states = GetDraftCampaignUseCase(person).invoke().toList()
        assertTrue(states.last() is Resource.Success)
        assertNull(states.last().data)
    }

    @Test
    fun confirmTextLinksOnlyTheFirstUnlinkedName() {
        val once = ConfirmNonProfitViewModel.linkFirstOccurrence("Give to Fund A and Fund A", "Fund A", "u")
        assertEquals("Give to <a href=\"u\">Fund A</a> and Fund A", once)
    }
}
