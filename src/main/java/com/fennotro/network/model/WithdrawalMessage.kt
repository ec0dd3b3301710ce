/*
 * Maps the JSON default_msg string to defaultMessage for Gson.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class WithdrawalMessage(
    @SerializedName("default_msg")
    val defaultMessage: String
)
