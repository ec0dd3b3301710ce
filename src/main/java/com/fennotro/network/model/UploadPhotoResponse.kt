package com.fennotro.network.model

import Tb.b_2

/**
 * Unlike UpdatePhoto, every field here is non-null and has no default.
 */
data class UploadPhotoResponse(
    @b_2("url") val url: String,
    @b_2("media_id") val mediaId: String,
    @b_2("media_type") val mediaType: Int,
    @b_2("cdn_pic") val cdnPic: String
)
