/*
 * Jackson-annotated wrapper that nests a FirstAndLastNameModel under the JSON key name.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangeAccountNameModel(
    @JsonProperty("name") var name: FirstAndLastNameModel
)
