package com.fennotro.network.model

import Tb.b_2

/**
 * Request body for a presigned upload; headers is non-nullable, so it is always present.
 */
data class PresignedUploadModelRequest(
    @b_2("headers") val headers: HeadersModel
)
