package olderfeature

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import android.os.Looper
import androidx.appcompat.widget.SearchView
import java.time.Duration
import android.view.View
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.comments.view.CampaignCommentsActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.EditCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.ia_ui.teams.contacts.TeamContactsPickerActivity
import com.FennoTro.FennoTro.ia_ui.base.TutorialDialog
import com.FennoTro.FennoTro.ia_ui.update.post.VideoUpdateActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.UploadUpdateActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.TeamMemberActivity
import com.FennoTro.FennoTro.feature.campaign.updates.view.CampaignUpdatesActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.TeamMemberSettingsActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The campaign's comments, edit and team screens, each opened by the launcher the program calls for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class CampaignContentJobsTest {

    companion object {
        /**
         * One server serves every test in the class, so state saved by one test is seen by the
         * tests after it, such as a posted update or a renamed team.
         */
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    // Each test's application starts Koin afresh, so the screens and the test share its store.
    @After fun stopKoin() = StandAloneContext.stopKoin()

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh host whose
     * started-activity records hold only what its own launchers started.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * This is a getter, not a stored value, so each use looks up the API service in the current
     * test's Koin context rather than one stopped after an earlier test.
     */
    private val api get() = KoinJavaComponent.get(IFennoTroApiService::class.java)
    /**
     * signInWithTheSeedFund sets this. serverFund reads it, so calling serverFund first throws for
     * an uninitialised property.
     */
    private lateinit var token: String

    /** Signs the seed organiser in and stores the primary fundraiser as the server has it, as the manage screens do. */
    private fun signInWithTheSeedFund() {
        var signedIn = false
        api.loginAsync("alex@example.com", "river-park-1", "").subscribe {
            SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(101L, it.authenticatedUserModel, -1L))
            token = it.authenticatedUserModel.token
            signedIn = true
        }
        idleUntil("the sign-in") { signedIn }
        // This follows the wait on signedIn because serverFund needs the token set in the callback
        // above.
        KoinJavaComponent.get(RealmRepository::class.java).save(serverFund(), null)
    }

    private fun serverFund(url: String = "help-the-river-park"): FundModel {
        var fund: FundModel? = null
        // single() fails the test unless the server answers with exactly one fund for the url.
        api.getNativeCampaignsAsync(token, url, false).subscribe { fund = it.references.funds.single() }
        idleUntil("the fundraiser $url") { fund != null }
        return fund!!
    }

    /** Runs [launcher] from the host screen and opens the screen it started. */
    private fun <A : Activity> opened(screen: Class<A>, launcher: (Activity) -> Unit): A {
        launcher(host)
        // Some launchers start their screen for a result and others do not. The for-result start
        // is tried first, and a plain start is the fallback.
        val intent = shadowOf(host).nextStartedActivityForResult?.intent ?: shadowOf(host).nextStartedActivity
        // Comparing the class name makes a launcher that opens the wrong screen fail here rather
        // than later.
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun commentsListTheFundraisersCommentsOrItsEmptyPage() {
        signInWithTheSeedFund()
        val screen = opened(CampaignCommentsActivity::class.java) { NavigationService.launchCampaignCommentsForResult(it, "help-the-river-park", 101L, true, true) }
        val list = screen.vb.swipeRefreshLayout.feedRecyclerView
        idleUntil("the comments") { texts(list).any { it.contains("Count me in for the clean-up day.") } }

        // The second fundraiser is opened with the plain launcher and has no comments, so its
        // empty-page text must appear.
        val empty = opened(CampaignCommentsActivity::class.java) { NavigationService.launchCampaignComments(it, "kims-marathon-for-books", 102L, false, false) }
        idleUntil("the empty page") { texts(empty.window.decorView).contains(empty.getString(R.string.no_comment_yet)) }
    }

    @Test
    fun editCampaignRefusesAnEmptyTitleAndSavesTheNewTitleAndGoal() {
        signInWithTheSeedFund()
        val screen = opened(EditCampaignActivity::class.java) { NavigationService.launchEditCampaignsTabScreenActivityForResult(it) }
        val vb = screen.vb
        // Waiting for the loaded title means the fields already hold the server's values when the
        // test changes them below.
        idleUntil("the fundraiser's fields") { vb.fundraiserTitleLayout.etCampaignTitle.text.toString() == "Help the river park" }

        vb.fundraiserTitleLayout.etCampaignTitle.setText("")
        vb.appbar.appBarActionText.performClick()
        idleUntil("the title's error") { vb.fundraiserTitleLayout.campaignTitleLayout.error != null }
        // The empty title leaves an error on the title layout and keeps the screen open.
        assertTrue(!screen.isFinishing)

        vb.fundraiserTitleLayout.etCampaignTitle.setText("Trees for the river park")
        vb.fundraiserGoalAmountLayout.tvCampaignGoalAmount.setText("7500")
        vb.appbar.appBarActionText.performClick()
        idleUntil("the saved fundraiser") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The fund is fetched again from the server, so the checks cover what was saved there, not
        // only what the screen shows. The typed "7500" comes back as the Long 7500.
        val saved = serverFund()
        assertEquals("Trees for the river park", saved.fund_name)
        assertEquals(7500L, saved.goal_amount)
    }

    @Test
    fun teamSettingsRefusesAnEmptyNameAndSavesANewOne() {
        signInWithTheSeedFund()
        val team = opened(TeamMemberActivity::class.java) {
            NavigationService.launchTeamsManageActivity(it, "101", KoinJavaComponent.get(BaseLogger::class.java), AnalyticsEnum.NONE)
        }
        idleUntil("the team") { texts(team.window.decorView).isNotEmpty() }
        // This is called directly on the team screen with the server's fund. It starts the
        // settings screen, whose intent the next line picks up as a plain start.
        team.setCurrentContextTeamMemberEditTeamSettings(serverFund())
        val intent = shadowOf(team).nextStartedActivity
        val screen = Robolectric.buildActivity(TeamMemberSettingsActivity::class.java, intent).setup().get()
        val vb = screen.vb

        vb.teamName.setText("")
        vb.appbar.appBarActionText.performClick()
        // The error is checked without idling, so it must be set during the click itself.
        assertTrue(vb.teamNameLayout.error != null)

        vb.teamName.setText("Riverside crew")
        assertTrue(vb.appbar.appBarActionText.isEnabled)
        vb.appbar.appBarActionText.performClick()
        idleUntil("the saved team") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The new name is read from the fundraiser's team as the server returns it.
        assertEquals("Riverside crew", serverFund().team.name)
    }

    @Test
    fun teamContactsPickerRefusesABadAddressAndInvitesATypedOne() {
        signInWithTheSeedFund()
        // As the create flow's completion page opens it (entry 0: create).
        val screen = opened(TeamContactsPickerActivity::class.java) { NavigationService.startTeamsContactPicker(it, 0) }
        val search = screen.findViewById<SearchView>(R.id.searchView)
        search.setQuery("not an address", true)
        // Submitting text that isn't an address shows the valid_email_teams toast.
        assertEquals(screen.getString(R.string.valid_email_teams), ShadowToast.getTextOfLatestToast())

        search.setQuery("sam@example.com", true)
        screen.findViewById<View>(R.id.next_button).performClick()
        var invited: List<String>? = null
        idleUntil("the invitation") {
            // The condition sends a fresh request each time it is checked, so it passes once an
            // answer lists the typed address.
            api.getTeamInvitationsAsync(token, "help-the-river-park").subscribe { r -> invited = r.references.teamInvitations.map { it.invited_address } }
            invited?.contains("sam@example.com") == true
        }
        // Three seconds after the app's own answer (it may come after the server's) the create flow goes on to sharing.
        idleUntil("the app's answer") { texts(screen.window.decorView).contains(screen.getString(R.string.invite_sent)) }
        // Advancing the main looper's clock by three seconds runs the delayed step without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(ShareCampaignActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun updatesListTheFundraisersUpdates() {
        signInWithTheSeedFund()
        val screen = opened(CampaignUpdatesActivity::class.java) { NavigationService.launchAllUpdates(it, "help-the-river-park", true) }
        // The list opens on the fundraiser's newest update (another test may have posted one).
        var newest: String? = null
        // first() takes the update the server lists first, which is the newest, and it fails if
        // the fundraiser has no updates.
        api.getCampaignUpdatesAsync(token, "help-the-river-park").subscribe { r -> newest = r.references.updates.first().text }
        idleUntil("the server's updates") { newest != null }
        idleUntil("the updates") { texts(screen.vb.swipeRefreshLayout.feedRecyclerView).any { it.contains(newest!!) } }
    }

    @Test
    fun aWrittenUpdateIsPostedFromTheUpdateScreen() {
        signInWithTheSeedFund()
        val connectivity = host.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network is given the internet capability, so a check of its capabilities
        // reports the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val screen = opened(VideoUpdateActivity::class.java) {
            NavigationService.launchPostUpdateActivityForResult(it, "manage", KoinJavaComponent.get(BaseLogger::class.java), true)
        }
        // The tutorial's "write a text update" turns to the text page.
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.update_capture_pager).currentItem = 2
        screen.invalidateOptionsMenu()
        // Invalidating the menu and idling the looper prepares the menu again, so the Post item's
        // enabled state matches the current page and text.
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing written yet: Post stays off.
        assertFalse(shadowOf(screen).optionsMenu.findItem(R.id.menu_video_update_post).isEnabled)

        screen.findViewById<EditText>(R.id.text_update_field).setText("Forty trees are in the ground")
        screen.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(screen).optionsMenu.findItem(R.id.menu_video_update_post).isEnabled)
        // Posting finishes this screen and starts the upload screen for a result. The upload
        // screen is built from that intent and sends the update.
        shadowOf(screen).clickMenuItem(R.id.menu_video_update_post)
        assertTrue(screen.isFinishing)
        val upload = Robolectric.buildActivity(UploadUpdateActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        idleUntil("the update posted") { upload.isFinishing }
        var updates: List<String>? = null
        api.getCampaignUpdatesAsync(token, "help-the-river-park").subscribe { r -> updates = r.references.updates.map { it.text } }
        idleUntil("the fundraiser's updates") { updates != null }
        // The update's text is checked in the server's list, not on any screen.
        assertTrue(updates!!.contains("Forty trees are in the ground"))
    }

    @Test
    fun theUpdateTutorialClosesOnATapAfterTheScreenIsTurned() {
        signInWithTheSeedFund()
        NavigationService.launchPostUpdateActivityForResult(host, "manage", KoinJavaComponent.get(BaseLogger::class.java), true)
        val screen = Robolectric.buildActivity(VideoUpdateActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        // Turning the phone recreates the screen; the system brings the open tutorial back.
        screen.recreate()
        // Idling after recreate lets the dialog the system brings back be attached before it is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val tutorial = screen.get().supportFragmentManager.findFragmentByTag("TutorialDialog") as TutorialDialog
        tutorial.tutorialDialogBinding.tutorialSecondaryAction.performClick()
        // Idling runs the pending fragment removal. Without it, the tag lookup below could still
        // find the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("TutorialDialog"))
    }
}
