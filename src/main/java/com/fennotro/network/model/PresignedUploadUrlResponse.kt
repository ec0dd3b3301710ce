package com.fennotro.network.model

import Tb.b_2

/**
 * Grouped data required for processing image uploads via frontend requests to S3 bucket.
 * @property attributes Attributes that can be used to construct a form for the frontend file upload.
 * @property additionalData Additional data that must be supplied along with the input data
 *                          for an image upload.
 */
data class PresignedUploadUrlResponse(
    @b_2("attributes") val attributes: PresignedUploadUrlAttributes,
    @b_2("additionalData") val additionalData: PresignedUploadAdditionalData
)
