/*
 * Opens the search, nearby, donations and organizer thank-you screens through the same
 * NavigationService launchers or URL routing the app uses, against a local server that is started
 * before the class's tests and stopped after them. Each test lets a launcher run on a bare host
 * activity, reads the intent it started from Robolectric's shadow, checks the target class and
 * builds that screen from the intent. Tests that need a session first log the seed user in through
 * the API service and put the result in the process-wide person context. Results are awaited by
 * polling on-screen text or the feed's row count.
 */
package iaui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.native_campaign.donations.NativeCampaignDonationsActivity
import com.FennoTro.FennoTro.ia_ui.native_search.NativeSearchActivity
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.NearByCampaignsActivity
import com.FennoTro.FennoTro.ia_ui.thank_you_co.ThankYouFromCOActivity
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.FennoTro.feature.profile.setting.view.HelpPageActivity
import olderfeature.idleUntil
import olderfeature.launch
import olderfeature.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** The older program's search, nearby, donations-list and thank-you-from-organizer screens, opened as the program opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class NativeScreensTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /**
     * Built lazily, so the host is created inside the running test. JUnit makes a new test
     * instance for each test, so each test gets its own host, and every launcher in a test starts
     * from it.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Runs the launcher on a host screen and opens the screen it started. */
    private fun <A : Activity> opened(screen: Class<A>, launch: (Activity) -> Unit): A {
        launch(host)
        // nextStartedActivity returns the oldest started intent not yet read, so calling opened
        // twice in one test reads each launcher's intent in turn. If a launcher started nothing,
        // the access on the next line fails.
        val intent = shadowOf(host).nextStartedActivity
        // Checking the class first turns a launcher that routes elsewhere into a clear assertion
        // failure rather than an error during setup.
        assertEquals(screen.name, intent.component!!.className)
        // setup() runs the activity through create, start, resume and visible, so the screen's own
        // loading has begun before this returns.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Counts adapter items rather than laid-out children, so the result does not depend on how
     * many rows fit on screen. The !! fails if the screen has not set an adapter yet.
     */
    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.feed_recycler_view).adapter!!.itemCount

    /** Signs the seed user (Alex) in through the API service; the person context is process-wide. */
    private fun signIn() {
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        var auth: AuthenticatedUserModel? = null
        // The subscriber keeps only the authenticated model. The wait below polls until it has
        // been stored.
        api.loginAsync("alex@example.com", "river-park-1", "").subscribe { auth = it.authenticatedUserModel }
        // Polls until the subscriber has run, so the context on the next line never receives a
        // null auth.
        idleUntil("the sign-in") { auth != null }
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(-1L, auth, -1L))
    }

    @Test
    fun searchListsTheMatchingFundraiserAndAnEmptyQuerySearchesNothing() {
        val screen = opened(NativeSearchActivity::class.java) { NavigationService.openSearchCampaign(it, "marathon") }
        // Waiting for the fundraiser's title before counting rows keeps the count from being read
        // while the search is still in flight.
        idleUntil("the search results") { texts(screen.window.decorView).contains("Kim's marathon for books") }
        assertEquals(1, rows(screen))

        // The second screen is opened from the same host. Its intent is the next unread one, after
        // the first screen's.
        val empty = opened(NativeSearchActivity::class.java) { NavigationService.openSearchCampaign(it, "") }
        // An empty query has no result text to wait for, so a fixed pause gives any request time
        // to answer before the row count is checked.
        Thread.sleep(300)
        idleUntil("the screen to settle") { true }
        assertEquals(0, rows(empty))
    }

    @Test
    fun nearbyListsTheFundraisersAroundTheStoredPlace() {
        (host.application as FennoTroApplication).component!!.sharedPreferences().edit()
            .putString("latitude", "37.77").putString("longitude", "-122.42").putString("searchLocation", "San Francisco").commit()
        // The test relies on the stored place written just above. commit() writes synchronously,
        // so the values exist before the screen starts.
        val screen = opened(NearByCampaignsActivity::class.java) { NavigationService.launchNearByCampaignsActivity(it, false) }
        // Polling for exactly two rows waits until the nearby answer has filled the list.
        idleUntil("the nearby fundraisers") { rows(screen) == 2 }
        assertTrue(texts(screen.window.decorView).contains("Help the river park"))
    }

    @Test
    fun theDonationsListShowsTheFundraisersDonors() {
        signIn()
        // As on a phone, the start of an undeclared screen fails.
        shadowOf(host.application).checkActivities(true)
        val screen = opened(NativeCampaignDonationsActivity::class.java) {
            NavigationService.launchNativeCampaignDonations(it, "help-the-river-park")
        }
        // Uses adapter?. rather than rows(), so the poll tolerates the adapter being set only
        // after the screen has started.
        idleUntil("the donations") { screen.findViewById<RecyclerView>(R.id.feed_recycler_view).adapter?.itemCount == 2 }
        assertTrue(texts(screen.window.decorView).any { it.contains("Kim Lee") })
    }

    @Test
    fun aPulledDownDonationsListShowsTheLikesGivenMeanwhile() {
        signIn()
        val screen = opened(NativeCampaignDonationsActivity::class.java) {
            NavigationService.launchNativeCampaignDonations(it, "help-the-river-park")
        }
        val list = screen.findViewById<RecyclerView>(R.id.feed_recycler_view)
        idleUntil("the donations") { list.adapter?.itemCount == 2 }
        // Meanwhile Kim likes Sam Ortiz's donation (listed as an anonymous one of $120).
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        var liked = false
        // A second login, for another seed user, provides the token for the like. The like is sent
        // only after that login answers, and liked is set when the like answers.
        api.loginAsync("kim@example.com", "kim-pass-2", "").subscribe { kim ->
            api.heartDonationAsync(kim.authenticatedUserModel.token, 9002).subscribe { liked = true }
        }
        idleUntil("Kim's like") { liked }
        // The organizer pulls the list down: pressed at its top, dragged well down, lifted.
        val pull = screen.findViewById<ViewGroup>(R.id.swipeRefreshLayout)
        // One timestamp serves as both down time and event time for all four events, so they form
        // a single gesture.
        val t = SystemClock.uptimeMillis()
        // The events are a press near the top, a short move, a long move and a lift at the same
        // height: the path a finger takes pulling the list down.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_UP to 700f))
            // Each event is sent at the layout's horizontal middle, with no meta state.
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, action, pull.width / 2f, y, 0))
        // The spinner's animation, whose end starts the refresh, ends in a draw pass, which Robolectric does not run.
        val spinner = (0 until pull.childCount).map { pull.getChildAt(it) }.first { it !== list }
        // View.onAnimationEnd is protected, so it is made accessible and called directly on the
        // spinner by reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        // Finds the on-screen row whose texts end with the $120 donation and reads its like count.
        // It yields null while that row is not laid out.
        fun samsLikes() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> texts(row).any { it.endsWith("donated $120") } }?.findViewById<TextView>(R.id.likeText)?.text?.toString()
        // Polling leaves time for the refresh request and the rebinding to finish. The text must
        // be exactly "1".
        idleUntil("Sam Ortiz's donation's like") { samsLikes() == "1" }
    }

    @Test
    fun aThankYouPushOpensTheOrganizersThankYouForTheDonorsDonation() {
        signIn()
        // The routing service as Koin builds it for a screen (the splash screen gets it so); any built screen hosts it here.
        val on = launch(HelpPageActivity::class.java).get()
        // The lambda passes the host screen as the parameter of the Koin definition.
        val routing = KoinJavaComponent.get(IGFMAppUrlRouting::class.java, "", { parametersOf(on) })
        // A VIEW intent carrying the app-scheme URL for a donation's thank-donor path, routed as a
        // push would be.
        routing.routeUrl(Intent(Intent.ACTION_VIEW, Uri.parse("fennotro://donation/9003/thank-donor")), AnalyticsEnum.NONE)
        val intent = shadowOf(on).nextStartedActivity
        assertEquals(ThankYouFromCOActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ThankYouFromCOActivity::class.java, intent).setup().get()
        // Waits for the fundraiser title, which appears only once the thank-you data has loaded.
        idleUntil("the organizer's thank-you") { texts(screen.window.decorView).contains("Kim's marathon for books") }
        assertTrue(texts(screen.window.decorView).contains("Kim Lee"))
        // isShown is false if the view or any of its ancestors is not visible, so this checks that
        // the error state is not displayed.
        assertTrue(!screen.findViewById<View>(R.id.donation_error_state).isShown)
    }
}
