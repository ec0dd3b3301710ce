/*
 * Jackson-annotated wrapper that places an EmailModel under the JSON key consent.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsentEmailModel(
    @JsonProperty("consent") var consent: EmailModel
)
