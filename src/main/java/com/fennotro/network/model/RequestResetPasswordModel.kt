/*
 * Password-reset request body that sends the email, captcha response and path under Gson key
 * names; each may be null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class RequestResetPasswordModel(
    @SerializedName("captcharesponse") val captchaResponse: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("path") val path: String?,
)
