/*
 * Wraps an optional campaign from JSON; ignoreUnknown lets every other incoming field be skipped.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ReferenceResponse(
        @JsonProperty("campaign")
        val campaign: CampaignResponse?
)
