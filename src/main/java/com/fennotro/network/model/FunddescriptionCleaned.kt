/*
 * Gson maps a fund description value alongside its matchLevel and matchedWords entries, leaving
 * the matchedWords elements untyped.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class FunddescriptionCleaned(
    @SerializedName("matchLevel")
    val matchLevel:String,
    @SerializedName("matchedWords")
    val matchedWords: List<Any>,
    @SerializedName("value")
    val value: String

)
