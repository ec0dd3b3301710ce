package manage

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.di.DataStoreModule
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.networkModule.AuthenticationInterceptorImpl
import com.fennotro.data.networkModule.UnauthorizedInterceptorImpl
import com.fennotro.data.repository.FennoTroApiRepositoryImpl
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.data.zallenix.AuthenticationManagerImpl
import com.fennotro.data.zallenix.FlowPresentation
import com.fennotro.data.zallenix.IsZallenixEnabledUseCase
import com.fennotro.data.zallenix.JwtParser
import com.fennotro.data.zallenix.ZallenixWrapper
import com.fennotro.database.AppDatabase
import com.fennotro.database.di.DatabaseModule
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
import com.fennotro.network.interceptors.UnsuccessfulResponseLoggingInterceptor
import com.fennotro.network.recaptcha.RecaptchaManager
import com.fennotro.network.remote.FennoTroPersonDataSource
import com.fennotro.transfers.ui.utils.TransfersState
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
    private lateinit var db: AppDatabase
    private lateinit var store: DataStoreManager
    private lateinit var person: FennoTroPersonRepository
    private lateinit var api: FennoTroApiRepositoryImpl

    private val noSdkSession = object : ZallenixWrapper {
        override suspend fun openFlow(flowUrl: String, context: Context, successRouteId: String, flowParam: String, flowPresentation: FlowPresentation) = Unit
        override suspend fun signOut() = Unit
        override fun getZallenixUser(): ZallenixWrapper.User? = null
        override fun clearSession() = Unit
        override fun hasActiveSession() = false
        override suspend fun updateSessionFromUri(uri: Uri) = Unit
        override suspend fun getSessionJwt(): String? = null
    }

    @Before
    fun wire() = runBlocking {
        StandInServer.start()
        val context: Context = ApplicationProvider.getApplicationContext()
        db = DatabaseModule.provideAppDatabase(context)
        store = DataStoreModule.provideDataStoreManager(DataStoreModule.provideDataStorePreference(context))
        store.clean()
        val tokens = NetworkModule.provideAuthTokenInterceptor()
        val auth = AuthenticationManagerImpl(noSdkSession, store, UserStatesManager(), tokens,
            object : IsZallenixEnabledUseCase { override suspend fun invoke() = false }, JwtParser(), Dispatchers.IO)
        val header = NetworkModule.provideGFMApiHeaderInterceptor(db)
        val logging = UnsuccessfulResponseLoggingInterceptor()
        api = FennoTroApiRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(
            NetworkModule.provideOkHttpClient(header, UnauthorizedInterceptorImpl(auth), AuthenticationInterceptorImpl(auth), logging))))
        val personClient = NetworkModule.providePersonOkhttpClient(tokens, header, UnauthorizedInterceptorImpl(auth), AuthenticationInterceptorImpl(auth), logging)
        person = Class.forName("com.fennotro.data.repository.FennoTroPersonRepositoryImpl").declaredConstructors.single()
            .newInstance(FennoTroPersonDataSource(NetworkModule.provideFennoTroPersonService(personClient)), db, RecaptchaManager())
            as FennoTroPersonRepository
    }

    @After
    fun stop() {
        db.close()
        StandInServer.stop()
    }

    /** Runs the main looper, where the view models' coroutines resume, until [done] holds. */
    private fun settle(done: () -> Boolean) {
        repeat(150) {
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
    }

    @Test
    fun updatesOfTheActiveFundAreListedAndOneIsDeleted() {
        signInWithActiveFund()
        val model = openUpdates()
        assertEquals(UpdatesState.Complete, model.updatesState.value)
        assertEquals(listOf("We planted the first ten trees today."), model.updatesScreenData.map { it.updateDescription })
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
        model.onDescriptionChange("Hi")
        assertFalse(model.postUpdateState.value.isValid)
        model.onDescriptionChange("Ten more trees went in.")
        assertTrue(model.postUpdateState.value.isValid)
        model.postUpdate()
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
        model.descriptionChanged("We planted twenty trees today.")
        model.submitUpdate()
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
}
