package olderfeature

import android.app.Activity
import android.view.View
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.categories.CategoryViewData
import com.FennoTro.FennoTro.feature.campaign.team.view.TeamMemberActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.UserModel
import com.FennoTro.data.database.realms.teams.Team
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import org.koin.java.standalone.KoinJavaComponent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** The campaign part's pages, each opened by the NavigationService launcher the program calls for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class CampaignPagesTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        lateinit var server: String
        @JvmStatic @BeforeClass fun startServer() { server = StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs [launcher] from a host screen and opens the screen it started, with its intent. */
    private fun opened(launcher: (Activity) -> Unit): Pair<ActivityController<Activity>, Int> {
        launcher(host)
        val started = shadowOf(host).nextStartedActivityForResult
        val intent = started?.intent ?: shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup() to (started?.requestCode ?: -1)
    }

    @Test
    fun categoriesListsTheServersCategoriesAndHandsTheChosenOneBack() {
        val (controller, requestCode) = opened { NavigationService.launchCategoriesActivityForResult(it, 7) }
        val screen = controller.get()
        assertEquals(6000, requestCode)
        val chips = screen.findViewById<ChipGroup>(R.id.chip_group_categories)
        idleUntil("the categories") { chips.childCount > 0 }
        val shown = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }
        assertEquals(listOf("Environment", "Education", "Medical"), shown.take(3).map { it.text.toString() })
        assertEquals(listOf("Education"), shown.filter { it.isChecked }.map { it.text.toString() })
        shown[2].performClick()
        assertTrue(screen.isFinishing)
        val chosen = shadowOf(screen).resultIntent.getSerializableExtra("extra_category_result") as CategoryViewData
        assertEquals(9, chosen.id)
    }

    /** Signs the seed user in as the sign-in screen does and stores the user's fundraiser, as the manage screens do. */
    private fun signInWithTheSeedFund() {
        // Signed in as the sign-in screen does (its view model's login, then the person context).
        var signedIn = false
        KoinJavaComponent.get(IFennoTroApiService::class.java).loginAsync("alex@example.com", "river-park-1", "").subscribe {
            SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(101L, it.authenticatedUserModel, -1L))
            // The signed-in person, as the program stores it from its account answer.
            KoinJavaComponent.get(RealmRepository::class.java).save(UserModel().apply {
                id = it.authenticatedUserModel.user_id; first_name = "Alex"; last_name = "Rivera"; email = "alex@example.com"
            }, null)
            signedIn = true
        }
        idleUntil("the sign-in") { signedIn }
        // The seed user's fundraiser (the primary one above) with its active team, as the manage screens store it.
        KoinJavaComponent.get(RealmRepository::class.java).save(FundModel().apply {
            id = 101; user_id = 1; url = "help-the-river-park"; fund_name = "Help the river park"
            team = Team().apply { fund_id = 101; status = 1; name = "River crew" }
        }, null)
    }

    @Test
    fun referredByListsTheTeamAndHandsTheChosenMemberBack() {
        signInWithTheSeedFund()
        val (controller, requestCode) = opened { NavigationService.launchOfflineDonationTeamMembers(it) }
        val screen = controller.get()
        assertEquals(5693, requestCode)
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feed_recycler_view)
        idleUntil("the team members") { list.adapter != null && list.childCount > 0 }
        list.getChildAt(list.childCount - 1).performClick()
        assertTrue(screen.isFinishing)
        val member = shadowOf(screen).resultIntent.getSerializableExtra("referred_from") as com.FennoTro.data.database.realms.teams.TeamMembersModel
        assertEquals("Kim", member.first_name)
    }

    @Test
    fun teamMembersListsTheTeamAndSharesTheInviteLink() {
        signInWithTheSeedFund()
        val screen = opened { NavigationService.launchTeamsManageActivity(it, "101", KoinJavaComponent.get(BaseLogger::class.java), AnalyticsEnum.NONE) }.first.get() as TeamMemberActivity
        idleUntil("the team") { texts(screen.window.decorView).contains("Help the river park team") }
        screen.setCurrentContextTeamMemberHeaderAddMember()
        var chooser: android.content.Intent? = null
        idleUntil("the invite share sheet") {
            chooser = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_CHOOSER }
            chooser != null
        }
        val share = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("https://invite.example/help-the-river-park/magic"))
    }

    @Test
    fun teamCreationThatTheServerRefusesSaysSo() {
        signInWithTheSeedFund()
        // A fundraiser kept on the phone that the server no longer has, with no team yet.
        KoinJavaComponent.get(RealmRepository::class.java).save(FundModel().apply {
            id = 7310; user_id = 1; url = "a-bench-by-the-pond"; default_url = "a-bench-by-the-pond"; fund_name = "A bench by the pond"
        }, null)
        val screen = opened { NavigationService.launchTeamsManageActivity(it, "7310", KoinJavaComponent.get(BaseLogger::class.java), AnalyticsEnum.NONE) }.first.get() as TeamMemberActivity
        idleUntil("the empty team page") { screen.vb.componentEmptyPage.root.isShown }
        screen.vb.componentEmptyPage.root.performClick()
        idleUntil("the team error") { toastTexts().contains(screen.getString(R.string.team_member_loading_error)) }
    }

    /** The notification messages the stand-in holds for a user, read as that user would. */
}
