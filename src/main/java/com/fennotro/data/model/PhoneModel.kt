/*
 * Wraps a PhoneDetailsModel under the JSON key phone, so the details serialize as a nested object.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneModel(
        @JsonProperty(value = "phone")
        var phone: PhoneDetailsModel
)
