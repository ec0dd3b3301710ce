/*
 * Maps the second account reply, whose six fields have neither defaults nor nullable types; phone,
 * name and consent parse into nested models, and unknown keys are skipped.
 */
package com.FennoTro.services.api.response

import com.FennoTro.data.model.ConsentModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountResponseV2 (
    @JsonProperty("person_id")
    val personId: Int,
    @JsonProperty("phone")
    val phone: PhoneAccountV2,
    @JsonProperty("name")
    val name: NameAccountV2,
    @JsonProperty("email")
    val email: String,
    @JsonProperty("consent")
    val consent: ConsentModel,
    @JsonProperty("language")
    val language: String
)
