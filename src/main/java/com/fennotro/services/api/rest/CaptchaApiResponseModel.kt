/*
 * Captcha settings parsed from JSON: unknown keys are ignored, and missing keys keep the
 * constructor defaults of false, zero or empty.
 */
package com.FennoTro.services.api.rest

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CaptchaApiResponseModel(
    @JsonProperty("captchaEnabled") var captchaEnabled: Boolean = false,
    @JsonProperty("captchaMaxAttempt") var captchaMaxAttempt: Int = 0,
    @JsonProperty("androidEnterpriseCaptchaKey") var androidEnterpriseCaptchaKey: String = ""
)
