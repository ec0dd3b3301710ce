package com.fennotro.network.model

import Tb.b_2

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class PostModel(
    @b_2("attributes")
    val attributes: PresignedUploadUrlAttributes,
    @b_2("additionalData")
    val additionalData: PresignedUploadAdditionalData
)
