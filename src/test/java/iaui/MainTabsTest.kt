package iaui

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import olderfeature.idleUntil
import olderfeature.rowWith
import olderfeature.signInAsSeedUser
import olderfeature.texts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.StandInServer

/** The older program's main screen tabs, opened as the splash screen opens it for a signed-in person, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class MainTabsTest {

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

    private var built: ActivityController<MainActivity>? = null

    /** The main screen is closed as the person leaving it would (its fragments stop their work), then Koin: it is started once per process (FennoTroApplication), the next test's application starts its own, on its own Realm. */
    @After
    fun stopKoin() {
        built?.pause()?.stop()?.destroy()
        StandAloneContext.stopKoin()
    }

    /** Signs the seed organiser in with the phone code checked, opens the main screen and shows the tab [tab]. */
    private fun openTab(tab: Int): MainActivity {
        // The person context is process-wide: it is read afresh from this test's application.
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
        signInAsSeedUser()
        val mfa = KoinJavaComponent.get(MFAPageViewModel::class.java)
        mfa.setMfaChallenge("", true, false)
        idleUntil("the code to be sent") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_SENT }
        mfa.verify("123456", false, "")
        idleUntil("the code check") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_VERIFIED }
        built = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup()
        val main = built!!.get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        idleUntil("the tabs") { tabs.menu.size() == 4 }
        tabs.selectedItemId = tab
        idleUntil("tab $tab") { main.supportFragmentManager.fragments.size == 4 }
        return main
    }

    private fun list(main: MainActivity, tab: Int, id: Int): RecyclerView =
        main.supportFragmentManager.fragments[tab].requireView().findViewById(id)

    private fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    @Test
    fun homeTabListsTheServersFundraisers() {
        val main = openTab(0)
        val feed = list(main, 0, R.id.feed_recycler_view)
        val row = rowWith(feed, "Help the river park")
        println("home shows: " + texts(row))
    }

    @Test
    fun homeTabsTappedFundraiserOpensItsCampaignPage() {
        val main = openTab(0)
        val row = rowWith(list(main, 0, R.id.feed_recycler_view), "Help the river park")
        // The tapped card is the clickable view holding the fundraiser's title.
        fun card(v: View): View? = (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
            ?: v.takeIf { it.hasOnClickListeners() && texts(it).any { t -> t.contains("Help the river park") } }
        card(row)!!.performClick()
        val opened = nextStarted()!!
        assertEquals("com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity", opened.component!!.className)
        assertEquals("help-the-river-park", opened.getStringExtra("campaign_url"))
    }

    @Test
    fun notificationsTabListsMessagesAndATapOpensItsLink() {
        val main = openTab(1)
        val messages = list(main, 1, R.id.notifications_recycler_view)
        val row = rowWith(messages, "donated")
        println("notifications show: " + texts(row))
        row.performClick()
        var opened: Intent? = null
        idleUntil("the donation link to open a screen") { nextStarted()?.also { opened = it } != null }
        assertEquals("com.FennoTro.FennoTro.feature.donations.page.view.DonationsPageActivity", opened!!.component!!.className)
    }

    @Test
    fun manageTabListsThePersonsFundraisers() {
        val main = openTab(2)
        val funds = list(main, 2, R.id.feed_recycler_view)
        val row = rowWith(funds, "Help the river park")
        println("manage shows: " + texts(row))
    }

    @Test
    fun accountTabOpensSettings() {
        val main = openTab(3)
        val profile = main.supportFragmentManager.fragments[3].requireView()
        assertTrue(texts(profile).isNotEmpty())
        profile.findViewById<View>(R.id.app_bar_action_text).performClick()
        assertEquals("com.FennoTro.FennoTro.feature.profile.setting.view.SettingPageActivity", nextStarted()!!.component!!.className)
    }
}
