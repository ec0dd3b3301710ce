/*
 * Holds a server error message; an absent "message" stays null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("message")
    var message: String? = null
)
