/*
 * Request body that holds one object key for a profile photo.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class SaveProfilePhotoModel(
    @SerializedName("object_key") val objectKey: String,
)
