// Stand-in for Mux Data's ExoPlayer monitor: playback analytics are neither collected nor sent.
package com.mux.stats.sdk.muxstats

import android.content.Context
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerData

class MuxStatsExoPlayer internal constructor(val customerData: CustomerData) {
    fun setPlayerView(view: View?) {}

    fun release() {}
}

fun ExoPlayer.monitorWithMuxData(
    context: Context,
    envKey: String,
    playerView: View?,
    customerData: CustomerData,
): MuxStatsExoPlayer = MuxStatsExoPlayer(customerData)
