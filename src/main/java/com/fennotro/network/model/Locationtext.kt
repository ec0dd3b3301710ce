/*
 * Gson model of a location text match: its value, match level and matched words.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Locationtext(
    @SerializedName("matchLevel")
    val matchLevel: String,
    @SerializedName("matchedWords")
    val matchedWords: List<Any>,
    @SerializedName("value")
    val value: String
)
