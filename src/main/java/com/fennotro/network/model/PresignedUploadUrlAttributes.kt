package com.fennotro.network.model

import Tb.b_2

/**
 * An object of attributes that can be used to construct a form for the frontend upload.
 * @property action S3 bucket URL.
 * @property method HTTP method to use with the frontend upload.
 * @property enctype Encoding type for the upload request.
 */
data class PresignedUploadUrlAttributes(
    @b_2("action") val action: String,
    @b_2("method") val method: String,
    @b_2("enctype") val enctype: String
)
