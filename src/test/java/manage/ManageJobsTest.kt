package manage

import sharedfeature.SharedDataWiring
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase
import com.fennotro.domain.common.GetActiveFundInfoUseCase
import com.fennotro.domain.manage.GetFundsUseCase
import com.fennotro.domain.update.DeleteUpdateUseCase
import com.fennotro.domain.update.GetUpdatesUseCase
import com.fennotro.domain.updates.PostUpdateUseCase
import com.fennotro.domain.common.UploadPhotosUseCase
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.donations.ui.utils.offlineDonation.GetOfflineDonationScreenInfoState
import com.fennotro.donations.ui.utils.offlineDonation.SaveOfflineDonationState
import com.fennotro.domain.donations.GetDonationsUseCase
import com.fennotro.domain.donations.offlineDonation.GetOfflineDonationScreenInfoUseCase
import com.fennotro.domain.donations.offlineDonation.SaveOfflineDonationUseCase
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.fennotro.domain.update.EditUpdateUseCase
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination.EditUpdateScreen
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertFalse
import com.fennotro.updates.ui.utils.UpdatesState
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import com.fennotro.network.di.NetworkModule
import com.fennotro.transfers.ui.utils.TransfersState
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.manage.ui.utils.ManageEditState
import com.fennotro.manage.ui.utils.EditSettingType
import com.fennotro.manage.ui.utils.EditSettingsState
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.donations.ui.utils.DonationViewModelState
import com.fennotro.donations.ui.utils.GetDonationsState
import com.fennotro.domain.donations.*
import com.fennotro.domain.manage.*
import com.fennotro.domain.common.*
import com.fennotro.domain.fundExperience.campaign.*
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils
import com.fennotro.domain.account.SignOutUseCase
import com.fennotro.domain.mfa.AboutAccountUseCase
import com.fennotro.domain.notifications.GetUnregisterDeviceNotificationsUseCase
import com.fennotro.data.repository.FennoTroGatewayRepositoryImpl
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl
import com.fennotro.network.remote.FennoTroGatewayDataSource
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource
import com.fennotro.common.util.stringutil.HtmlUtil
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.data.repository.AppReviewRepositoryImpl
import com.fennotro.domain.common.appReview.PromptAppReviewUseCase
import com.fennotro.domain.common.appReview.ShouldPromptAppReviewUseCase
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.util.build.BuildVersionProvider
import com.fennotro.data.optimizely.LocaleProvider
import com.fennotro.data.optimizely.OptimizelyIdProviderImpl
import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.repository.ShortUrlRepositoryImpl
import com.fennotro.domain.GetNativeCampaignUseCase
import com.fennotro.domain.optimizely.GetFeatureFlagValueUseCase
import com.fennotro.domain.share.GetShareConfigUseCase
import com.fennotro.domain.share.GetShortUrlUseCase
import com.fennotro.domain.share.IsAppInstalledUseCase
import com.fennotro.donations.ui.navigation.donationsNavigation
import com.fennotro.manage.ui.screens.ManageScreen
import com.fennotro.updates.ui.screens.UpdatesScreen
import com.fennotro.transfers.ui.screens.TransfersScreen
import com.fennotro.updates.ui.screens.PostUpdateScreen
import com.fennotro.updates.ui.screens.EditUpdateScreen
import androidx.compose.ui.test.onFirst
import com.fennotro.donations.ui.screens.OfflineDonationsScreen
import com.fennotro.donations.ui.screens.SendThankYouScreen
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.fennotro.manage.ui.screens.ManageEditScreen
import com.fennotro.network.remote.ShortUrlDataSource
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModelState
import com.optimizely.ab.android.sdk.OptimizelyManager
import org.junit.Rule
import androidx.compose.runtime.snapshots.Snapshot
import com.fennotro.common.util.categorySelector.CategoryData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The transfers and updates screens' view models, on the fund that the user's fundraiser list saved as active. */
@RunWith(RobolectricTestRunner::class)
class ManageJobsTest {
    private lateinit var w: SharedDataWiring
    private val db get() = w.db
    private val store get() = w.store
    private val person get() = w.person
    private val api get() = w.api
    private val client get() = w.client
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    @get:Rule val rule = createComposeRule()

