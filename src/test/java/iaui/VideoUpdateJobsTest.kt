/*
 * Runs the flows that post updates to a fundraiser: linking a video, picking a photo, an upload
 * made offline, the photo viewer, and the tutorial overlay on the video-update screen. Most tests
 * log in the seed organizer, load the fundraiser into Realm and set it as the session's fund. Each
 * flow then starts through a NavigationService launcher on a bare host activity, and each next
 * screen is built from the intent the previous one started. Server answers are awaited by polling,
 * and posted updates are read back from the server to check what it stored.
 */
package iaui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.FennoTro.FennoTro.components.photoVideoComponent.ShowPhotoComponentActivity
import com.FennoTro.FennoTro.components.photoVideoComponent.ShowPhotoComponentAdapter
import com.FennoTro.FennoTro.ia_ui.base.TutorialDialog
import com.FennoTro.FennoTro.ia_ui.fullscreen_video.YoutubeFullscreenActivity
import com.FennoTro.FennoTro.ia_ui.update.post.VideoUpdateActivity
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.DisplayMediaActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.UploadUpdateActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.VideoLinkActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.error.UploadErrorActivity
import com.FennoTro.data.database.realms.UpdateDraftModel
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import io.reactivex.Observable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import olderfeature.idleUntil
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The older program's video and photo update jobs, from their NavigationService launchers, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class VideoUpdateJobsTest {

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

    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    /**
     * A getter, so each use fetches the service from the Koin context running at that moment.
     * After stopKoin, the next test's context answers.
     */
    private val api get() = KoinJavaComponent.get(IFennoTroApiService::class.java)

    /**
     * Rethrows a failed answer as an AssertionError and polls until an item is stored. If several
     * items arrive, the last one stored is returned.
     */
    private fun <T : Any> await(answer: Observable<T>): T {
        var result: T? = null
        answer.subscribe({ result = it }, { throw AssertionError(it) })
        idleUntil("the server's answer") { result != null }
        return result!!
    }

    /** The seed organiser signed in with their fundraiser as the primary fund, as the main screen leaves it. */
    private fun signInWithFund(): Pair<String, FundModel> {
        val auth = await(api.loginAsync("alex@example.com", "river-park-1", "")).authenticatedUserModel
        // The answer is discarded. The test relies on this call storing the fund in Realm, which
        // the next line queries by url.
        await(api.getNativeCampaignsAsync(auth.token, "help-the-river-park", false))
        val fund = KoinJavaComponent.get(RealmRepository::class.java).realm.where(FundModel::class.java).equalTo("url", "help-the-river-park").findFirst()!!
        // The session's context carries this fund's id, which makes it the fund the update screens
        // post to.
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(fund.id, auth, -1L))
        // The token is used to read updates back from the server, and the fund supplies their url.
        return auth.token to fund
    }

    /**
     * Gives the shadow connectivity service an active network with internet capability, for
     * screens that check connectivity before calling the server.
     */
    private fun online(context: Context) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to whichever network the shadow currently reports as
        // active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun aLinkedVideoIsPostedAsAnUpdateAndThenShared() {
        val (token, fund) = signInWithFund()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        online(host)
        NavigationService.launchVideoLinkActivity(host, "", KoinJavaComponent.get(BaseLogger::class.java), true)
        val link = Robolectric.buildActivity(VideoLinkActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val field = link.findViewById<EditText>(R.id.video_link_field)

        // A link that is no video: the field turns to its error, nothing opens.
        field.setText("https://example.com/our-park")
        // Submits the link that is not a video.
        link.findViewById<View>(R.id.video_link_submit_button).performClick()
        // Polls, since the error may appear only after the link has been checked.
        idleUntil("the invalid-link error") { link.findViewById<View>(R.id.video_link_error_text).visibility == View.VISIBLE }
        // A null intent shows that the invalid link started no screen.
        assertEquals(null, shadowOf(link).nextStartedActivity)
        // An emptied field turns submit off.
        field.setText("")
        // With the field emptied, submit is disabled without any click.
        org.junit.Assert.assertFalse(link.findViewById<View>(R.id.video_link_submit_button).isEnabled)

        // A YouTube link: the server parses it and the media screen shows it with a caption to write.
        field.setText("https://www.youtube.com/watch?v=riverPark42")
        link.findViewById<View>(R.id.video_link_submit_button).performClick()
        var next: android.content.Intent? = null
        // Each poll removes the next started intent, so the intent is kept in next as soon as one
        // is found.
        idleUntil("the media screen") { next = shadowOf(link).nextStartedActivity; next != null }
        assertEquals(DisplayMediaActivity::class.java.name, next!!.component!!.className)
        val display = Robolectric.buildActivity(DisplayMediaActivity::class.java, next).setup().get()
        display.findViewById<EditText>(R.id.caption_text).setText("Our cleanup, on video")
        // clickMenuItem fires the post item as if it had been chosen from the options menu.
        shadowOf(display).clickMenuItem(R.id.menu_video_update_post)
        // Posting finishes the media screen right away. The upload happens on the next screen.
        assertTrue(display.isFinishing)

        // The upload screen posts the update; the share screen follows and the fundraiser lists the update.
        val uploadIntent = shadowOf(display).nextStartedActivity
        assertEquals(UploadUpdateActivity::class.java.name, uploadIntent.component!!.className)
        val upload = Robolectric.buildActivity(UploadUpdateActivity::class.java, uploadIntent).setup().get()
        // The upload screen finishes only after its post has been answered, so this waits for the
        // server.
        idleUntil("the update posted") { upload.isFinishing }
        assertEquals(ShareCampaignActivity::class.java.name, shadowOf(upload).nextStartedActivity.component!!.className)
        // Reading the updates back from the server, not from a screen, checks what was actually
        // stored.
        val updates = await(api.getCampaignUpdatesAsync(token, fund.url)).references.updates
        // Stored as a YouTube update (media type 0) of the linked video.
        val posted = updates.first { it.text == "Our cleanup, on video" }
        assertEquals(0, posted.media_type)
        assertEquals("https://www.youtube.com/watch?v=riverPark42", posted.youtube_url)
        // The video id from the link's v= parameter is stored as the media id of the update's
        // single photo entry.
        assertEquals("riverPark42", posted.photos.single().media_id)
    }

    @Test
    fun aPhotoUpdateUploadsItsPhotoThenPostsTheUpdate() {
        val (token, fund) = signInWithFund()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        online(host)
        val photo = java.io.File(host.cacheDir, "benches.jpg")
        // Writes an 8x8 JPEG to the cache directory, so the flow has a real file to upload.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        NavigationService.launchDisplayMediaActivity(host, KoinJavaComponent.get(BaseLogger::class.java), arrayListOf(Uri.fromFile(photo)), true)
        val display = Robolectric.buildActivity(DisplayMediaActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        display.findViewById<EditText>(R.id.caption_text).setText("New benches by the pond")
        shadowOf(display).clickMenuItem(R.id.menu_video_update_post)

        // The media screen's next intent is the upload screen, which is built directly from it.
        val upload = Robolectric.buildActivity(UploadUpdateActivity::class.java, shadowOf(display).nextStartedActivity).setup().get()
        idleUntil("the update posted") { upload.isFinishing }
        assertEquals(ShareCampaignActivity::class.java.name, shadowOf(upload).nextStartedActivity.component!!.className)
        val posted = await(api.getCampaignUpdatesAsync(token, fund.url)).references.updates.first { it.text == "New benches by the pond" }
        // The one photo picked appears as exactly one photo on the posted update.
        assertEquals(1, posted.photos.size)
    }

    @Test
    fun offlineTheUploadOpensTheErrorScreenAndCancellingWithoutSavingDropsTheDraft() {
        signInWithFund()
        val realm = KoinJavaComponent.get(RealmRepository::class.java)
        // Saves a draft with id 7. The same 7 is passed to the upload launcher below, which ties
        // the upload to this draft.
        realm.save(UpdateDraftModel().apply { draft_id = 7; text = "Saved for later" }, null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchUpdateUploadActivityForResult(host, "", KoinJavaComponent.get(BaseLogger::class.java), 7, true)
        val upload = Robolectric.buildActivity(UploadUpdateActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // online() is not called in this test, and the upload screen's first started intent is the
        // error screen.
        assertEquals(UploadErrorActivity::class.java.name, shadowOf(upload).nextStartedActivity.component!!.className)

        // Cancel asks whether to keep the draft: "no" drops it and closes the screen.
        upload.findViewById<View>(R.id.upload_cancel).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Polls, since the screen closes only after the dialog's answer has been handled.
        idleUntil("the screen to close") { upload.isFinishing }
        // getFirst returning null shows that no draft remains in Realm.
        assertEquals(null, realm.getFirst(UpdateDraftModel::class.java))
    }

    @Test
    fun thePhotoComponentPagesTheMediaAndItsVideoOpensTheFullScreenPlayer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The server's base URL is read from the system property named by
        // StandInServer.URL_PROPERTY. The !! fails if it is not set.
        val base = System.getProperty(StandInServer.URL_PROPERTY)!!
        // The middle item is the video entry (type 0 with a video id); the other two are photos
        // (type 1).
        val medias = listOf(
            PhotoVideoMediaData(base + "uploads/1.jpg", 1),
            PhotoVideoMediaData(base + "uploads/video-riverPark42.jpg", 0, "riverPark42"),
            PhotoVideoMediaData(base + "uploads/3.jpg", 1),
        )
        // Passing the second item's URL makes the viewer open on index 1.
        NavigationService.openPhotoComponent(host, medias[1].imageUrl, medias, true)
        // visible() attaches the activity's window, which the pager needs in order to lay out its
        // pages.
        val photos = Robolectric.buildActivity(ShowPhotoComponentActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val pager = photos.findViewById<ViewPager2>(R.id.photo_layout_pager)
        // The tapped item is shown, counted from one.
        idleUntil("the pages") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) != null }
        assertEquals(1, pager.currentItem)
        // The count title is formatted with 2 of 3: index 1 shown one-based, out of three items.
        assertEquals(photos.getString(R.string.story_page_fundraiser_title_count, 2, 3), photos.findViewById<TextView>(R.id.photo_count).text.toString())

        // Its play button opens the full-screen player, which says when the video cannot be played (no YouTube service here).
        val video = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) as ShowPhotoComponentAdapter.VideoHolder
        // The holder at position 1 is cast to VideoHolder because the second item is the video.
        video.binding.overlayPlayvideo.overlayPlay!!.performClick()
        val player = shadowOf(photos).nextStartedActivity
        assertEquals(YoutubeFullscreenActivity::class.java.name, player.component!!.className)
        // setup() alone is enough, because the player shows its toast while starting.
        Robolectric.buildActivity(YoutubeFullscreenActivity::class.java, player).setup()
        assertEquals(photos.getString(R.string.not_able_to_play_vid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun getStartedWithTheCameraAllowedKeepsTheDimOverlayAwayAfterAPause() {
        signInWithFund()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The camera and microphone were allowed before, as the phone keeps them.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        NavigationService.launchPostUpdateActivityForResult(host, "manage", KoinJavaComponent.get(BaseLogger::class.java), true)
        // The launcher starts the screen for a result, so the intent is read with
        // nextStartedActivityForResult.
        val screen = Robolectric.buildActivity(VideoUpdateActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        // Idling the main looper runs posted work, so the tutorial dialog fragment is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if no fragment has the TutorialDialog tag.
        val tutorial = screen.get().supportFragmentManager.findFragmentByTag("TutorialDialog") as TutorialDialog
        tutorial.tutorialDialogBinding.tutorialPrimaryAction.performClick()

        // Leaving the screen and coming back: the overlay that swallows every touch stays hidden.
        screen.pause().resume()
        // GONE is required: the overlay must be taken out of the layout, not merely hidden.
        assertEquals(View.GONE, screen.get().findViewById<View>(R.id.tutorial_dim_background).visibility)
    }
}
