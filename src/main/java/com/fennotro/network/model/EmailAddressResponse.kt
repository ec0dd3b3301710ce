/*
 * Gson model reading one email address string from a JSON response.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class EmailAddressResponse(
    @SerializedName("email")
    val email: String,
)
