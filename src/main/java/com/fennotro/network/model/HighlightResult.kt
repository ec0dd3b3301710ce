/*
 * Groups highlighted versions of six search-hit fields, each decoded from a snake_case JSON key
 * into its own wrapper type.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * These properties are non-null types, but Gson sets fields by reflection, so a missing key can
 * still leave one null at runtime.
 */
data class HighlightResult(
    @SerializedName("bene_name")
    val beneName: BeneName,
    @SerializedName("funddescription_cleaned")
    val funddescriptionCleaned: FunddescriptionCleaned,
    @SerializedName("fundname_cleaned")
    val fundnameCleaned: FundnameCleaned,
    @SerializedName("locationtext")
    val locationtext: Locationtext,
    @SerializedName("url")
    val url: Url,
    @SerializedName("username")
    val username: Username
)
