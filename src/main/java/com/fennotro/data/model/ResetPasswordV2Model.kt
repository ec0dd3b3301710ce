/*
 * Carries the captcharesponse, email and path strings, which Jackson reads and writes under those
 * same JSON keys.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ResetPasswordV2Model(
        @JsonProperty(value = "captcharesponse")
        var captcharesponse: String,

        @JsonProperty(value = "email")
        var email: String,

        @JsonProperty(value = "path")
        var path: String
)
