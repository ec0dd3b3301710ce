/*
 * Jackson-annotated model that maps OptInModel to the key email and PhoneDetailsModel to the key
 * phone.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsentModel(
    @JsonProperty("email") var email: OptInModel,
    @JsonProperty("phone") var phone: PhoneDetailsModel
)
