/*
 * Pairs a challenge string with a captcha response; Jackson ignores unknown JSON properties when
 * reading it.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class MFAFactorVerifyV2(
    val challenge: String,
    val captcharesponse: String
) : Serializable
