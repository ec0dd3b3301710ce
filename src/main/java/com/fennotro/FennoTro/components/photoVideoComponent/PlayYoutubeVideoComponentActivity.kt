/*
 * Plays one YouTube video in a fullscreen activity. `onCreate` inflates the layout, allows sensor
 * rotation and hides the status bar. It then reads the video value and start offset from the
 * intent, in that order, so they are set before the player is initialized. Once initialization
 * succeeds, the player goes fullscreen and loads the video, and leaving fullscreen closes the
 * screen. If initialization fails, a network-error toast appears and the activity stays open.
 */
package com.FennoTro.FennoTro.components.photoVideoComponent

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.ActivityPlayYoutubeVideoComponentBinding
import com.FennoTro.utils.GFMToaster
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class PlayYoutubeVideoComponentActivity : YouTubeBaseActivity() {

    lateinit var binding:ActivityPlayYoutubeVideoComponentBinding
    /**
     * Passed to `loadVideo`, which takes this as the video to play; empty until `checkExtra` runs.
     */
    var url = ""
    /**
     * Start offset in milliseconds, also passed to `loadVideo`.
     */
    var videoStartMilli = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlayYoutubeVideoComponentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupScreenOrientation()
        checkExtra()
        setupView()
    }

    /**
     * Back returns `RESULT_OK` rather than the default cancelled result.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setupScreenOrientation(){
        // Follow the device sensor
        requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // Hide top status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    private fun setupView(){
        binding.youTubePlayerView.initialize(
            getString(R.string.fennotro_google_api_key),
            object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer,
                    wasRestored: Boolean
                ) {
                    youTubePlayer.setFullscreen(true)
                    // This screen exists only for fullscreen playback, so exiting fullscreen
                    // finishes the activity.
                    youTubePlayer.setOnFullscreenListener { isFullscreen ->
                        if (isFullscreen.not()) {
                            finish()
                        }
                    }
                    youTubePlayer.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT)
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
                    youTubePlayer.loadVideo(url, videoStartMilli)
                }

                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult
                ) {
                    // The failure is only reported by toast; the activity is not finished.
                    GFMToaster.create(this@PlayYoutubeVideoComponentActivity).showWithCustomLayout(
                        R.string.generic_network_error,
                        0
                    )
                }
            })
    }

    private fun checkExtra(){
        // A missing extra yields an empty string and a zero start offset.
        url = intent.getStringExtra("video_url") ?: ""
        videoStartMilli = intent.getIntExtra("video_milliseconds", 0)
    }

}
