/*
 * Pairs an update's text with an optional photos list of UploadPhotoResponse entries.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class UpdateChangesModel(
    @SerializedName("text")
    val text: String,
    @SerializedName("photos")
    val photos: List<UploadPhotoResponse>?
)
