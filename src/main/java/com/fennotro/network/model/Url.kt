/*
 * Holds a match level, matched words and a value, each read from the JSON key of the same name.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Url(
    @SerializedName("matchLevel") val matchLevel: String,
    @SerializedName("matchedWords") val matchedWords: List<Any>,
    @SerializedName("value") val value: String
)
