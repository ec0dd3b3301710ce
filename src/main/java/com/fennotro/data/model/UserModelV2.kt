/*
 * Carries user name, email, password and captcha response fields, each bound to its snake_case
 * JSON key through Jackson annotations.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UserModelV2(
    @JsonProperty("first_name")
    var first_name: String?= null,

    @JsonProperty("last_name")
    val last_name: String?= null,

    @JsonProperty("email")
    var email: String?= null,

    @JsonProperty("password")
    var password: String?= null,

    @JsonProperty("email_opt_in")
    var email_opt_in: Boolean = true,

    @JsonProperty("captcharesponse")
    var captcharesponse: String?= null
)
