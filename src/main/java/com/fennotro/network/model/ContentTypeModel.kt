package com.fennotro.network.model

import json.JsonName

import okhttp3.MultipartBody

/**
 * Wraps a multipart part that is sent under the "file" name.
 */
data class ContentTypeModel(
    @JsonName("file") val file: MultipartBody.Part?
)
