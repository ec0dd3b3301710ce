/*
 * Describes two HTTP request headers, serialized under their exact header names.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults mean a no-argument instance already carries a JSON content type.
 */
data class HeadersModel(
    @SerializedName("Content-Type")
    val contentType: String = "application/json",
    @SerializedName("Origin")
    val origin: String = "https://www.webapp.example",
)
