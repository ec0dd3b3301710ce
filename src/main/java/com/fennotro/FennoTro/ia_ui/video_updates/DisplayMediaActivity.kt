/*
 * Shows a preview of the photos, local video or linked video picked for a story update, with a
 * caption field, and posts or discards the update through an injected presenter. onCreate builds
 * and caches a Dagger component, injects the presenter and logger, and registers this activity as
 * the presenter's view. Unless the presenter reports a draft, it then feeds in the
 * "display_images" URIs or the "video_update_url" link from the intent. Caption focus drives the
 * keyboard, the overlay fade and which options menu is shown. The post item sends either a link
 * post or a media post, and Up or back always goes through a confirmation dialog.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.DisplayMediaLayoutBinding
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseAbstractView
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.logging.BaseLogger
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX

import com.bumptech.glide.Glide

import javax.inject.Inject

import timber.log.Timber

/**
 * The isVideo, isCo and usingVideoLink flags are set while the intent and media are read, and are
 * only consumed when the post menu item is chosen.
 */
class DisplayMediaActivity : MVPBaseAbstractView(), IDisplayMediaView {
    private lateinit var vb: DisplayMediaLayoutBinding
    /**
     * Set only by bindImages, and true only when a single URI has a video MIME type; it is passed
     * to postUpdate.
     */
    private var isVideo: Boolean = false
    private var isCo: Boolean = false

    /**
     * True when the intent carries "video_update_url". It decides which presenter post method
     * runs, and it stays false if a draft was restored.
     */
    private var usingVideoLink = false
    /**
     * Assigned only in showYouTubePlayer, so it must not be read before that method runs.
     */
    private lateinit var ytPlayerSupportFragment: YouTubePlayerSupportFragmentX

    private var component: DisplayMediaComponent? = null

    @Inject
    lateinit var newDisplayMediaPresenter: IDisplayMediaPresenter

    @Inject
    lateinit var logger: BaseLogger
    /**
     * Builds the component once and caches it, so later calls reuse the same graph. The cast
     * throws if the application object is not a FennoTroApplication.
     */
    internal fun component(): DisplayMediaComponent? {
        if (component == null) {
            component = DaggerDisplayMediaComponent.builder()
                .applicationComponent((application as FennoTroApplication).component)
                .displayMediaModule(DisplayMediaModule(this@DisplayMediaActivity))
                .dataModule(DataModule(this)).build()
        }
        return component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb = DisplayMediaLayoutBinding.inflate(layoutInflater)
        setContentView(vb.root)

        vb.videoUpdateHeader.also {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setTitle(getString(R.string.add_story))
                setDisplayHomeAsUpEnabled(true)
            }
        }

        // Injection must happen before the presenter is touched below; otherwise the lateinit
        // presenter access throws.
        component()?.inject(this)

        newDisplayMediaPresenter.apply {
            setView(this@DisplayMediaActivity)

            // When the presenter returns true from checkForDraft, none of the intent extras are
            // read, so isCo and usingVideoLink keep their false defaults.
            if(!checkForDraft()) {

                if (intent != null && intent.extras != null) {
                    intent.extras?.apply {
                        // If the key is present but the list is null, an empty list is bound
                        // instead; this activity's bindImages does nothing for an empty list.
                        if (containsKey("display_images")) {
                            getParcelableArrayList<Uri>("display_images")?.let { bindImages(it) }
                                ?: bindImages(arrayListOf())
                        }
                    }
                }


                usingVideoLink = intent.getStringExtra("video_update_url") != null

                // Read only when the extra exists, so a missing extra leaves the field at its
                // current value.
                if (intent.hasExtra("is_co")) isCo = intent.getBooleanExtra("is_co", false)

                if (usingVideoLink) {
                    intent.getStringExtra("video_update_url")?.let {
                        newDisplayMediaPresenter.bindVideoUrl(it)
                    }
                }
            }
        }

        // Losing focus hides the keyboard, fades the overlay out in 50 ms and shows the
        // add-a-story view. Gaining focus fades the overlay in over 250 ms and hides that view.
        // Either way the menu is invalidated so onPrepareOptionsMenu can swap between the done
        // menu and the post menu.
        vb.captionText.setOnFocusChangeListener { view, b ->
            if (!b) {
                // the caption lost focus
                // hide the keyboard
                var mgr = getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mgr.hideSoftInputFromWindow(vb.captionText.getWindowToken(), 0);

                vb.displayMediaOverlay.animate().alpha(0.0f).setDuration(50).start()

                vb.addAStoryEdittextView.visibility = View.VISIBLE
            } else {
                vb.displayMediaOverlay.animate().alpha(1.0f).setDuration(250).start()
                vb.addAStoryEdittextView.visibility = View.GONE
            }
            invalidateOptionsMenu()

        }

        // The back key that dismisses the keyboard also drops the focus, which runs the focus
        // listener above.
        vb.captionText.setBackKeyEventListener {
            // the keyboard has been dismissed
            vb.captionText.clearFocus()
        }

