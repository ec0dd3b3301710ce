/*
 * Holds the reply to a photo upload: the URL, media id, media type and CDN picture.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class UploadPhotoResponse(
    @SerializedName("url") val url: String,
    @SerializedName("media_id") val mediaId: String,
    @SerializedName("media_type") val mediaType: Int,
    @SerializedName("cdn_pic") val cdnPic: String
)
