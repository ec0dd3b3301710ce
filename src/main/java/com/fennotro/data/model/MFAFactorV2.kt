/*
 * Serializable record of country code, phone number, SMS opt-in flag, type and captcha response;
 * Jackson skips unknown JSON properties when reading it instead of failing.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class MFAFactorV2(
        val country_code: String,
        val phone_number: String,
        val sms_opt_in: Boolean,
        val type: String,
        val captcharesponse: String) : Serializable
