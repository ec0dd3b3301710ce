package olderfeature

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.feature.campaign.page.view.CameraTipsActivity
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.feature.clips.camera.CameraActivity
import com.FennoTro.FennoTro.feature.clips.donor.view.SelectCoverClipsActivity
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.view.FundraiserCreateBeneficiaryActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.charity.view.FundraiserCreateSelectOrganizationActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.view.FundraiserCreateClipsDetailsActivity
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.signInWithPersonContext
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.StandInServer
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The clips create steps after the camera, each opened by the screen that opens it in the program. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class ClipsCreateStepsTest {

    /**
     * The server's base URL is kept for the whole class and read by the launch test, which queries
     * the server directly instead of going through the app.
     */
    companion object {
        lateinit var server: String
        /**
         * Assigned before any test runs. Reading the lateinit `server` before this point throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic @BeforeClass fun startServer() { server = StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /** Each test's application starts its own Koin; the one of the test before is stopped. */
    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    /** Opens the screen [from] started last, with its intent. */
    private fun next(from: Activity): ActivityController<Activity> {
        // Screens started for a result are recorded apart from plain starts, so those are checked
        // first. Both calls take the intent off its list, so a second `next` on the same host
        // opens the screen started after it. A screen must have been started before this call.
        val intent: Intent = shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity
        // The target class comes from the intent's component name, so any started screen can be
        // built. The cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // `setup()` takes the screen through create, start and resume before it is handed back.
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** The camera as the type screen's record card opens it. */
    private fun camera(): CameraActivity {
        // A bare Activity plays the screen that opens the camera, so the launcher's intent lands
        // in its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchCamera(host, null, true, FundraiserCreateEntryPoint.HOME, false)
        // The cast fails if the launcher started any screen other than the camera.
        return next(host).get() as CameraActivity
    }

    /** Lists a camera on the system and starts recording a clip whose file holds [clip]. */
    private fun recording(camera: CameraActivity, clip: ByteArray = byteArrayOf(0, 0, 0, 24, 'f'.code.toByte())) {
        // Camera "0" is registered on the shadowed CameraManager. Without it there is no camera to
        // bind, and recording ends with an error, as the first test checks.
        shadowOf(camera.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // Flipping the lens binds the camera again, now to the listed one.
        camera.vb.bntFlipCamera.performClick()
        idleUntil("the bound camera") { true }
        camera.vb.startRecordingButton.performClick()
        idleUntil("the recording") { camera.vb.stopRecordingButton.visibility == View.VISIBLE }
        // The draft file is written after recording starts, so it holds `clip` when the details
        // screen and the cover screen later read it.
        GFMFileHelper.getGFMClipsDraftFile(camera).writeBytes(clip)
    }

    /** Records a clip (its file holds [clip]) and returns the camera screen. */
    private fun recorded(camera: CameraActivity, clip: ByteArray = byteArrayOf(0, 0, 0, 24, 'f'.code.toByte())): CameraActivity {
        recording(camera, clip)
        // Stopping the recording is what starts the details screen for a result.
        camera.vb.stopRecordingButton.performClick()
        // The peek leaves the recorded start in place, so callers can still take it with `next` or
        // `nextStartedActivityForResult`.
        idleUntil("the details screen") { shadowOf(camera).peekNextStartedActivityForResult() != null }
        return camera
    }

    /** Signs the seed organiser in with the phone code checked, as the create flow has it. */
    private fun signedInWithPhoneCode() {
        // Clears any signed-in context first, so the sign-in below starts from none.
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
        signInWithPersonContext()
        val mfa = KoinJavaComponent.get(MFAPageViewModel::class.java)
        mfa.setMfaChallenge("", true, false)
        // The code may be verified only after the view model reports that it was sent, so the two
        // waits keep this order.
        idleUntil("the code to be sent") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_SENT }
        mfa.verify("123456", false, "")
        idleUntil("the code check") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_VERIFIED }
    }

    /** Types [text] into the details screen's field under [label] and closes its editor. */
    private fun fill(details: FundraiserCreateClipsDetailsActivity, label: View, field: android.widget.EditText, text: String) {
        // The label opens the editor before the text is typed, and Done closes it again. Each
        // field is filled this way, one after another.
        label.performClick()
        field.setText(text)
        details.vb.editFundraise.btnDone.performClick()
    }

    @Test
    fun theCameraRecordsNothingWithoutACameraAndARecordedClipOpensItsDetails() {
        val camera = camera()
        camera.vb.startRecordingButton.performClick()
        idleUntil("the recording's end") { true }
        // No camera: the recording ends at once with its error; no details screen.
        assertNull(shadowOf(camera).nextStartedActivityForResult)
        assertEquals(View.GONE, camera.vb.stopRecordingButton.visibility)

        // The same camera screen can still record once a camera has been registered.
        recorded(camera)
        val details = shadowOf(camera).nextStartedActivityForResult
        // The details screen is opened with request code 6001 and the draft file's path in the
        // "EXTRA_VIDEO_FILE_PATH" extra.
        assertEquals(6001, details.requestCode)
        assertEquals(FundraiserCreateClipsDetailsActivity::class.java.name, details.intent.component!!.className)
        assertEquals(GFMFileHelper.getGFMClipsDraftFile(camera).path, details.intent.getStringExtra("EXTRA_VIDEO_FILE_PATH"))
        assertTrue(GFMFileHelper.getGFMClipsDraftThumbnail(camera).exists())
    }

    @Test
    fun aRecordingThatRunsToTheLimitOpensItsDetailsOnceAndTheCameraThenRecordsAgain() {
        // As on a phone: storage mounted, started screens must be declared, the camera's permissions granted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // With this setting, starting an activity that the manifest does not declare fails, as it
        // would on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        asPhone(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val camera = camera()
        recording(camera)
        // The 60 s limit runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        idleUntil("the details screen") { shadowOf(camera).peekNextStartedActivityForResult() != null }
        val details = shadowOf(camera).nextStartedActivityForResult
        idleUntil("the camera settled") { true }
        // Once the camera has settled, it has started no second details screen, so hitting the
        // limit opens the details only once.
        assertNull(shadowOf(camera).nextStartedActivityForResult)

        // Discarded on the details screen: back at the camera, record starts a new recording.
        shadowOf(camera).receiveResult(details.intent, Activity.RESULT_OK, null)
        camera.vb.startRecordingButton.performClick()
        idleUntil("the new recording") { camera.vb.stopRecordingButton.visibility == View.VISIBLE }
    }

    @Test
    fun theCamerasTipsButtonShowsTheTips() {
        val camera = camera()
        camera.vb.bntTips.performClick()
        val tips = next(camera).get()
        assertTrue(tips is CameraTipsActivity)
        // The tips pager holds three pages.
        assertEquals(3, tips.findViewById<ViewPager2>(R.id.viewPager2).adapter!!.itemCount)
    }

    @Test
    fun clipsDetailsAskForTheMissingFieldsThenSaveTheDraftAndOpenTheLaunchStep() {
        signInWithPersonContext()
        val camera = recorded(camera())
        val details = next(camera).get() as FundraiserCreateClipsDetailsActivity
        // The draft is loaded asynchronously. Until it arrives, the visibility and text checks
        // below have nothing to reflect.
        idleUntil("the local draft") { details.viewModel.fundModel.value != null }
        // Nothing written yet: Next stays hidden and the screen says what is missing.
        assertEquals(View.INVISIBLE, details.vb.btNext.visibility)
        // With no title, goal or caption written yet, the screen shows this hint and keeps Next
        // invisible rather than gone.
        assertEquals(details.getString(R.string.add_title_goal_details_to_continue), details.vb.tvAddCondition.text.toString())

        val edit = details.vb.editFundraise
        fill(details, details.vb.tvAddFundraiserTitle, edit.etFundraiserTitle, "River park clean-up")
        fill(details, details.vb.tvAddGoalAmount, edit.fundraiserAmount, "500")
        fill(details, details.vb.tvAddCaption, edit.etFundraiserCaption, "Help us clear the river banks of litter this spring.")
        assertEquals(View.VISIBLE, details.vb.btNext.visibility)
        details.vb.btNext.performClick()

        // The draft is stored locally under id -2, and the typed "500" is saved as a goal of 500L.
        val draft = KoinJavaComponent.get(RealmRepository::class.java).getFirstById(FundModel::class.java, -2L)!!
        assertEquals("River park clean-up", draft.fund_name)
        assertEquals(500L, draft.goal_amount)
        val launch = shadowOf(details).nextStartedActivityForResult
        // The launch step is opened with request code 6003 and the draft's id -2 in
        // "extra_fund_id".
        assertEquals(6003, launch.requestCode)
        assertEquals(FundraiserCreateClipsLaunchActivity::class.java.name, launch.intent.component!!.className)
        assertEquals(-2L, launch.intent.getLongExtra("extra_fund_id", 0))
    }

    /** Records a clip and writes its details, as the camera and details screens do; returns the launch screen. */
    private fun launchStep(title: String): FundraiserCreateClipsLaunchActivity {
        val camera = recorded(camera())
        val details = next(camera).get() as FundraiserCreateClipsDetailsActivity
        idleUntil("the local draft") { details.viewModel.fundModel.value != null }
        val edit = details.vb.editFundraise
        fill(details, details.vb.tvAddFundraiserTitle, edit.etFundraiserTitle, title)
        fill(details, details.vb.tvAddGoalAmount, edit.fundraiserAmount, "500")
        fill(details, details.vb.tvAddCaption, edit.etFundraiserCaption, "Help us clear the river banks of litter this spring.")
        details.vb.btNext.performClick()
        return next(details).get() as FundraiserCreateClipsLaunchActivity
    }

    @Test
    fun selectCoverHandsTheChosenFrameBackAsTheDraftsThumbnail() {
        signInWithPersonContext()
        // Signing in comes first, because the details screen loads the draft only after that.
        val launch = launchStep("River park clean-up")
        // The clip's frames, as a 10 s video gives them at 0, 2, 4, 6 and 10 s.
        val path = GFMFileHelper.getGFMClipsDraftFile(launch).path
        // Gives the clip a duration of 10,000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10_000, 0))
        // The frames are 10×10 up to 50×50 pixels, so each one can be told apart from the others.
        val frames = (1..5).map { Bitmap.createBitmap(it * 10, it * 10, Bitmap.Config.ARGB_8888) }
        // Frame times are given in microseconds, as MediaMetadataRetriever takes them, so
        // 2_000_000 stands for 2 s.
        listOf(0L, 2_000_000L, 4_000_000L, 6_000_000L, 10_000_000L).forEachIndexed { i, t ->
            ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(path), t, frames[i])
        }

        launch.vb.thumbnailContainer.performClick()
        val cover = next(launch).get() as SelectCoverClipsActivity
        // Picks the second thumbnail, which should be `frames[1]`, the 20×20 frame at 2 s.
        cover.vb.secondThumbnail.selectCoverFrame.performClick()
        cover.vb.btnSave.performClick()
        assertTrue(cover.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cover).resultCode)
        // PNG is lossless, and Android ignores the quality argument for it. The saved thumbnail
        // must therefore match these bytes exactly, so the cover screen has to write the chosen
        // bitmap as PNG.
        val png = ByteArrayOutputStream().also { frames[1].compress(Bitmap.CompressFormat.PNG, 0, it) }.toByteArray()
        assertArrayEquals(png, GFMFileHelper.getGFMClipsDraftThumbnail(launch).readBytes())
    }

    @Test
    fun clipsLaunchRefusesAnEmptyTitleThenLaunchesTheFundForThePickedCharityAndOpensSharing() {
        // Launching needs the phone code checked, not just a sign-in, so this test uses the fuller
        // sign-in.
        signedInWithPhoneCode()
        val launch = launchStep("River park clean-up")
        idleUntil("the draft shown") { launch.vb.campaignTitle.text.toString() == "River park clean-up" }
        // The beneficiary step's charity card opens select organisation: two typed letters search nothing, a name
        // finds the charity, whose pick the beneficiary step hands back (a charity takes the category's place).
        launch.vb.beneficiaryInputEditText.performClick()
        // Each screen in the chain is built from the intent its parent started for a result, so
        // its result can be handed back to that parent.
        val toBeneficiary = shadowOf(launch).nextStartedActivityForResult.intent
        val beneficiary = Robolectric.buildActivity(FundraiserCreateBeneficiaryActivity::class.java, toBeneficiary).setup().get()
        beneficiary.findViewById<View>(R.id.layout_charity_card)!!.performClick()
        val toSelect = shadowOf(beneficiary).nextStartedActivityForResult.intent
        val select = Robolectric.buildActivity(FundraiserCreateSelectOrganizationActivity::class.java, toSelect).setup().get()
        val list = select.vb.swipeRefreshLayout.feedRecyclerView
        // Before any search, the list shows the two suggested charities.
        idleUntil("the suggested charities") { list.adapter!!.itemCount == 2 }
        val search = shadowOf(select).optionsMenu.findItem(R.id.action_search).actionView as SearchView
        // A two-letter query leaves the suggested list unchanged, so the count stays at 2.
        search.setQuery("ri", true)
        idleUntil("the list kept") { list.adapter!!.itemCount == 2 }
        search.setQuery("river", true)
        idleUntil("the matching charity") { list.adapter!!.itemCount == 1 && texts(list).contains("River Trust") }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.organization_holder).performClick()
        // Results go back innermost first. The beneficiary screen only has a result intent once it
        // has received the organisation pick.
        shadowOf(beneficiary).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).resultIntent)
        shadowOf(launch).receiveResult(toBeneficiary, Activity.RESULT_OK, shadowOf(beneficiary).resultIntent)
        // Once a charity is picked, the beneficiary field shows the nonprofit text with that
        // charity's name.
        assertEquals(launch.getString(R.string.beneficiary_nonprofit_launch_text, "River Trust"), launch.vb.beneficiaryInputEditText.text.toString())
        launch.vb.campaignLocation.performClick()
        // Stands in for the location picker's answer, handing a GoogleMapsLocation back under the
        // key the launch screen reads.
        shadowOf(launch).receiveResult(shadowOf(launch).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION", GoogleMapsLocation("Portland, OR 97201", "97201", "Portland", "p1")))

        launch.vb.campaignTitle.setText("")
        launch.vb.buttonLaunch.performClick()
        // An empty title is refused with the validation message, and the details container stays
        // visible.
        assertTrue(texts(launch.vb.root).contains(launch.getString(R.string.validation_error_description_invalid_campaign_title)))
        assertEquals(View.VISIBLE, launch.vb.launchDetailsContainer.visibility)

        launch.vb.campaignTitle.setText("River park clean-up")
        launch.vb.buttonLaunch.performClick()
        var share: Intent? = null
        // The started screens are drained one by one until the share screen appears. Any other
        // started screen is taken off the list and thrown away.
        idleUntil("the share screen") {
            generateSequence { shadowOf(launch).nextStartedActivity }.firstOrNull { it.component?.className == ShareCampaignActivity::class.java.name }?.also { share = it } != null
        }
        // The share screen receives the fund id as a string, which is turned into a Long to look
        // up the locally stored fund.
        val fund = KoinJavaComponent.get(RealmRepository::class.java).getFirstById(FundModel::class.java, share!!.getStringExtra("extra_fund_id")!!.toLong())!!
        // The trailing slash is trimmed, so the joined path has a single "/". Each assertion
        // prints the server's body when it fails.
        val onServer = OkHttpClient().newCall(Request.Builder().url(server.trimEnd('/') + "/campaign/" + fund.url).build()).execute().body!!.string()
        assertTrue(onServer, onServer.contains("\"is_launched\":true"))
        assertTrue(onServer, onServer.contains("River park clean-up"))
        // The fund names its charity, as the donor page's feed reads it.
        val feed = OkHttpClient().newCall(Request.Builder().url(server.trimEnd('/') + "/feed/campaign?fund_url=" + fund.url).build()).execute().body!!.string()
        // The feed entry is checked for the charity's name, as the donor page shows it.
        assertTrue(feed, feed.contains("\"name\":\"River Trust\""))
    }

    @Test
    fun theTipsStayShownWhenTheTipsScreenIsBuiltAgain() {
        val camera = camera()
        camera.vb.bntTips.performClick()
        // Turned or restored, the screen is built again from its saved pages.
        val tips = next(camera).recreate().get()
        idleUntil("the first tips") { texts(tips.window.decorView).contains(tips.getString(R.string.record_quality_video_title)) }
    }
}
