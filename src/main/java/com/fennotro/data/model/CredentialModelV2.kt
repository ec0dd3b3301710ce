/*
 * Jackson-annotated body that maps email, password and captcharesponse to keys of the same names,
 * with captcharesponse all in lowercase.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CredentialModelV2(
    @JsonProperty("email") var email: String,
    @JsonProperty("password") var password: String,
    @JsonProperty("captcharesponse") var captcharesponse: String
)
