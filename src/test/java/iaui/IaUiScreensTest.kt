package iaui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.ImageButton
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.GFMWebView
import com.FennoTro.FennoTro.ia_ui.campaign_creation.team_learn_more.TeamsOptinLearnMoreActivity
import com.FennoTro.FennoTro.ia_ui.co_coaching.COCoachingActivity
import com.FennoTro.FennoTro.ia_ui.location_setup.LocationSetupActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.settings.PushSettingsActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.error.UploadErrorActivity
import com.FennoTro.FennoTro.ia_ui.webview.CustomTabRedirectActivity
import com.FennoTro.FennoTro.ia_ui.webview.GFMWebActivity
import com.FennoTro.FennoTro.ui.video_playback.VideoPlaybackActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** The older program's ia_ui screens, each opened with the intent the program gives it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class IaUiScreensTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        private lateinit var server: String

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = StandInServer.stop()
    }

    /**
     * Runs everything posted to the main looper, such as loads and list updates queued during
     * setup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The two extras a GENERIC_URL web screen reads: its screen type and the address to load.
     */
    private fun webIntent(url: String) = Intent(ApplicationProvider.getApplicationContext(), GFMWebActivity::class.java)
        .putExtra("extra_web_view_screen_type", GFMWebActivity.GENERIC_URL)
        .putExtra("extra_web_url_to_load", url)

    @Test
    fun webActivityLoadsTheGivenPageAndAnEmptyAddressAsGiven() {
        val page = server + "c/how-it-works"
        val activity = Robolectric.buildActivity(GFMWebActivity::class.java, webIntent(page)).setup().get()
        idle()
        val webView = activity.findViewById<GFMWebView>(R.id.web_view)
        // lastLoadedUrl is what the web view was last asked to load, so equality shows the address
        // was passed on unchanged.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // A generic page keeps the app name as its bar title.
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)

        // An empty address is loaded as it is: the screen neither guesses a page nor closes.
        val empty = Robolectric.buildActivity(GFMWebActivity::class.java, webIntent("")).setup().get()
        idle()
        // An empty address goes to the web view as an empty string.
        assertEquals("", shadowOf(empty.findViewById<GFMWebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(!empty.isFinishing)
    }

    @Test
    fun customTabRedirectBringsTheWebScreenBack() {
        // Built with no intent extras.
        val activity = Robolectric.buildActivity(CustomTabRedirectActivity::class.java).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GFMWebActivity::class.java.name, next.component!!.className)
        // Exactly these two flags, so a web screen already in the task is brought forward and
        // reused rather than stacked again.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, next.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webActivityOpenedByTheRedirectAloneFollowsALinkOfItsPage() {
        // With no web screen in the task, the redirect's intent (no screen type) creates a new one.
        val redirect = Robolectric.buildActivity(CustomTabRedirectActivity::class.java).setup().get()
        // The redirect's own intent, without a screen type, is handed to a new web screen, which
        // stays open.
        val activity = Robolectric.buildActivity(GFMWebActivity::class.java, shadowOf(redirect).nextStartedActivity).setup().get()
        assertTrue(!activity.isFinishing)

        // A tapped ordinary link of a page is left to the web view to load.
        val page = Robolectric.buildActivity(GFMWebActivity::class.java, webIntent(server + "c/how-it-works")).setup().get()
        val webView = page.findViewById<GFMWebView>(R.id.web_view)
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(server + "c/safety")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // false from shouldOverrideUrlLoading means the web view loads the link itself.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
    }

    @Test
    fun teamsLearnMoreClosesOnCancel() {
        val activity = Robolectric.buildActivity(TeamsOptinLearnMoreActivity::class.java).setup().get()
        // The cancel control is an ImageView with a click listener.
        activity.findViewById<ImageView>(R.id.cancel).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun videoPlaybackWithoutAVideoStillClosesOnItsCloseButton() {
        // No EXTRA_VIDEO_RESOURCE_ID: the player is built with no media item.
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoPlaybackActivity::class.java)
        // setup runs create, start and resume, so the player exists before the close button is
        // tapped.
        val activity: Activity = Robolectric.buildActivity(VideoPlaybackActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<ImageButton>(R.id.ibCloseButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun uploadErrorWaitsForTheNetworkThenClosesWithOk() {
        // The controller is kept so the screen can be paused and resumed later in the test.
        val controller = Robolectric.buildActivity(UploadErrorActivity::class.java).setup()
        val activity = controller.get()
        // No network: retry does nothing, the screen stays.
        activity.findViewById<android.view.View>(R.id.try_again_cta).performClick()
        // No capabilities have been set yet, so the shadow reports no internet and the screen
        // stays open.
        assertTrue(!activity.isFinishing)

        // Gives the active network the internet capability, which is what the screen reads as
        // online.
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Pause then resume makes the screen check the network again; now online, it finishes with
        // RESULT_OK.
        controller.pause().resume()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun coachingFromPleaToShareListsTipsAndItsNextStepClosesWithOk() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), COCoachingActivity::class.java)
            .putExtra("plea_to_share_entry", true)
        val activity = Robolectric.buildActivity(COCoachingActivity::class.java, intent).setup().get()
        idle()
        // At least one tip must be listed for the plea-to-share entry.
        assertTrue(activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tips_recycler_view).adapter!!.itemCount > 0)
        activity.findViewById<android.view.View>(R.id.next_step).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun locationSetupWithNothingTypedOffersTheCurrentLocationOnlyAndCancelCloses() {
        val activity = Robolectric.buildActivity(LocationSetupActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.suggestion_list)
        // Nothing typed: only "use current location", no query, and the clear button hidden.
        activity.location_edit_text.setText("")
        // Idled so the text change's update of the list and the clear button has run.
        idle()
        // Exactly one row: the current-location entry.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(android.view.View.GONE, activity.clear.visibility)
        activity.findViewById<ImageView>(R.id.cancel).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun locationSetupSuggestsTheTypedPlaceFromTheServer() {
        val activity = Robolectric.buildActivity(LocationSetupActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.suggestion_list)
        activity.location_edit_text.setText("9411")
        // The suggestions arrive from a background request, so this polls every 50 ms for up to 5
        // s, idling the main looper each time, until a second row appears.
        val end = System.currentTimeMillis() + 5000
        while (list.adapter!!.itemCount < 2 && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
        // "Use current location" and the server's one zip code that starts with the text.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun pushSettingsOpensTheSystemNotificationPageOfTheApp() {
        val activity = Robolectric.buildActivity(PushSettingsActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.notification_settings_open_button).performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The system's app-notification settings action, with this app's package in
        // EXTRA_APP_PACKAGE.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        assertEquals(activity.packageName, next.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
    }
}
