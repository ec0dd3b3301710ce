/*
 * Request body with a captcha response and a challenge, both nullable and null by default.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class AccountMFAVerifyRequest(
    @SerializedName("captcharesponse")
    val captchaResponse: String ?= null,
    @SerializedName("challenge")
    val challenge: String ?= null
)
