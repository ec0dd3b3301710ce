package com.fennotro.network.model

import Tb.b_2

/**
 * playbackId has no default, so it must be passed explicitly, even as null.
 */
data class Playback (
    @b_2("playback_id")
    val playbackId: String?
)
