/*
 * Gives Dagger an ExoPlayer built on the Application context, with a listener that logs an event
 * whenever playback fails.
 */
package com.fennotro.dsm.di

import android.app.Application
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.fennotro.analytics.LoggerKit
import dagger.Module
import dagger.Provides

@Module
object MediaModule {

    /**
     * Unscoped, so each injection builds a new player that its holder must release.
     */
    @Provides
    fun provideVideoPlayer(app: Application): ExoPlayer =
        ExoPlayer.Builder(app).build().apply {
            // The listener only logs and does not recover playback.
            addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    LoggerKit.log("ClipVideoLoadingFailed")
                }
            })
        }
}
