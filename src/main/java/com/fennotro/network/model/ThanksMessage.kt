/*
 * Gson model holding one mutable message string under the key message.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class ThanksMessage(
    @SerializedName("message")
    var message: String,
)
