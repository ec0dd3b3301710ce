/*
 * Holds mutable, nullable credential fields: email and password, a Facebook token and id, an auth
 * code and a captcha response.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable


/**
 * kotlinx.serialization ignores Gson's SerializedName, so the keys differ by encoder; for example,
 * Gson writes "facebook_token" while kotlinx writes "facebookAccessToken".
 */
@Serializable
data class CredentialModel(
    @SerializedName("email") var email: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("facebook_token") var facebookAccessToken: String? = null,
    @SerializedName("facebook_id") var facebookId: String? = null,
    @SerializedName("auth_code") var authCode: String? = null,
    @SerializedName("captcharesponse") var captchaResponse: String? = null
)
