/*
 * Holds first and last name parts, both nullable, so either may be missing.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("first")
    val first: String?,
    @SerializedName("last")
    val last: String?
)
