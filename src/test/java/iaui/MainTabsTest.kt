package iaui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.editorstorycomponent.view.EditorStoryComponentActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.EditCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CampaignPageActivity
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.ia_ui.update.post.VideoUpdateActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.UploadUpdateActivity
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import olderfeature.idleUntil
import olderfeature.rowWith
import olderfeature.signInAsSeedUser
import olderfeature.texts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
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

    // One test edits the organiser's fundraiser: each starts from the seed again (same port).
    @Before
    fun freshServer() {
        StandInServer.start()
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
        idleUntil("tab $tab") { tabFragments(main).size == 4 }
        return main
    }

    /** The tabs' fragments (Glide adds its own to the screen's, once a row loads an image). */
    private fun tabFragments(main: MainActivity) = main.supportFragmentManager.fragments.filter { it !is SupportRequestManagerFragment }

    private fun list(main: MainActivity, tab: Int, id: Int): RecyclerView = tabFragments(main)[tab].requireView().findViewById(id)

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

    /** From the manage tab: the organiser's page, edited (title, goal, story) and given a written update, shows each on return. */
    @Test
    fun manageTabsFundraiserIsEditedAndGetsAnUpdateOnItsPage() {
        val main = openTab(2)
        rowWith(list(main, 2, R.id.feed_recycler_view), "Help the river park").performClick()
        val pageController = Robolectric.buildActivity(CampaignPageActivity::class.java, nextStarted()).setup()
        val page = pageController.get()
        idleUntil("the page") { texts(page.window.decorView).any { it.contains("Help the river park") } }

        /** Taps [button], opens the screen it starts, runs [use] on it and hands its result back to the resumed page. */
        fun <A : Activity> fromPage(button: View, screen: Class<A>, use: (A) -> Activity) {
            button.performClick()
            val started = shadowOf(page).nextStartedActivityForResult
            pageController.pause()
            val last = use(Robolectric.buildActivity(screen, started.intent).setup().get())
            idleUntil("the screen to close") { last.isFinishing }
            shadowOf(page).receiveResult(started.intent, shadowOf(last).resultCode, shadowOf(last).resultIntent)
            pageController.resume()
        }
        val footer = page.vb.campaignFooter.buttonsContainerCo
        fromPage(footer.editLayout, EditCampaignActivity::class.java) { edit ->
            idleUntil("the fields") { edit.vb.fundraiserTitleLayout.etCampaignTitle.text.toString() == "Help the river park" }
            edit.vb.fundraiserTitleLayout.etCampaignTitle.setText("Saplings for the riverbank")
            edit.vb.fundraiserGoalAmountLayout.tvCampaignGoalAmount.setText("6400")
            edit.vb.fundraiserStoryLayout.tvCampaignStory.performClick()
            val toEditor = shadowOf(edit).nextStartedActivityForResult
            val editor = Robolectric.buildActivity(EditorStoryComponentActivity::class.java, toEditor.intent).setup().get()
            val web = editor.findViewById<WebView>(R.id.editor)
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "re-callback://" + Uri.encode("<p>Sixty saplings by spring.</p>"))
            editor.findViewById<View>(R.id.app_bar_action_text)!!.performClick()
            idleUntil("the story editor to close") { editor.isFinishing }
            shadowOf(edit).receiveResult(toEditor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
            edit.vb.appbar.appBarActionText.performClick()
            edit
        }
        // The page keeps its place (the list's anchor moves on when the header is replaced): each row is scrolled to.
        val feed = page.vb.recyclerFeed
        val header = texts(rowWith(feed, "Saplings for the riverbank"))
        assertTrue(header.toString(), header.contains("\$170 raised of \$6,400"))
        rowWith(feed, "Sixty saplings by spring.")

        val connectivity = page.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        fromPage(footer.updateLayout, VideoUpdateActivity::class.java) { post ->
            post.findViewById<ViewPager>(R.id.update_capture_pager).currentItem = 2
            post.findViewById<EditText>(R.id.text_update_field).setText("The first twenty are planted")
            post.invalidateOptionsMenu()
            shadowOf(post).clickMenuItem(R.id.menu_video_update_post)
            val upload = Robolectric.buildActivity(UploadUpdateActivity::class.java, shadowOf(post).nextStartedActivity).setup().get()
            idleUntil("the update posted") { upload.isFinishing }
            post
        }
        rowWith(feed, "The first twenty are planted")
    }

    @Test
    fun accountTabOpensSettings() {
        val main = openTab(3)
        val profile = tabFragments(main)[3].requireView()
        assertTrue(texts(profile).isNotEmpty())
        profile.findViewById<View>(R.id.app_bar_action_text).performClick()
        assertEquals("com.FennoTro.FennoTro.feature.profile.setting.view.SettingPageActivity", nextStarted()!!.component!!.className)
    }

    /** The manage tab reloads its list when the person comes back to it: with the server out of reach, it says so. */
    @Test
    fun manageTabSaysSoWhenItsListCannotLoad() {
        val main = openTab(2)
        rowWith(list(main, 2, R.id.feed_recycler_view), "Help the river park")
        StandInServer.stop()
        built!!.pause().resume()
        idleUntil("the network error") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.generic_network_error) }
    }
}
