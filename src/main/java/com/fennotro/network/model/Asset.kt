package com.fennotro.network.model

import Tb.b_2

/**
 * Playbacks are nullable, so readers must handle null as well as an empty list.
 */
data class Asset(
    @b_2("playbacks")
    val playbacks: List<Playback>?
)
