/*
 * Plays a bundled raw video full screen with ExoPlayer and closes it from a button. The player is
 * built and released in lifecycle callbacks chosen by API level, and the position, item index and
 * play flag are saved on release and restored on the next build.
 */
package com.FennoTro.FennoTro.ui.video_playback

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityVideoPlaybackBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util

class VideoPlaybackActivity : BaseActivity<ActivityVideoPlaybackBinding>() {

    /**
     * These three survive player release, so a rebuilt player resumes where the last one stopped.
     */
    private var playbackPosition = 0L
    private var currentItem = 0
    private var playWhenReady = true
    private var player: ExoPlayer? = null
    private var uri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when {
            intent.hasExtra("EXTRA_VIDEO_RESOURCE_ID") -> {
                // Without the extra, uri stays null and the player is built with no media item; a
                // missing id inside the extra falls back to -1.
                uri = RawResourceDataSource.buildRawResourceUri(
                    intent.getIntExtra(
                        "EXTRA_VIDEO_RESOURCE_ID",
                        -1
                    )
                )
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
        setupListeners()
    }

    private fun setupListeners() {
        vb.ibCloseButton.setOnClickListener { closeVideo() }
    }

    private fun closeVideo() {
        player?.pause()
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Above API level M, the player is created in onStart and released in onStop, so playback
        // continues while the activity is visible but not focused.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // At API level M or below, creation waits for onResume; the null check also rebuilds the
        // player whenever a release left none.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    private fun initializePlayer() {
        this.player = ExoPlayer.Builder(this)
            .build()
            .also { exoPlayer ->
                uri?.let {
                    val mediaItem = MediaItem.fromUri(it)
                    vb.videoView.player = exoPlayer.apply {
                        setMediaItem(mediaItem)
                        playWhenReady = this@VideoPlaybackActivity.playWhenReady
                        // Restores the index and offset saved by releasePlayer; both are zero on
                        // first launch, so playback starts at the beginning.
                        seekTo(currentItem, playbackPosition)
                        prepare()
                        if (this@VideoPlaybackActivity.playWhenReady) play()
                    }
                }
            }
    }

    private fun releasePlayer() {
        player?.let {
            // The state is read before release(), because the player cannot be queried afterwards.
            playbackPosition = it.currentPosition
            currentItem = it.currentMediaItemIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    private fun hideSystemUi() {
        // Lets the video draw under the system bars, which are hidden until the user swipes them
        // back in.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, vb.videoView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
