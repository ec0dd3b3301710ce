/*
 * Wraps a PasswordModelV2 under the JSON key "password" for Jackson.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangePasswordModelV2
constructor(
        @JsonProperty("password")
        var password: PasswordModelV2
)
