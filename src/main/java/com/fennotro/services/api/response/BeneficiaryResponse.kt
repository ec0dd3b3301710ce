/*
 * Maps a beneficiary reply as four nullable strings, including the person id, which
 * AccountResponseV2 types as Int; unknown keys are ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BeneficiaryResponse (
    @JsonProperty("user_id")
    val userId: String?,
    @JsonProperty("person_id")
    val personId: String?,
    @JsonProperty("first_name")
    val firstName: String?,
    @JsonProperty("last_name")
    val lastLame: String?
)
