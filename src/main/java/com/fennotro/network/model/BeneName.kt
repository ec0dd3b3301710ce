/*
 * Gson-mapped match result holding a match level, the matched words as untyped values, and the
 * matched value.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class BeneName(
    @field:SerializedName("matchLevel")
    val matchLevel: String,

    @field:SerializedName("matchedWords")
    val matchedWords: List<Any>,

    @field:SerializedName("value")
    val value: String
)
