/*
 * Holds debug_url and time, both kept as plain JSON strings.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("debug_url")
    val debugUrl: String,
    @SerializedName("time")
    val time: String
)
