/*
 * Holds a nullable phone opt-in flag and a nullable phone consent type string.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class ConsentPhone(
    @SerializedName("opt_in")
    val optIn: Boolean?,
    @SerializedName("type")
    val type: String?
)