        val maxCharacters = 7500
        // The parent LengthFilter still trims input to 7500 characters. The override only adds a
        // toast whenever the existing text has already reached 7500 characters when an edit
        // arrives.
        vb.captionText.setFilters(arrayOf<InputFilter>(object : InputFilter.LengthFilter(maxCharacters) {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (dest != null && dest.length >= maxCharacters) {
                    showToast(getString(R.string.max_update, maxCharacters))
                }
                return super.filter(source, start, end, dest, dstart, dend)
            }
        }))

    }


    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.run {
            // Focus decides the menu. A focused caption gets the done menu; otherwise the post
            // menu is shown.
            if (vb.captionText.isFocused) {
                menuInflater.inflate(R.menu.caption_done_menu, this)
            } else {
                menuInflater.inflate(R.menu.video_update_post_menu, this)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                //  press the back button/cancel button on the activity
                if (vb.captionText.isFocused) {
                    vb.captionText.text?.clear()
                    vb.captionText.clearFocus()
                } else {
                    showCancelDialog()
                }

            }
            R.id.menu_video_update_done -> {
                vb.captionText.clearFocus()
            }
            // The result is set to OK before the presenter is called on both paths. The link path
            // reads the URL from the intent again and posts nothing if the URL is now absent.
            R.id.menu_video_update_post -> {
                if (usingVideoLink) {
                    setResult(Activity.RESULT_OK)
                    intent.getStringExtra("video_update_url")?.let {
                        newDisplayMediaPresenter.postLinkedVideoUpdate(vb.captionText.text.toString(), it, isCo)
                    }
                } else {
                    setResult(Activity.RESULT_OK)
                    // Passes isVideo as left by the last bindImages call, so a list of photos
                    // always posts with false.
                    newDisplayMediaPresenter.postUpdate(vb.captionText.text.toString(), isVideo, isCo)
                }
            }
        }
        return true
    }

    /*
    This method binds up to 3 images, or a single video
     */

    override fun bindImages(images: List<Uri>) {

        // An empty list leaves whatever was bound before untouched.
        if(images.isNotEmpty()) {
            // Reset first so a video bound earlier does not leak into postUpdate when photos
            // replace it.
            isVideo = false

            vb.videoPreview.visibility = View.GONE
            vb.playButtonVideo.visibility = View.GONE

            // Exactly 3 and exactly 2 have their own layouts. Any other count, such as 1 or 5,
            // falls to the last branch, which uses only images[0].
            if(images.size == 3) {
                // bind all 3 images
                vb.singlePhotoLayout.root.visibility = View.GONE
                vb.twoPhotosLayout.root.visibility = View.GONE
                vb.multiPhotoLayout.root.visibility = View.VISIBLE

                Glide.with(this)
                    .load(images[0])
                    .centerInside()
                    .error(R.drawable.empty_photo)
                    .placeholder(R.drawable.empty_photo)
                    .into(vb.multiPhotoLayout.firstImage)

                Glide.with(this)
                    .load(images[1])
                    .centerInside()
                    .error(R.drawable.empty_photo)
                    .placeholder(R.drawable.empty_photo)
                    .into(vb.multiPhotoLayout.bottomLeftImage)

                Glide.with(this)
                    .load(images[2])
                    .centerInside()
                    .error(R.drawable.empty_photo)
                    .placeholder(R.drawable.empty_photo)
                    .into(vb.multiPhotoLayout.bottomRightImage)

                (vb.updateCoordinatorLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // With two or three photos, the media container ends above the caption field.
                    // The single-item branch instead ties it to the parent's bottom.
                    bottomToTop = vb.captionText.id
                }
                vb.updateCoordinatorLayout.requestLayout()
            } else if(images.size == 2) {
                vb.singlePhotoLayout.root.visibility = View.GONE
                vb.twoPhotosLayout.root.visibility = View.VISIBLE
                vb.multiPhotoLayout.root.visibility = View.GONE

                Glide.with(this)
                    .load(images[0])
                    .error(R.drawable.empty_photo)
                    .placeholder(R.drawable.empty_photo)
                    .centerInside()
                    .into(vb.twoPhotosLayout.topImage)

                Glide.with(this)
                    .load(images[1])
                    .error(R.drawable.empty_photo)
                    .placeholder(R.drawable.empty_photo)
                    .centerInside()
                    .into(vb.twoPhotosLayout.bottomImage)

                (vb.updateCoordinatorLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToTop = vb.captionText.id
                }
                vb.updateCoordinatorLayout.requestLayout()
            } else {
                // bind the first 1 image
                (vb.updateCoordinatorLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = vb.parentLayout.id
                }
                vb.updateCoordinatorLayout.requestLayout()

                // The choice rests on the content resolver's MIME type. A URI that is neither
                // image nor video only gets the constraint change and shows nothing.
                if(isImageFile(images[0])) {
                    vb.singlePhotoLayout.root.visibility = View.VISIBLE
                    vb.twoPhotosLayout.root.visibility = View.GONE
                    vb.multiPhotoLayout.root.visibility = View.GONE

                    Glide.with(this)
                        .load(images[0])
                        .error(R.drawable.empty_photo)
                        .placeholder(R.drawable.empty_photo)
                        .centerInside()
                        .into(vb.singlePhotoLayout.singleImage)

                } else if(isVideoFile(images[0])) {
                    isVideo = true
                    // set up video view here
                    // Gone for image stuff
                    vb.singlePhotoLayout.root.visibility = View.GONE
                    vb.twoPhotosLayout.root.visibility = View.GONE
                    vb.multiPhotoLayout.root.visibility = View.GONE

                    // Visible for video stuff
                    vb.videoPreview.visibility = View.VISIBLE
                    vb.playButtonVideo.visibility = View.VISIBLE
                    try {
                        vb.videoView.setVideoURI(images[0])
                        // Seeking to 1 ms loads a frame into the view before playback.
                        vb.videoView.seekTo(1)
                        // On completion, playback pauses and the play button returns, so the
                        // button can restart it.
                        vb.videoView.setOnCompletionListener {
                            stopPlayingVideo()
                        }

                        startPlayingVideo()

                        vb.playButtonVideo.setOnClickListener {
                            startPlayingVideo()
                        }
                    } catch (e: Exception) {
                        // A failure only logs. The preview and play button stay visible.
                        Timber.e(e)
                    }
                }
            }
        }
    }

    /**
     * Hides the play button for as long as the video runs.
     */
    private fun startPlayingVideo() {
        vb.videoView.start()
        vb.playButtonVideo.visibility = View.GONE
    }

    private fun stopPlayingVideo() {
        vb.videoView.pause()
        vb.playButtonVideo.visibility = View.VISIBLE
    }

    /**
     * Hides the photo layouts and the local video view. The YouTube wrapper and preview are shown
     * only after the player reports successful initialization.
     */
    override fun showYouTubePlayer(ytVideoId: String) {
        vb.singlePhotoLayout.root.visibility = View.GONE
        vb.twoPhotosLayout.root.visibility = View.GONE
        vb.multiPhotoLayout.root.visibility = View.GONE

        vb.videoView.visibility = View.GONE
        vb.playButtonVideo.visibility = View.GONE

        // Throws if the fragment at yt_video_view is missing or is a different type.
        ytPlayerSupportFragment = this.supportFragmentManager.findFragmentById(R.id.yt_video_view) as YouTubePlayerSupportFragmentX
        ytPlayerSupportFragment.initialize(getString(R.string.fennotro_google_api_key), object: YouTubePlayer.OnInitializedListener{
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
                vb.ytVideoWrapper.visibility = View.VISIBLE
                vb.videoPreview.visibility = View.VISIBLE

                player?.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
                // cueVideo loads the video without starting it.
                player?.cueVideo(ytVideoId)
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
                // On failure the wrapper stays hidden and nothing is shown to the user.
                Timber.e("YT Initialization failed!")
            }

        })


    }

    /**
     * Shows the link's thumbnail in the single-photo slot. The play button opens a separate media
     * player rather than playing the video inline.
     */
    override fun bindVideoThumbnail(thumbnailUrl: String, videoId: String) {
        vb.singlePhotoLayout.root.visibility = View.VISIBLE
        vb.twoPhotosLayout.root.visibility = View.GONE
        vb.multiPhotoLayout.root.visibility = View.GONE

        vb.playButtonVideo.visibility = View.VISIBLE

        vb.singlePhotoLayout.singleImage.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(this).load(thumbnailUrl).centerInside().into(vb.singlePhotoLayout.singleImage)

        vb.playButtonVideo.setOnClickListener {
            // A fresh GalleryItem carries only the video id to the player launcher, along with the
            // constant 2 as given.
            val videoUpdate = GalleryItem()
            videoUpdate.media_id = videoId
            NavigationService.launchMediaPlayerForGallery(this, videoUpdate, 2)
        }
    }

    private fun isImageFile(uri: Uri): Boolean {
        val type = contentResolver.getType(uri)
        // A null MIME type, as for an unknown URI, yields false.
        return type?.startsWith("image") ?: false
    }

    private fun isVideoFile(uri: Uri): Boolean {
        val type = contentResolver.getType(uri)
        return type?.startsWith("video") ?: false
    }

    /**
     * Only the positive button sets RESULT_CANCELED and notifies the presenter. The negative
     * button just closes the dialog and keeps the screen.
     */
    private fun showCancelDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.display_media_cancel_prompt))
            .setPositiveButton(R.string.display_media_delete_update) { dialog, _ ->
                setResult(Activity.RESULT_CANCELED)
                newDisplayMediaPresenter.handleUserCancel()
                dialog.dismiss()
            }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * super is not called, so the back button never closes the screen directly. It always asks
     * first.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

}
