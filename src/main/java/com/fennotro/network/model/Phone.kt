/*
 * Gson model holding one phone number string under the key number.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("number")
    val number: String
)
