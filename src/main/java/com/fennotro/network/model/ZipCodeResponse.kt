/*
 * Wraps the JSON data array as a list of ZipCodeData entries.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class ZipCodeResponse(
    @SerializedName("data")
    val data: List<ZipCodeData>
)
