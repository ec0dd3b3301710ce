/*
 * Jackson-annotated wrapper that places an OptInModel under the JSON key email.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailModel(
    @JsonProperty("email") var email: OptInModel
)
