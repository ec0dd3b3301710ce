/*
 * Holds the optional playbacks list that Gson parses from an asset object.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("playbacks")
    val playbacks: List<Playback>?
)
