package com.fennotro.network.model

import Tb.b_2

/**
 * smsOptIn defaults to true rather than null, and every other field defaults to null.
 */
data class MFAChallengeRequest(
    @b_2("country_code")
    val countryCode: String? = null,
    @b_2("phone_number")
    val phoneNumber: String? = null,
    @b_2("sms_opt_in")
    val smsOptIn: Boolean? = true,
    @b_2("type")
    val type: String? = null,
    @b_2("captcharesponse")
    val captchaResponse: String? = null
)
