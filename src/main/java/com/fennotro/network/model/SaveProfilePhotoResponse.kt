/*
 * Gson model reading a single URL string from a JSON response.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class SaveProfilePhotoResponse(
    @SerializedName("url")
    val url: String
)
