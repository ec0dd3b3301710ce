/*
 * Gson model holding one email address under the JSON key email.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class EmailAddressModel(
    @SerializedName("email")
    val email: String
)
