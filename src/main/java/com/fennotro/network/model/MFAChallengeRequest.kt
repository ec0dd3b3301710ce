/*
 * Gson request body for an MFA challenge with phone details, challenge type and captcha response.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * smsOptIn defaults to true rather than null.
 */
data class MFAChallengeRequest(
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("sms_opt_in")
    val smsOptIn: Boolean? = true,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("captcharesponse")
    val captchaResponse: String? = null
)
