package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * An object of attributes that can be used to construct a form for the frontend upload.
 * @property action S3 bucket URL.
 * @property method HTTP method to use with the frontend upload.
 * @property enctype Encoding type for the upload request.
 */
data class PresignedUploadUrlAttributes(
    @SerializedName("action") val action: String,
    @SerializedName("method") val method: String,
    @SerializedName("enctype") val enctype: String
)