    @Before
    fun wire() { w = SharedDataWiring() }

    @After
    fun stop() = w.close()

    /** Runs the main looper, where the view models' coroutines resume, until [done] holds. */
    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun openTransfers() = TransfersViewModel(GetActiveFundInfoUseCase(person), store).also { model ->
        model.getFund()
        settle { model.getTransfersScreenInfoState.value !is TransfersState.Loading }
    }

    private fun openUpdates() = UpdatesViewModel(store, GetUpdatesUseCase(api), GetActiveFundInfoUseCase(person), DeleteUpdateUseCase(api)).also { model ->
        model.initialize()
        settle { model.updatesState.value.let { it != UpdatesState.Initial && it != UpdatesState.Loading } }
    }

    /** Waits up to three seconds for a node showing [text] (the screens load through the stand-in). */
    private fun shows(text: String) {
        repeat(150) { if (rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()) { rule.waitForIdle(); Thread.sleep(20) } }
        rule.onNodeWithText(text, substring = true).assertExists()
    }

    private fun signInWithActiveFund() = runBlocking {
        person.signInAccount("alex@example.com", "river-park-1")
        repeat(50) { if (store.getUserToken() == null) Thread.sleep(20) }
        val fund = (GetFundsUseCase(api, store).invoke("", "").toList().last() as Resource.Success).data!!.first()
        ActiveFundSaveUseCase(person).invoke(ActiveFundUseCaseModel(fundId = fund.fundId, fundUrl = fund.url)).toList()
    }

    @Test
    fun transfersOpenOnTheSignedInUsersActiveFund() = runBlocking {
        signInWithActiveFund()
        val model = openTransfers()
        assertEquals(TransfersState.Complete, model.getTransfersScreenInfoState.value)
        assertEquals("help-the-river-park", model.fundUrl.value)
        assertEquals(store.getUserToken(), model.authToken.value)
    }

    @Test
    fun withoutAnActiveFundTheScreensShowNoFundraiser() {
        val model = openTransfers()
        assertEquals(TransfersState.Complete, model.getTransfersScreenInfoState.value)
        assertEquals("null", model.fundUrl.value)
        assertEquals(UpdatesState.NoActiveCampaigns, openUpdates().updatesState.value)
        rule.setContent { TransfersScreen(remember { mutableStateOf(false) }, rememberNavController(), model) {} }
        shows("No active fundraiser transfers subtitle")
    }

    @Test
    fun updatesOfTheActiveFundAreListedAndOneIsDeleted() {
        signInWithActiveFund()
        val model = openUpdates()
        assertEquals(UpdatesState.Complete, model.updatesState.value)
        assertEquals(listOf("We planted the first ten trees today."), model.updatesScreenData.map { it.updateDescription })
        rule.setContent { UpdatesScreen(rememberNavController(), model, {}, {}) }
        shows("We planted the first ten trees today.")
        model.selectedPost.value = model.updatesScreenData.first()
        model.deleteUpdate()
        settle { model.updatesState.value == UpdatesState.UpdateDeleted }
        assertTrue(model.showUpdateDeletedModal.value)
        model.refreshState()
        assertEquals(UpdatesState.NoUpdates, model.updatesState.value)
        assertEquals(UpdatesState.NoUpdates, openUpdates().updatesState.value)
    }

    @Test
    fun anUpdateIsPostedOnceItsTextIsLongEnough() {
        signInWithActiveFund()
        val model = PostUpdateViewModel(PostUpdateUseCase(api, UploadPhotosUseCase(api, store)), store, person, SavedStateHandle())
        rule.setContent { PostUpdateScreen(rememberNavController(), model) }
        rule.onNode(hasSetTextAction()).performTextReplacement("Hi")
        assertFalse(model.postUpdateState.value.isValid)
        rule.onNode(hasSetTextAction()).performTextReplacement("Ten more trees went in.")
        assertTrue(model.postUpdateState.value.isValid)
        rule.onNodeWithText("Post update").performClick()
        settle { model.postUpdateState.value.isCompleted }
        assertTrue(model.postUpdateState.value.isCompleted)
        assertTrue(openUpdates().updatesScreenData.any { it.updateDescription == "Ten more trees went in." })
    }

