package olderfeature

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.view.BeneficiaryTypes
import com.FennoTro.FennoTro.feature.fundraiser.create.charity.view.FundraiserCreateSelectOrganizationActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.type.view.FundraiserCreateClipsTypeActivity
import com.FennoTro.FennoTro.feature.clips.camera.CameraActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.team.view.FundraiserCreateInviteTeamMemberActivity
import com.FennoTro.FennoTro.services.signInWithPersonContext
import com.FennoTro.FennoTro.services.NavigationService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.StandInServer

/** The older create-a-fundraiser flow, from the launcher the main screen's "start a fundraiser" calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class CreateFundraiserFlowTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /** Each test's application starts its own Koin; the one of the test before is stopped. */
    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    /** Opens the screen [from] started last, with its intent. */
    private fun next(from: Activity): ActivityController<Activity> {
        val intent: Intent = shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup()
    }

    @Test
    fun storyTypeLeadsThroughTheInitialPageToTheDetailsStepWhichAsksForTheMissingFields() {
        signInAsSeedUser()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchCreateFlowForAdditionalCampaign(host, FundraiserCreateEntryPoint.HOME)
        val type = next(host).get()
        val cards = type.findViewById<RecyclerView>(R.id.fundraiser_type_card_recycler_view)
        // The second card (photo and story), scrolled into view; its get-started button.
        cards.scrollToPosition(1)
        idleUntil("the story card") { cards.findViewHolderForAdapterPosition(1) != null }
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.fundraiser_type_card_item_get_started_button).performClick()
        val initial = next(type).get()
        initial.findViewById<View>(R.id.layout_personal_card)!!.performClick()
        val flow = next(initial).get() as FundraiserCreateFlowActivity
        idleUntil("the new fundraiser") { flow.viewModel.fundModel?.id != null }
        idleUntil("the details step") { texts(flow.findViewById(R.id.flow_container)).isNotEmpty() }
        flow.findViewById<View>(R.id.button_continue)!!.performClick()
        val shown = texts(flow.findViewById(R.id.flow_container))
        assertTrue(shown.toString(), shown.any { it.contains("location", ignoreCase = true) })
    }

    @Test
    fun stripeSetupClosesWithOkOnlyWhenTheReturnPageIsReached() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the flow opens it when the server asks for the payout account.
        NavigationService.launchCampaignCreateStripeOAuth(host, "https://connect.stripe.example/oauth?fund=1", "token-1")
        val screen = next(host).get()
        val web = screen.findViewById<WebView>(R.id.stripe_oauth_webview)!!
        assertEquals("https://connect.stripe.example/oauth?fund=1", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, "https://connect.stripe.example/oauth/step-2"))
        assertFalse(screen.isFinishing)
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.fennotro.com/c/campaign-is-ready"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun beneficiaryStepHandsBackYourselfOrAsksForTheOrganization() {
        signInAsSeedUser()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the clips launch screen opens it.
        NavigationService.launchFundraiserCreateBeneficiary(host)
        val started = shadowOf(host).nextStartedActivityForResult
        val mine = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        mine.findViewById<View>(R.id.layout_personal_card)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(mine).resultCode)
        assertEquals(BeneficiaryTypes.YOURSELF, shadowOf(mine).resultIntent.getSerializableExtra("EXTRA_BENEFICIARY_TYPE"))

        val charity = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        charity.findViewById<View>(R.id.layout_charity_card)!!.performClick()
        assertFalse(charity.isFinishing)
        val select = shadowOf(charity).nextStartedActivityForResult
        assertEquals(5691, select.requestCode)
        assertEquals(FundraiserCreateSelectOrganizationActivity::class.java.name, select.intent.component!!.className)
    }

    @Test
    fun theRecordVideoCardOpensTheCameraOnceCameraAndMicrophoneAreAllowed() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchCreateFlowForAdditionalCampaign(host, FundraiserCreateEntryPoint.HOME)
        val type = next(host).get()
        val cards = type.findViewById<RecyclerView>(R.id.fundraiser_type_card_recycler_view)
        idleUntil("the video card") { cards.findViewHolderForAdapterPosition(0) != null }
        val record = cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fundraiser_type_card_item_get_started_button)
        record.performClick()
        // Not allowed yet: the permissions are asked for, no camera.
        assertEquals(FundraiserCreateClipsTypeActivity.REQUEST_CAMERA_AND_STORAGE_PERMISSIONS, shadowOf(type).lastRequestedPermission.requestCode)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(type).nextStartedActivity.action)
        shadowOf(type.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        record.performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(type).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun inviteTeamMembersSharesTheServersInviteLinkAndContinueClosesWithOk() {
        // Signed in with the person's context loaded (primary user and fundraiser), as the main screen has it.
        signInWithPersonContext()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the share screen's Continue opens it in the create flow.
        NavigationService.launchCreateFundraiserInviteTeamMember(host, false)
        val screen = next(host).get() as FundraiserCreateInviteTeamMemberActivity
        idleUntil("the organiser's name") { screen.vb.teamMemberName.text.isNotEmpty() }

        screen.vb.inviteTeamMemberButton.performClick()
        var chooser: Intent? = null
        idleUntil("the invite link's share sheet") { shadowOf(screen).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("https://invite.example/help-the-river-park/magic"))

        screen.vb.buttonContinue.gfmBottomButtonWhite.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
