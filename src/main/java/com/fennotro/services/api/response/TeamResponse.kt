/*
 * Carries a team's details from JSON, mapping snake_case keys such as team_pic_url and
 * team_invite_limit to camelCase properties; every field is nullable, and unknown keys are
 * ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * createdAt and updatedAt stay unparsed strings, and mediaType and status stay bare integers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TeamResponse(
        @JsonProperty("name")
        val name: String?,

        @JsonProperty("team_pic_url")
        val teamPicUrl: String?,

        @JsonProperty("media_type")
        val mediaType: Int?,

        @JsonProperty("public_attributions")
        val publicAttributions: Boolean?,

        @JsonProperty("team_invite_limit")
        val teamInviteLimit: Int?,

        @JsonProperty("status")
        val status: Int?,

        @JsonProperty("created_at")
        val createdAt: String?,

        @JsonProperty("updated_at")
        val updatedAt: String?
)
