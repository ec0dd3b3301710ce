package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * Grouped data required for processing image uploads via frontend requests to S3 bucket.
 * @property attributes Attributes that can be used to construct a form for the frontend file upload.
 * @property additionalData Additional data that must be supplied along with the input data
 *                          for an image upload.
 */
data class PresignedUploadUrlResponse(
    @SerializedName("attributes") val attributes: PresignedUploadUrlAttributes,
    @SerializedName("additionalData") val additionalData: PresignedUploadAdditionalData
)
