/*
 * Holds an invitation's id, URL and status from JSON; all three are nullable, and the key
 * invitation_url maps to invitationUrl.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TeamInvitationResponse(
        @JsonProperty("id")
        val id: Int?,
        @JsonProperty("invitation_url")
        val invitationUrl: String?,
        @JsonProperty("status")
        val status: String?
)
