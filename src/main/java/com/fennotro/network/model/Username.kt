/*
 * Gson model of one matched value with its match level and matched words; matchedWords is
 * List<Any>, so its elements keep generic JSON types.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Username(
    @SerializedName("matchLevel")
    val matchLevel: String,
    @SerializedName("matchedWords")
    val matchedWords: List<Any>,
    @SerializedName("value")
    val value: String
)
