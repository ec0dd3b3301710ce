package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All properties are non-null types, so every key must be present with a non-null value. Other keys
 * of the account answer (which `AccountResponseV2` reads too) are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FullAccountDetailsResponseV2 (

        @JsonProperty("person_id")
        val personId:Int,

        @JsonProperty("name")
        val name:NameModel,

        @JsonProperty("email")
        val email:String,

        @JsonProperty("language")
        val language:String,

        @JsonProperty("phone_number_last4")
        val phoneNumberLast4: String,

        @JsonProperty("phone")
        val phone:PhoneModel,

        @JsonProperty("consent")
        val consent:ConsentModel
)
