/*
 * Maps the "first" and "last" JSON keys of a name; either may be null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class FirstAndLastNameModel(
    @SerializedName("first")
    val firstName: String?,
    @SerializedName("last")
    val lastName: String?
)
