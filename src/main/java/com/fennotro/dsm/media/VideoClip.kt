/*
 * Shows a video in a Media3 PlayerView driven by the view model's shared player. Each new uri is
 * passed to setVideo. A lifecycle observer plays on start when autoplay is set and pauses on stop,
 * and it is removed when the effect is disposed.
 */
package com.fennotro.dsm.media

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.ui.PlayerView

@Composable
fun VideoClip(videoUri: Uri, modifier: Modifier = Modifier, autoplay: Boolean = true, model: VideoClipViewModel = hiltViewModel()) {
    val exoPlayer = model.exoPlayer
    // This runs on every recomposition, so a new autoplay value reaches the player without
    // reloading the video.
    exoPlayer.playWhenReady = autoplay
    // Keyed on videoUri, so setVideo runs once per distinct uri, not on each recomposition.
    LaunchedEffect(videoUri, block = {
        model.setVideo(videoUri)
    })

    val lifecycleOwner = LocalLifecycleOwner.current
    // When any key changes, the old observer is removed and a new one is added, so it sees the
    // current autoplay and player.
    DisposableEffect(lifecycleOwner, exoPlayer, autoplay) {
    val observer = LifecycleEventObserver { source, event ->
        when(event) {
            Lifecycle.Event.ON_START -> {
                if(autoplay && !exoPlayer.isPlaying)
                    exoPlayer.play()
            }

            Lifecycle.Event.ON_STOP -> {
                exoPlayer.pause()
            }
            else -> {}
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The factory runs only when the view is created, so the player binding and hidden buttons are
    // set once.
    AndroidView(factory = { ctx ->
            PlayerView(ctx).apply {
                setPlayer(exoPlayer)
                setShowNextButton(false)
                setShowPreviousButton(false)
                setShowFastForwardButton(false)
                setShowRewindButton(false)
            }
        }, modifier)
}
