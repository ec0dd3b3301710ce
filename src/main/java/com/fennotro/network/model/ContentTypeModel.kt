/*
 * Wraps an optional OkHttp multipart file part under the "file" key.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


import okhttp3.MultipartBody

data class ContentTypeModel(
    @SerializedName("file") val file: MultipartBody.Part?
)
