/*
 * Owns one injected ExoPlayer for as long as the ViewModel lives: it is prepared at creation,
 * given a new clip and prepared again by setVideo, and released when the ViewModel is cleared.
 */
package com.fennotro.dsm.media

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VideoClipViewModel @Inject constructor(
    val exoPlayer: ExoPlayer
): ViewModel(){

    init{
        exoPlayer.prepare()
    }

    fun setVideo(videoUri: Uri) {
        // Replaces any current item, and prepare must follow before the new clip can load.
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
        exoPlayer.prepare()
    }

    override fun onCleared() {
        exoPlayer.release()
        super.onCleared()
    }
}
