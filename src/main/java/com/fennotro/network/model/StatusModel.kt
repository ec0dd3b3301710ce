/*
 * Holds a nullable status string and a nullable string-to-string details map, read with Gson.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class StatusModel(
    @SerializedName("status")
    val status: String?,
    @SerializedName("details")
    val details: HashMap<String, String>?
)
