package iaui

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationActivity
import com.FennoTro.FennoTro.feature.splash.view.SplashActivity
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.FeedsActivity
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import olderfeature.idleUntil
import olderfeature.signInAsSeedUser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * A donation's push link (fennotro://donation/<id>) routed by the program's router opens the feeds screen, which looks the
 * donation's fundraiser up on the server stand-in and forwards to thanking the donor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class FeedsScreenTest {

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

    /** Koin is started once per process (FennoTroApplication): the next test's application starts its own, on its own Realm. */
    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    /** Routes [link] from a plain screen, as a push tap does, and opens the screen the router starts. */
    private fun routeAndOpen(link: String): Pair<FeedsActivity, Application> {
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
        signInAsSeedUser()
        // The organiser's fundraiser is stored, as loading the person's fundraisers stores it.
        KoinJavaComponent.get(RealmRepository::class.java).save(FundModel().apply { id = 101; url = "help-the-river-park" }, null)
        // A push link reaches the splash screen (manifest), whose router starts the screen it names.
        val host = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        val router = KoinJavaComponent.get(IGFMAppUrlRouting::class.java, "") { parametersOf(host) }
        router.routeUrl(link)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val feeds = shadowOf(app).nextStartedActivity
        assertEquals(FeedsActivity::class.java.name, feeds.component!!.className)
        return Robolectric.buildActivity(FeedsActivity::class.java, feeds).setup().get() to app
    }

    @Test
    fun aDonationsPushOpensThankingItsDonor() {
        val (feeds, app) = routeAndOpen("fennotro://donation/9001")
        var thanks: Intent? = null
        idleUntil("the thank-you screen") { shadowOf(app).nextStartedActivity?.also { thanks = it } != null }
        assertEquals(ThankDonationActivity::class.java.name, thanks!!.component!!.className)
        assertArrayEquals(longArrayOf(9001), thanks!!.getLongArrayExtra("donation_ids"))
        assertTrue(feeds.isFinishing)
    }

    @Test
    fun anUnknownDonationOpensTheThankYouErrorPage() {
        val (feeds, app) = routeAndOpen("fennotro://donation/4242")
        var thanks: Intent? = null
        idleUntil("the thank-you screen") { shadowOf(app).nextStartedActivity?.also { thanks = it } != null }
        assertTrue(thanks!!.getBooleanExtra("error_page", false))
        assertTrue(feeds.isFinishing)
    }
}
