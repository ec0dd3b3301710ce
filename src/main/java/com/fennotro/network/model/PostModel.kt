/*
 * Pairs a PresignedUploadUrlAttributes value with a PresignedUploadAdditionalData value under
 * camelCase JSON keys.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class PostModel(
    @SerializedName("attributes")
    val attributes: PresignedUploadUrlAttributes,
    @SerializedName("additionalData")
    val additionalData: PresignedUploadAdditionalData
)