    @Test
    fun anUpdateOpenedFromTheListIsEdited() {
        signInWithActiveFund()
        val item = openUpdates().updatesScreenData.first()
        // The list opens the edit screen through its route; the view model reads that route's arguments.
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "Home") {
                composable("Home") {}
                composable(EditUpdateScreen.routeWithArguments, EditUpdateScreen.arguments) {}
            }
        }
        nav.navigate(EditUpdateScreen.setArguments(item.id?.toString(), item.updateDescription, item.updatePhotos))
        val args = nav.currentBackStackEntry!!.arguments!!
        val model = EditUpdateViewModel(store, EditUpdateUseCase(api, UploadPhotosUseCase(api, store)), person,
            SavedStateHandle(args.keySet().associateWith { args.get(it) }))
        assertEquals(item.updateDescription, model.postUpdateState.value.description)
        rule.setContent { EditUpdateScreen(rememberNavController(), model) }
        rule.onNode(hasSetTextAction()).performTextReplacement("We planted twenty trees today.")
        rule.onAllNodesWithText("Save changes").onFirst().performClick()
        settle { model.postUpdateState.value.isCompleted }
        assertEquals("We planted twenty trees today.", openUpdates().updatesScreenData.first().updateDescription)
    }

    @Test
    fun anOfflineDonationIsRecordedOnceItHasAnAmountAndAName() {
        signInWithActiveFund()
        val model = OfflineDonationViewModel(store, SaveOfflineDonationUseCase(api), GetOfflineDonationScreenInfoUseCase(api, person))
        model.initialize()
        settle { model.getOfflineDonationScreenInfoState.value == GetOfflineDonationScreenInfoState.Complete }
        assertTrue(model.showContent.value)
        rule.setContent { OfflineDonationsScreen(rememberNavController(), model) }
        rule.onNodeWithText("Donors full name").assertExists()
        model.updateCurrencyTextField.value = 40
        assertFalse(model.isAddDonationButtonEnable)
        model.updateDonorsFullName.value = "Pat Lee"
        assertTrue(model.isAddDonationButtonEnable)
        model.addOfflineDonation()
        settle { model.saveOfflineDonationState.value == SaveOfflineDonationState.Complete }
        assertEquals(SaveOfflineDonationState.Complete, model.saveOfflineDonationState.value)
        val donations = runBlocking { (GetDonationsUseCase(api).invoke("", "", "help-the-river-park", "").toList().last() as Resource.Success).data!! }
        assertTrue(donations.donationsList.any { it.name == "Pat Lee" && it.amount == 40 })
    }

    @Test
    fun updatesWithTheServerDownAreAServerError() {
        signInWithActiveFund()
        StandInServer.stop()
        assertEquals(UpdatesState.Error(Errors.ServerError), openUpdates().updatesState.value)
    }

    private fun openDashboard(): ManageViewModel {
        val funds = GetFundsUseCase(api, store)
        val drafts = GetDraftCampaignUseCase(person) to SaveDraftCampaignUseCase(person)
        val gateway = FennoTroGatewayRepositoryImpl(FennoTroGatewayDataSource(NetworkModule.provideFennoTroGatewayService(client)))
        val gatewayV1 = FennoTroGatewayServiceV1Impl(FennoTroGatewayServiceV1DataSource(NetworkModule.provideFennoTroGatewayServiceV1(client)))
        return ManageViewModel(
            GetManageDataUseCase(api, gateway), GetActiveFundInfoUseCase(person), store,
            ManageUpdateDraftCampaignUseCase(funds, store, drafts.second, drafts.first), GetDashboardAlertsUseCase(api), funds,
            ActiveFundSaveUseCase(person),
            FundExperienceUtils(drafts.first, drafts.second, UpdateDraftCampaignUseCase(person), DeleteDraftCampaignUseCase(person)),
            drafts.second,
            SignOutUseCase(store, person, GetUnregisterDeviceNotificationsUseCase(gatewayV1, NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(client))), UserStatesManager()),
            AboutAccountUseCase(person),
        ).also { model ->
            model.initialize()
            settle { model.manageScreenState.value.let { it != ManageEditState.Initial && it != ManageEditState.Loading } }
        }
    }

    private fun shareModel(): ShareViewModel {
        val optimizely = Class.forName("com.fennotro.data.optimizely.OptimizelyRepositoryImpl").declaredConstructors.single().newInstance(
            OptimizelyManager.builder().build(context).initialize(context, null), OptimizelyIdProviderImpl(store, db), LocaleProvider(context), db,
        ) as OptimizelyRepository
        return ShareViewModel(
            store, GetShareConfigUseCase(api), GetShortUrlUseCase(ShortUrlRepositoryImpl(ShortUrlDataSource(NetworkModule.provideShortUrlService(client)))),
            GetNativeCampaignUseCase(FennoTroGatewayRepositoryImpl(FennoTroGatewayDataSource(NetworkModule.provideFennoTroGatewayService(client)))),
            IsAppInstalledUseCase(BuildVersionProvider()), ShareViewModelState(), GetFeatureFlagValueUseCase(optimizely),
        )
    }

    @Test
    fun theDashboardShowsTheSignedInUsersLiveFundraiser() {
        signInWithActiveFund()
        val model = openDashboard()
        assertEquals(ManageEditState.Completed, model.manageScreenState.value)
        assertEquals("Alex", model.manageScreenData.value.firstName)
        rule.setContent { ManageScreen(remember { mutableStateOf(true) }, model, {}, shareModel(), {}, {}, {}, {}, {}) }
        shows("Help the river park")
        // The dashboard's alert comes from the fundraiser's state: both donations still wait for a thank-you.
        rule.onNodeWithText("2 donors to thank").assertExists()
    }

    @Test
    fun signedOutTheDashboardOffersToStartAFundraiser() {
        assertEquals(ManageEditState.EmptyFundUrl, openDashboard().manageScreenState.value)
    }

    private fun review() = AppReviewRepositoryImpl(db).let { PromptAppReviewUseCase(it, ShouldPromptAppReviewUseCase(it)) }

    private fun openDonations() = DonationsViewModel(
        store, GetDonationsUseCase(api), GetActiveFundInfoUseCase(person), SaveThankYouTemplateUseCase(api),
        GetThankYouTemplateUseCase(api), ThankUserUseCase(api, person, review()), ThankAllUseCase(api, person, review()),
        DeleteOfflineDonationUseCase(api, store), MakeDonationAnonymousUseCase(api, store), DonationViewModelState(), GetDonationByIdUseCase(api),
    ).also { model ->
        model.initialize()
        settle { model.getDonationsState.value.let { it != GetDonationsState.Initial && it != GetDonationsState.Loading } }
    }

    @Test
    fun theDonationsTabListsTheDonors() {
        signInWithActiveFund()
        val model = openDonations()
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = DonationFeatureDestination.DonationsNavigationScreensRoot.route) {
                donationsNavigation(mutableStateOf(true), nav, model, {}, {}, {}, {})
            }
        }
        shows("Kim Lee")
    }

    @Test
    fun aDonationNotificationOpensTheThankYouForItsDonor() {
        signInWithActiveFund()
        val model = openDonations()
        model.setPushNotificationData("help-the-river-park", 9001)
        settle { model.selectedDonation.value != null && !model.showDonationInfoLoading.value }
        assertEquals("Kim Lee", model.selectedDonation.value?.donorName)
        assertEquals(50, model.selectedDonation.value?.donationAmount)
    }

    @Test
    fun donorsAreThankedOneThenAll() {
        signInWithActiveFund()
        val model = openDonations()
        assertEquals(GetDonationsState.Completed, model.getDonationsState.value)
        assertEquals(setOf("Kim Lee", "Anonymous"), model.donations.map { it.donorName }.toSet())
        assertEquals(2, model.amountOfThanks.value)
        model.setSelectedDonation(model.donations.first { it.donorName == "Kim Lee" })
        // The thank-you screen sends the note typed for the selected donor.
        rule.setContent { SendThankYouScreen(rememberNavController(), model) }
        rule.onNode(hasSetTextAction()).performTextReplacement("Thank you, Kim!")
        rule.onNodeWithText("Send").performClick()
        settle { model.getDonationsState.value == GetDonationsState.SendThankYouCompleted }
        assertEquals(1, openDonations().amountOfThanks.value)
        model.refreshState()
        model.sendThankAll("Thanks to all of you!", null)
        settle { model.getDonationsState.value == GetDonationsState.SendThankYouCompleted }
        assertEquals(0, openDonations().amountOfThanks.value)
    }

    private fun openEdit() = ManageEditViewModel(
        store, EditFundUseCase(api), GetActiveFundInfoUseCase(person), UpdateActiveFundUseCase(person), GetManageEditDataUseCase(api),
        UploadPhotoUseCase(api, store), CheckFundraiserDescriptionUseCase(api),
        ValidateZipCodeUseCase(FennoTroGatewayServiceV1Impl(FennoTroGatewayServiceV1DataSource(NetworkModule.provideFennoTroGatewayServiceV1(client)))),
        RichTextUtil(HtmlUtil()), HtmlUtil(),
    ).also { model ->
        model.initialize()
        settle { model.manageEditState.value == ManageEditState.GetManageEditDataCompleted }
    }

    @Test
    fun theTitleIsEditedAndAnEmptyOneIsRefused() {
        signInWithActiveFund()
        val model = openEdit()
        val settings = ManageEditSettingsViewModel(store, EditFundUseCase(api), DeleteFundUseCase(api, person))
        model.updateEditSettingsData { data, cad, deposit, url -> settings.initialize(data, cad, deposit, url) }
        assertEquals(ManageEditState.Completed, model.manageEditState.value)
        model.onTextClick(0)
        assertEquals("Help the river park", model.textFieldValue.value)
        model.textFieldValue.value = "  "
        model.validateValues()
        assertTrue(model.hasErrors.value)
        model.textFieldValue.value = "Plant the river park"
        model.validateValues()
        model.save()
        settle { model.manageEditState.value == ManageEditState.FundUpdated }
        // The story is edited in the rich-text editor and saved as HTML once the server accepts it.
        model.refreshState()
        model.onTextClick(5)
        model.storyItems.first().state.setHtml("<b>Forty</b> trees went in along the river this week.")
        model.validateValues()
        assertFalse(model.hasErrors.value)
        model.save()
        settle { model.manageEditState.value == ManageEditState.FundUpdated }
        // The category screen's pick comes back through selectedCategory and is saved.
        model.refreshState()
        model.selectedCategory.value = CategoryData(7, "Education")
        Snapshot.sendApplyNotifications()
        settle { model.manageEditState.value == ManageEditState.FundUpdated }
        // The edit screen opened on the details tab lists the saved title.
        val reopened = openEdit()
        rule.setContent {
            ManageEditScreen(reopened, rememberNavController(), {}, {}, remember { mutableStateOf(false) }, settings, true)
        }
        shows("Plant the river park")
        assertEquals("<p><b>Forty</b> trees went in along the river this week.</p>", reopened.manageEditScreenData.value?.fundDescription)
        assertEquals(7, reopened.manageEditScreenData.value?.categoryId)
        // The settings tab turns donations off for the same fundraiser.
        settings.settingsOptions.first { it.type == EditSettingType.AcceptDonations }.onSelect()
        settle { settings.editSettingsState.value == EditSettingsState.Complete }
        assertEquals(true, openEdit().manageEditScreenData.value?.turnOffDonations)
    }
}
