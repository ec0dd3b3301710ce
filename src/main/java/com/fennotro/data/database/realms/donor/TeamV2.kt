/*
 * Holds a team record that Jackson reads from and writes to JSON, mapping snake_case keys onto
 * camelCase properties. Every property is a var with a default, so an object can be built partly
 * filled and changed afterwards.
 */
package com.FennoTro.data.database.realms.donor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored. Each property is annotated on both the constructor parameter and the
 * getter, so the snake_case names hold for reading and for writing. The non-null numbers
 * teamInviteLimit, status and fundId use -1 as their default instead of null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TeamV2 (

    @JsonProperty("id")
    @get:JsonProperty("id")
    var id: Long? = null,
    @JsonProperty("name")
    @get:JsonProperty("name")
    var name: String? = null,
    @JsonProperty("team_pic_url")
    @get:JsonProperty("team_pic_url")
    var teamPicUrl: String? = null,
    @JsonProperty("public_attributions")
    @get:JsonProperty("public_attributions")
    var publicAttributions: Boolean? = null,
    @JsonProperty("team_invite_limit")
    @get:JsonProperty("team_invite_limit")
    var teamInviteLimit: Int = -1,
    @JsonProperty("status")
    @get:JsonProperty("status")
    var status: Int = -1,
    @JsonProperty("created_at")
    @get:JsonProperty("created_at")
    var createdAt: String? = null,
    @JsonProperty("updated_at")
    @get:JsonProperty("updated_at")
    var updatedAt: String? = null,
    @JsonProperty("fund_id")
    @get:JsonProperty("fund_id")
    var fundId: Long = -1,
    @JsonProperty("cdn_pic")
    @get:JsonProperty("cdn_pic")
    var cdn_pic: String? = null,
)
