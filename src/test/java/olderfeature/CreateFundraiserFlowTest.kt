package olderfeature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.SelectedOrganizationHolderModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.FennoTro.components.GFMInputTextComponent
import com.FennoTro.FennoTro.components.NCCFInputTextComponent
import com.FennoTro.FennoTro.components.TextComposerActivity
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.feature.campaign.edit.view.EditCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.updates.view.CampaignUpdatesActivity
import com.FennoTro.FennoTro.feature.clips.camera.CameraActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.view.BeneficiaryTypes
import com.FennoTro.FennoTro.feature.fundraiser.create.charity.view.FundraiserCreateSelectOrganizationActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.team.view.FundraiserCreateInviteTeamMemberActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.type.view.FundraiserCreateClipsTypeActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.signInWithPersonContext
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.Test
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowResolveInfo
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File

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
        // A start made for a result is preferred over a plain one. If the host recorded neither,
        // the plain read yields null, and the `!!` on the next line fails the test there.
        val intent: Intent = shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity
        // The class name comes from the recorded intent at run time, so the cast to an Activity
        // class cannot be checked by the compiler.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs the screen through create, start and resume with the same intent the app
        // built, so the screen reads its extras as it would on a phone.
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** Signs the seed organiser in and follows the create launcher, the story card and the personal card to the create flow. */
    private fun openCreateFlow(): ActivityController<Activity> {
        // The type and personal-card screens are followed as the seed organiser, so a signed-in
        // user exists before the launcher runs.
        signInAsSeedUser()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchCreateFlowForAdditionalCampaign(host, FundraiserCreateEntryPoint.HOME)
        // The first screen the launcher starts is the fundraiser-type picker with its card list.
        val type = next(host).get()
        val cards = type.findViewById<RecyclerView>(R.id.fundraiser_type_card_recycler_view)
        // The second card (photo and story), scrolled into view; its get-started button.
        cards.scrollToPosition(1)
        // A card's view holder exists only once the list has laid that position out, so the test
        // waits after scrolling before reading it.
        idleUntil("the story card") { cards.findViewHolderForAdapterPosition(1) != null }
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.fundraiser_type_card_item_get_started_button).performClick()
        // The get-started tap records the next screen on the type picker, not on the host, so next
        // reads from type.
        val initial = next(type).get()
        initial.findViewById<View>(R.id.layout_personal_card)!!.performClick()
        val flow = next(initial)
        // The flow is handed back only after its view model holds a fundraiser with an id, so
        // callers can rely on the fundraiser already existing.
        idleUntil("the new fundraiser") { (flow.get() as FundraiserCreateFlowActivity).viewModel.fundModel?.id != null }
        return flow
    }

    /**
     * Shows that continuing from an unfilled details step keeps the flow on that step and names
     * the missing location.
     */
    @Test
    fun storyTypeLeadsThroughTheInitialPageToTheDetailsStepWhichAsksForTheMissingFields() {
        val flow = openCreateFlow().get()
        // Continue is tapped only after the details step has put some text into the flow
        // container.
        idleUntil("the details step") { texts(flow.findViewById(R.id.flow_container)).isNotEmpty() }
        flow.findViewById<View>(R.id.button_continue)!!.performClick()
        // The shown texts go into the failure message, so a miss reports what the step did
        // display.
        val shown = texts(flow.findViewById(R.id.flow_container))
        assertTrue(shown.toString(), shown.any { it.contains("location", ignoreCase = true) })
    }

    /** Opens the screen [flow] started for a result, lets [use] answer it, and hands its answer back as the flow resumes. */
    private fun answer(flow: ActivityController<Activity>, use: (Activity) -> Unit) {
        // The caller must already have started a screen for a result; if it has not, this is null
        // and the next lines fail.
        val started = shadowOf(flow.get()).nextStartedActivityForResult
        // Pausing first matches the order on a phone: the caller is not resumed while the
        // answering screen is in front, and the result arrives before it resumes.
        flow.pause()
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        use(screen)
        // An answer is taken to be complete once the screen finishes; use must lead it to finish,
        // or this wait does not end.
        idleUntil("the answer of ${screen.javaClass.simpleName}") { screen.isFinishing }
        // The result code and data are whatever the screen set before finishing, handed back under
        // the intent it was started with.
        shadowOf(flow.get()).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        flow.resume()
        // Running the main looper lets work posted by the caller's result handling and resume run
        // before the test reads the caller's views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the view under [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        // Depth first, children before their parent: the first matching descendant in child order
        // wins, and a view is taken only if nothing under it matches. Matching is by contains, so
        // "New York" also picks a row reading "New York City" if that row comes first.
        fun find(v: View): View? = (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            ?: v.takeIf { it is TextView && it.text.contains(text) }
        // When no TextView under root shows the text, the `!!` fails the test here.
        find(root)!!.performClick()
    }

    /**
     * Walks one fundraiser from the create flow through launch, then through the main screen's
     * manage tab, the campaign page, search and comments, the edit screen and a posted update.
     * Server reads check each stage.
     */
    @Test
    fun aNewFundraiserIsCreatedLaunchedManagedUpdatedAndFound() {
        // As on a phone: storage mounted, and the start of a screen that neither the app declares nor the phone holds (its
        // chooser, its permission request) fails.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // checkActivities(true) makes a start that no registered activity resolves throw, as on a
        // phone. The chooser and the permission request are therefore registered below, so that
        // those two starts succeed.
        val phone = RuntimeEnvironment.getApplication()
        shadowOf(phone).checkActivities(true)
        shadowOf(phone.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ShadowResolveInfo.newResolveInfo("Chooser", "android", "com.android.internal.app.ChooserActivity"))
        val permissions = "org.robolectric.permissioncontroller" // the host's permission controller
        shadowOf(phone.packageManager).addResolveInfoForIntent(Intent("android.content.pm.action.REQUEST_PERMISSIONS").setPackage(permissions),
            ShadowResolveInfo.newResolveInfo("Permissions", permissions, "$permissions.GrantPermissionsActivity"))
        // The details step belongs to the same flow activity, so the steps are reached by waiting
        // on its views rather than by opening new screens.
        val controller = openCreateFlow()
        val flow = controller.get() as FundraiserCreateFlowActivity
        idleUntil("the details step") { flow.findViewById<View>(R.id.fundraiser_amount) != null }
        val continueButton = flow.findViewById<View>(R.id.button_continue)!!

        // Details: the goal as typed, a category and a place.
        val goal = flow.findViewById<EditText>(R.id.fundraiser_amount)!!
        // The goal field formats what is typed: 4750 shows as $4,750.
        goal.setText("4750")
        assertEquals("$4,750", goal.text.toString())
        flow.findViewById<View>(R.id.edit_text_category)!!.performClick()
        // The category picker is answered by tapping the chip showing Education; its result fills
        // the category field.
        answer(controller) { screen -> tap(screen.findViewById(R.id.chip_group_categories), "Education") }
        flow.findViewById<View>(R.id.edit_text_location)!!.performClick()
        // The location screen gets the postcode typed first; the test then taps the row listing
        // New York in its results.
        answer(controller) { screen ->
            screen.findViewById<GFMInputTextComponent>(R.id.location_region)!!.setText("10001")
            tap(rowWith(screen.findViewById(R.id.feed_recycler_view), "New York"), "New York")
        }
        // The same continue button serves every step, so it is found once and tapped again after
        // each step.
        continueButton.performClick()

        // Story: a title typed, the story written in the editor.
        idleUntil("the story step") { flow.findViewById<View>(R.id.fundraiser_title_component) != null }
        // Typing the title fills the story step's title field directly; no screen opens for it.
        flow.findViewById<NCCFInputTextComponent>(R.id.fundraiser_title_component)!!.setText("Lanterns for Maple Street")
        flow.findViewById<View>(R.id.fundraiser_story_component)!!.performClick()
        // The story editor is a web page. Its client is handed a re-callback URL carrying the
        // encoded HTML, the way the page reports its content, before the editor's app-bar action
        // is tapped to finish.
        answer(controller) { editor ->
            val page = editor.findViewById<WebView>(R.id.editor)!!
            shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "re-callback://" + Uri.encode("<p>Solar lanterns for every porch on Maple Street.</p>"))
            editor.findViewById<View>(R.id.app_bar_action_text)!!.performClick()
        }
        continueButton.performClick()

        // Photo: picked from the phone and cropped.
        idleUntil("the photo step") { flow.findViewById<View>(R.id.add_media_linear_layout) != null }
        // A small real PNG in the cache directory stands in for the phone's photo. A PNG encoder
        // is lossless, so the quality of 100 has no effect.
        val photo = File(flow.cacheDir, "porch.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        flow.findViewById<View>(R.id.add_media_linear_layout)!!.performClick()
        // The add-media tap shows a dialog, and its choose-from-phone item starts the phone's
        // picker for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.item_choose_from_phone).performClick()
        // The phone's picker hands the photo back; the crop screen crops it and answers by itself.
        val picker = shadowOf(flow).nextStartedActivityForResult
        controller.pause()
        shadowOf(flow).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        controller.resume()
        // The crop screen that the picked photo starts finishes by itself, so use is empty here.
        answer(controller) { }
        // The test reads continue's alpha of 1 as the sign that the cropped photo is in place.
        idleUntil("the photo") { continueButton.alpha == 1f }
        continueButton.performClick()

        // Preview, then launch.
        idleUntil("the preview step") { flow.findViewById<View>(R.id.fundraiser_preview_webview) != null }
        continueButton.performClick()
        // Launching closes the flow with OK once the server has taken the fundraiser.
        idleUntil("the launch") { flow.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        val url = flow.viewModel.fundModel!!.url
        // The server's copy is checked, not the view model's, so each field is shown to have been
        // saved.
        val launched = serverFund(url)
        assertEquals("Lanterns for Maple Street", launched.fund_name)
        // The description is checked with contains, since the saved story may carry more markup
        // around the sentence.
        assertTrue(launched.fund_description, launched.fund_description.contains("Solar lanterns for every porch on Maple Street."))
        assertEquals(4750L, launched.goal_amount)
        assertEquals(7, launched.category_id)
        assertEquals("10001", launched.zip)
        assertTrue(launched.is_launched)

        // The main screen's manage tab lists it with its goal (the phone code checked, as the main screen asks).
        val mfa = KoinJavaComponent.get(MFAPageViewModel::class.java)
        // The test waits for the code-sent state before verifying, then for the verified state
        // before opening the main screen.
        mfa.setMfaChallenge("", true, false)
        idleUntil("the code to be sent") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_SENT }
        mfa.verify("123456", false, "")
        idleUntil("the code check") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_VERIFIED }
        val main = launch(MainActivity::class.java).get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The menu is checked for all 4 tabs before selecting item id 2.
        idleUntil("the tabs") { tabs.menu.size() == 4 }
        tabs.selectedItemId = 2
        // The tabs' fragments (and the image loader's own one).
        idleUntil("the manage tab") { main.supportFragmentManager.fragments.size >= 4 }
        // The fragment at index 2 of the manager's list is taken as the manage tab. The row with
        // the title must list the goal as 4,750.
        val managed = texts(rowWith(main.supportFragmentManager.fragments[2].requireView().findViewById(R.id.feed_recycler_view), "Lanterns for Maple Street"))
        assertTrue(managed.toString(), managed.any { it.contains("4,750") })

        // The organiser's campaign page shows its title and goal.
        val page = opened { NavigationService.launchManageCampaign(it, url, true) }
        // The wait's description carries the shown texts at the moment it was built, to help when
        // the wait fails.
        idleUntil("the page's title and goal " + texts(page.window.decorView)) {
            texts(page.window.decorView).let { shown -> shown.any { it.contains("Lanterns for Maple Street") } && shown.any { it.contains("4,750") } }
        }

        // Search finds it by a word of its title; its comment action opens its page's comment writer, and the posted comment is listed.
        val search = opened { NavigationService.openSearchCampaign(it, "lanterns") }
        val found = rowWith(search.findViewById(R.id.feed_recycler_view), "Lanterns for Maple Street")
        // The search screen is the host here, so the campaign page read back is the one started
        // from the search result row.
        val commented = opened(search) { NavigationService.launchNativeCampaignWithUrlWriteComment(it, url, found.findViewById(R.id.campaign_image), false) }
        // The comment writer was started for a result by the campaign page, not by the search
        // screen.
        val writing = shadowOf(commented).nextStartedActivityForResult
        val writer = Robolectric.buildActivity(TextComposerActivity::class.java, writing.intent).setup().get()
        writer.findViewById<EditText>(R.id.text_composer_text)!!.setText("Our porch is ready for a lantern!")
        writer.findViewById<View>(R.id.app_bar_action_text)!!.performClick()
        // The writer's result is delivered to the campaign page without pausing it, and the posted
        // comment must then appear in the page's feed.
        shadowOf(commented).receiveResult(writing.intent, shadowOf(writer).resultCode, shadowOf(writer).resultIntent)
        // rowWith with the comment text is the check that the comment is listed.
        rowWith(commented.findViewById(R.id.recycler_feed)!!, "Our porch is ready for a lantern!")

        // Edit campaign saves a new title on the server.
        val edit = opened { NavigationService.launchEditCampaignsTabScreenActivityForResult(it) } as EditCampaignActivity
        // The new title is typed only once the screen has loaded the current one, so the load
        // cannot overwrite it.
        idleUntil("the fundraiser's fields") { edit.vb.fundraiserTitleLayout.etCampaignTitle.text.toString() == "Lanterns for Maple Street" }
        edit.vb.fundraiserTitleLayout.etCampaignTitle.setText("Lanterns for Maple and Oak Street")
        edit.vb.appbar.appBarActionText.performClick()
        idleUntil("the saved fundraiser") { edit.isFinishing }
        // The rename is checked on the server through the same URL.
        assertEquals("Lanterns for Maple and Oak Street", serverFund(url).fund_name)

        // A text update posted from the update screen is listed back.
        val connectivity = edit.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val update = opened { NavigationService.launchPostUpdateActivityForResult(it, "manage", KoinJavaComponent.get(BaseLogger::class.java), true) }
        // The pager is moved to index 2 before the update text is typed.
        update.findViewById<ViewPager>(R.id.update_capture_pager).currentItem = 2
        update.findViewById<EditText>(R.id.text_update_field).setText("Twelve porches are lit already")
        // The options menu is rebuilt after the text is typed, and the main looper runs, so the
        // post item reflects the text before it is clicked.
        update.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(update).clickMenuItem(R.id.menu_video_update_post)
        // Posting starts an upload screen that finishes once the update has been sent.
        val upload = next(update).get()
        idleUntil("the update posted") { upload.isFinishing }
        val updates = opened { NavigationService.launchAllUpdates(it, url, true) } as CampaignUpdatesActivity
        // The all-updates screen's feed must list the update text.
        rowWith(updates.vb.swipeRefreshLayout.feedRecyclerView, "Twelve porches are lit already")
    }

    /** The fundraiser at [url] as the server has it now. */
    private fun serverFund(url: String): FundModel {
        // The API call's callback sets fund; the wait polls it until the callback has run.
        var fund: FundModel? = null
        KoinJavaComponent.get(IFennoTroApiService::class.java).getNativeCampaignsAsync(
            SingletonPersonContextManager.getInstance().getAuthToken(KoinJavaComponent.get(RealmRepository::class.java)), url, false)
            .subscribe { fund = it.references.funds.single() }
        idleUntil("the fundraiser $url") { fund != null }
        return fund!!
    }

    /** Runs [launcher] from [host] and opens the screen it started (screens started before are passed over). */
    private fun opened(host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get(), launcher: (Activity) -> Unit): Activity {
        // Each read of a started entry removes the entry it returns, so the loop runs until both
        // lists are empty. Only starts made by launcher are then left for next.
        while (shadowOf(host).nextStartedActivity != null || shadowOf(host).nextStartedActivityForResult != null) Unit
        launcher(host)
        return next(host).get()
    }

    /**
     * Shows that the payout-account web screen stays open for intermediate pages and closes with
     * OK only on the campaign-ready page.
     */
    @Test
    fun stripeSetupClosesWithOkOnlyWhenTheReturnPageIsReached() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the flow opens it when the server asks for the payout account.
        NavigationService.launchCampaignCreateStripeOAuth(host, "https://connect.stripe.example/oauth?fund=1", "token-1")
        val screen = next(host).get()
        val web = screen.findViewById<WebView>(R.id.stripe_oauth_webview)!!
        // The screen loads the URL it was given, unchanged.
        assertEquals("https://connect.stripe.example/oauth?fund=1", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // An intermediate page returns false, so the web view loads it itself and the screen stays
        // open.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://connect.stripe.example/oauth/step-2"))
        assertFalse(screen.isFinishing)
        // The campaign-ready page returns true, and the screen sets OK and finishes.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.fennotro.com/c/campaign-is-ready"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    /**
     * Shows that the personal card hands back the YOURSELF type, while the charity card keeps the
     * screen open and starts the organization picker.
     */
    @Test
    fun beneficiaryStepHandsBackYourselfOrAsksForTheOrganization() {
        signInAsSeedUser()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the clips launch screen opens it.
        NavigationService.launchFundraiserCreateBeneficiary(host)
        val started = shadowOf(host).nextStartedActivityForResult
        // A second instance is built from the same intent for the charity case, because the first
        // one has already finished.
        val mine = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        mine.findViewById<View>(R.id.layout_personal_card)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(mine).resultCode)
        assertEquals(BeneficiaryTypes.YOURSELF, shadowOf(mine).resultIntent.getSerializableExtra("EXTRA_BENEFICIARY_TYPE"))

        val charity = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        charity.findViewById<View>(R.id.layout_charity_card)!!.performClick()
        assertFalse(charity.isFinishing)
        val select = shadowOf(charity).nextStartedActivityForResult
        // The test expects the organization picker to be started for a result under request code
        // 5691.
        assertEquals(5691, select.requestCode)
        assertEquals(FundraiserCreateSelectOrganizationActivity::class.java.name, select.intent.component!!.className)
    }

    @Test
    fun theRecordVideoCardOpensTheCameraOnceCameraAndMicrophoneAreAllowed() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchCreateFlowForAdditionalCampaign(host, FundraiserCreateEntryPoint.HOME)
        val type = next(host).get()
        val cards = type.findViewById<RecyclerView>(R.id.fundraiser_type_card_recycler_view)
        // The video card is at position 0, so it is in view without scrolling.
        idleUntil("the video card") { cards.findViewHolderForAdapterPosition(0) != null }
        val record = cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fundraiser_type_card_item_get_started_button)
        record.performClick()
        // Not allowed yet: the permissions are asked for, no camera.
        assertEquals(FundraiserCreateClipsTypeActivity.REQUEST_CAMERA_AND_STORAGE_PERMISSIONS, shadowOf(type).lastRequestedPermission.requestCode)
        // Asking for permissions shows up as a started request-permissions activity, not as the
        // camera.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(type).nextStartedActivity.action)
        asPhone(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // After asPhone runs with the camera and microphone permissions, the same button is tapped
        // again.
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
        // The screen opens in the create flow, so the organiser's name appears only after the
        // person context has loaded.
        val screen = next(host).get() as FundraiserCreateInviteTeamMemberActivity
        idleUntil("the organiser's name") { screen.vb.teamMemberName.text.isNotEmpty() }

        screen.vb.inviteTeamMemberButton.performClick()
        var chooser: Intent? = null
        // Each poll reads one started screen and keeps it. Screens that are not the chooser are
        // passed over, and the wait ends on the share sheet.
        idleUntil("the invite link's share sheet") { shadowOf(screen).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the share intent as its extra, and the invite link is in that intent's
        // text.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("https://invite.example/help-the-river-park/magic"))

        // Continue sits in the screen's white bottom button, and tapping it must close the screen
        // with OK.
        screen.vb.buttonContinue.gfmBottomButtonWhite.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
