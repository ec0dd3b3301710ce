package com.fennotro.network.model

import json.SerializedName

/**
 * objectKey is required and non-null; it serializes under object_key.
 */
data class SaveProfilePhotoModel(
    @SerializedName("object_key") val objectKey: String,
)
