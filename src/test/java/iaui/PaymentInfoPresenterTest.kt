package iaui

import android.app.Activity
import android.content.SharedPreferences
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.ia_ui.payments.IPaymentInfoView
import com.FennoTro.FennoTro.ia_ui.payments.PaymentInfoActivityModule
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import olderfeature.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/**
 * Payment info's presenter as its Dagger module builds it (the screen itself still waits for the share screen's launcher):
 * the address is sent with the fund's launch, and the share flow follows only an accepted launch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class PaymentInfoPresenterTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = StandInServer.stop()
    }

    private class Screen : IPaymentInfoView {
        var shareFlows = 0
        var progressHidden = 0
        override fun launchShareFlow() { shareFlows++ }
        override fun showProgress() {}
        override fun hideProgress() { progressHidden++ }
        override fun showToast(text: String?) {}
        override fun showToast(id: Int) {}
    }

    /** The seed organizer signs in through the API service, which stores the person the presenter reads its token from. */
    private fun signIn() {
        // The person context is a process-wide singleton: point it at this application's preferences, as the API service's test does.
        SingletonPersonContextManager.getInstance().setSharedPreferences(get(SharedPreferences::class.java))
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
        var answered = false
        get(IFennoTroApiService::class.java).loginAsync("alex@example.com", "river-park-1", "").subscribe { answered = true }
        idleUntil("the stored session") {
            answered && !SingletonPersonContextManager.getInstance().getAuthToken(get(RealmRepository::class.java)).isNullOrEmpty()
        }
    }

    private fun sendAddress(fundUrl: String): Screen {
        val module = PaymentInfoActivityModule(Robolectric.buildActivity(Activity::class.java).setup().get())
        val presenter = module.providesNewActivityTemplatePresenter(
            get(IFennoTroApiService::class.java), get(BaseLogger::class.java), get(RealmRepository::class.java),
            get(IErrorHandlingService::class.java), module.providesPricingService(get(SharedPreferences::class.java)))
        val screen = Screen()
        presenter.setView(screen)
        presenter.setFundUrl(fundUrl)
        presenter.setIsAcknowledged(true)
        presenter.updateFundRequestParams("San Francisco", "94110", "1 Valencia St", "4155550100", "CA", "United States")
        idleUntil("the launch answer") { screen.progressHidden > 0 }
        return screen
    }

    @Test
    fun theOrganizersAddressLaunchesTheFundAndOpensTheShareFlowAnotherFundIsRefused() {
        signIn()
        assertEquals(1, sendAddress("help-the-river-park").shareFlows)
        // Kim's fundraiser: the server refuses a launch by someone who does not organize it; no share flow.
        assertEquals(0, sendAddress("kims-marathon-for-books").shareFlows)
    }
}
