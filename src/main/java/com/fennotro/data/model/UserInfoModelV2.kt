/*
 * Jackson-mapped user profile with first name, last name and email under snake_case JSON keys.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UserInfoModelV2
constructor(
        @JsonProperty("first_name")
        var first_name: String,
        @JsonProperty("last_name")
        var last_name: String,
        @JsonProperty("email")
        var email: String
)
