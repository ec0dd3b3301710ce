/*
 * Jackson-annotated wrapper that places a PhoneModel under the JSON key consent.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsentPhoneModel(
    @JsonProperty("consent") var consent: PhoneModel
)
