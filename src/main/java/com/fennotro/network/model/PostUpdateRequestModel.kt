/*
 * Request body carrying an update's text, attached photos and per-channel sharing flags under
 * snake_case keys.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class PostUpdateRequestModel(
    @SerializedName("text")
    val text: String,
    @SerializedName("send_email")
    val sendEmail: Boolean = true,
    @SerializedName("send_facebook")
    val sendFacebook: Boolean = false,
    @SerializedName("send_twitter")
    val sendTwitter: Boolean = false,
    @SerializedName("photos")
    val photos: List<UploadPhotoResponse> = emptyList()
)
