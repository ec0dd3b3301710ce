package com.fennotro.network.model

import Tb.b_2

/**
 * Only text is required; by default only email is sent, with no photos.
 */
data class PostUpdateRequestModel(
    @b_2("text")
    val text: String,
    @b_2("send_email")
    val sendEmail: Boolean = true,
    @b_2("send_facebook")
    val sendFacebook: Boolean = false,
    @b_2("send_twitter")
    val sendTwitter: Boolean = false,
    @b_2("photos")
    val photos: List<UploadPhotoResponse> = emptyList()
)
