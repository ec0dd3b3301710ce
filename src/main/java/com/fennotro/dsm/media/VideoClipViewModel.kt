package com.fennotro.dsm.media

import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer

class VideoClipViewModel(
    private val player: ExoPlayer
): ViewModel(){

    init{
        player.prepare()
    }
    override fun onCleared() {
        player.release()
        super.onCleared()
    }
}
