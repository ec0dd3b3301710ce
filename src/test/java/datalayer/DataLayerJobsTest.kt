package datalayer

import sharedfeature.SharedDataWiring
import android.net.Uri
import android.os.Looper
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.AppDataRepositoryImpl
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl
import com.fennotro.data.networkModule.AuthenticationInterceptorImpl
import com.fennotro.data.networkModule.UnauthorizedInterceptorImpl
import com.fennotro.domain.GetAppStartDataUseCase
import com.fennotro.domain.account.GetNotificationsUseCase
import com.fennotro.domain.account.GetUnreadNotificationsUseCase
import com.fennotro.domain.account.MarkNotificationsAsReadUseCase
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel
import com.fennotro.domain.common.GetCurrencyByCountryCodeUseCase
import com.fennotro.domain.common.UploadPhotoUseCase
import com.fennotro.domain.create.GetFundRulesUseCase
import com.fennotro.domain.donations.GetDonationsUseCase
import com.fennotro.domain.manage.GetFundsUseCase
import com.fennotro.network.di.NetworkModule
import com.fennotro.network.interceptors.UnsuccessfulResponseLoggingInterceptor
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The newer program's data jobs against the server stand-in, wired as app.main.ProviderFactory
 * wires them: app start configuration, sign-in session, the user's fundraisers and a fund's
 * donations, each through its use case.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerJobsTest {
    private lateinit var w: SharedDataWiring
    private val baseUrl get() = w.baseUrl
    private val db get() = w.db
    private val store get() = w.store
    private val auth get() = w.auth
    private val api get() = w.api
    private val person get() = w.person
    private val client get() = w.client

    @Before
    fun wire() { w = SharedDataWiring() }

    @After
    fun stop() = w.close()

    private fun appStart() = GetAppStartDataUseCase(
        AppDataRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(
            NetworkModule.provideOkHttpClient(NetworkModule.provideGFMApiHeaderInterceptor(db), UnauthorizedInterceptorImpl(auth),
                AuthenticationInterceptorImpl(auth), UnsuccessfulResponseLoggingInterceptor()))), db),
    )

    @Test
    fun appStartConfigurationReachesTheCaller() = runBlocking {
        val states = appStart().invoke().toList()
        assertTrue(states.first() is Resource.Loading)
        val data = (states.last() as Resource.Success).data!!
        assertEquals(baseUrl + "pages/privacy", data.privacyPolicyUrl)
        assertEquals("2.90", data.processorPercent.trim())
    }

    @Test
    fun storedAppDataIdentifiesTheDeviceOnLaterCalls() = runBlocking {
        val repository = AppDataRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(
            NetworkModule.provideOkHttpClient(NetworkModule.provideGFMApiHeaderInterceptor(db), UnauthorizedInterceptorImpl(auth),
                AuthenticationInterceptorImpl(auth), UnsuccessfulResponseLoggingInterceptor()))), db)
        val first = repository.getDataAsync()
        // The header interceptor now sends the stored device id, and the server answers with it.
        assertEquals(first.deviceUUID, repository.getData().deviceUUID)
        assertEquals(first.deviceUUID, repository.getCachedDataAsync().deviceUUID)
    }

    @Test
    fun appStartWithoutServerIsAServerError() = runBlocking {
        StandInServer.stop()
        // Still pointed at this machine, where nothing listens any more.
        System.setProperty(StandInServer.URL_PROPERTY, baseUrl)
        val last = appStart().invoke().toList().last()
        assertEquals(Errors.ServerError.name, (last as Resource.Error).message)
    }

    @Test
    fun signInStartsASessionThatFetchesTheUsersFundraisers() = runBlocking {
        assertFalse(person.signInAccount("alex@example.com", "wrong").isSuccessful)
        assertTrue(person.signInAccount("alex@example.com", "river-park-1").isSuccessful)
        awaitToken()
        assertTrue(auth.isUserLogged())
        val funds = (GetFundsUseCase(api, store).invoke("", "").toList().last() as Resource.Success).data!!
        assertEquals(listOf("help-the-river-park"), funds.map { it.url })
    }

    @Test
    fun notificationsOfTheSignedInUserReachTheCaller() = runBlocking {
        assertTrue(person.signInAccount("alex@example.com", "river-park-1").isSuccessful)
        awaitToken()
        val gateway = FennoTroGatewayServiceV1Impl(FennoTroGatewayServiceV1DataSource(NetworkModule.provideFennoTroGatewayServiceV1(client)))
        val screen = (GetNotificationsUseCase(gateway).invoke(null, null, "", 20).toList().last() as Resource.Success).data!!
        assertTrue(screen.notifications!!.isNotEmpty())
        assertEquals(screen.notifications!!.count { it.read == false }, screen.unreadNotifications)
        // The bottom bar's badge counts the same unread messages, and none once they are marked read.
        val badge = BottomNavigationAppBarViewModel(GetUnreadNotificationsUseCase(gateway), store)
        badge.loadUnreadNotifications()
        awaitMain { badge.unreadNotifications.value == screen.unreadNotifications }
        assertEquals(screen.unreadNotifications, badge.unreadNotifications.value)
        MarkNotificationsAsReadUseCase(gateway).invoke("", "").toList()
        badge.loadUnreadNotifications()
        awaitMain { badge.unreadNotifications.value == 0 }
        assertEquals(0, badge.unreadNotifications.value)
    }

    /** Runs the main looper (where view-model work runs) until [done] holds, for up to two seconds. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun fundraisersWithoutSessionAreUnauthorizedAndAskToSignInAgain() = runBlocking {
        val last = GetFundsUseCase(api, store).invoke("", "").toList().last()
        assertEquals(Errors.UnauthorizedError.name, (last as Resource.Error).message)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(auth.getShouldAuthenticateAgain().value)
    }

    @Test
    fun donationsOfAFundReachTheCaller() = runBlocking {
        val data = (GetDonationsUseCase(api).invoke("", "", "help-the-river-park", "").toList().last() as Resource.Success).data!!
        assertTrue(data.donationsList.isNotEmpty())
        assertEquals(api.getFundByUrl("help-the-river-park").fundData.funds.first().currentAmount, data.amountRaised)
    }

    @Test
    fun fundRulesGiveTheCountrysCurrencyAndWithdrawalMessage() = runBlocking {
        val rules = GetFundRulesUseCase(api, store, GetCurrencyByCountryCodeUseCase())
        val personal = (rules.invoke(true, "gb").toList().last() as Resource.Success).data!!
        assertEquals("GBP", personal.currency)
        assertEquals("Funds go to a bank account in GB.", personal.withdrawalMessage)
        val charity = (rules.invoke(false, "US").toList().last() as Resource.Success).data!!
        assertEquals("Funds go straight to the charity.", charity.withdrawalMessage)
    }

    @Test
    fun photoUploadedToTheFundsDestinationGivesItsUrl() = runBlocking {
        assertTrue(person.signInAccount("alex@example.com", "river-park-1").isSuccessful)
        awaitToken()
        val photo = java.io.File.createTempFile("photo", ".png")
        photo.outputStream().use {
            // Noise: the upload scales a picture up until it passes 100 kB.
            val noise = java.util.Random(7).let { r -> IntArray(200 * 200) { r.nextInt() } }
            android.graphics.Bitmap.createBitmap(noise, 200, 200, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val last = UploadPhotoUseCase(api, store).invoke(Uri.fromFile(photo), "help-the-river-park").toList().last()
        assertTrue((last as Resource.Success).data!!.url.startsWith(baseUrl + "uploads/"))
    }

    /** The token interceptor publishes the signed-in token; the manager stores it off the caller's thread. */
    private suspend fun awaitToken() {
        repeat(50) {
            if (store.getUserToken() != null) return
            Thread.sleep(20)
        }
    }
}
