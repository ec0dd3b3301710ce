/*
 * Same shape as FunddescriptionCleaned, but Gson fills it with a fund name value and its match
 * details.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class FundnameCleaned(
    @SerializedName("matchLevel")
    val matchLevel: String,
    @SerializedName("matchedWords")
    val matchedWords: List<Any>,
    @SerializedName("value")
    val value: String
)
