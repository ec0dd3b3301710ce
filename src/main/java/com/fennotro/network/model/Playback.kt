/*
 * Wraps one nullable playback identifier read from the snake_case playback_id key.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Playback (
    @SerializedName("playback_id")
    val playbackId: String?
)
