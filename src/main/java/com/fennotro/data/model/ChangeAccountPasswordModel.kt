/*
 * Jackson-annotated wrapper that nests an UpdatePasswordModel under the JSON key password.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangeAccountPasswordModel(
    @JsonProperty("password") var password: UpdatePasswordModel
)
