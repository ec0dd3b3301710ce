package olderfeature

import android.app.Activity
import android.view.View
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.services.co.IFennoTroApiService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The older campaign page and the screens it opens, each opened by the NavigationService launcher the program calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class CampaignPageTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs [launcher] from a host screen and opens the screen it started, with its intent. */
    private fun opened(launcher: (Activity) -> Unit): Activity {
        launcher(host)
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * The seed organiser signed in through the API service, with their fundraiser cached as the main screen caches it
     * (the person context is process-wide, so each test sets it).
     */
    private fun signInAsOrganiser() {
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        var auth: AuthenticatedUserModel? = null
        api.loginAsync("alex@example.com", "river-park-1", "").subscribe { auth = it.authenticatedUserModel }
        idleUntil("the sign-in") { auth != null }
        var cached = false
        api.getNativeCampaignsAsync(auth!!.token, "help-the-river-park", false).subscribe { cached = true }
        idleUntil("the cached fundraiser") { cached }
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(101L, auth, -1L))
    }

    @Test
    fun organisersPageShowsTheFundraiserAndOpensTheShareScreen() {
        signInAsOrganiser()
        val page = opened { NavigationService.launchManageCampaign(it, "help-the-river-park", true) }
        idleUntil("the page's fundraiser " + texts(page.window.decorView)) { texts(page.window.decorView).any { it.contains("Help the river park") } }
        page.findViewById<View>(R.id.campaign_share_button).performClick()
        assertEquals(ShareCampaignActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
