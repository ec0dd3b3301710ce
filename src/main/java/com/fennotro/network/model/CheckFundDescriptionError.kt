/*
 * Holds an error returned by a fund description check, read by Gson from the optional type, title,
 * body and action keys.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class CheckFundDescriptionError(
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("body")
    val body: String? = null,
    @field:SerializedName("action")
    val action: String? = null,
)
