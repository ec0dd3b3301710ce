/*
 * Holds a campaign's location as four strings that Jackson fills from JSON, each defaulting to an
 * empty string.
 */
package com.FennoTro.data.database.realms.donor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CampaignLocation (
    @JsonProperty("city")
    val city:String = "",
    @JsonProperty("country")
    val country:String = "",
    @JsonProperty("postal_code")
    val postalCode:String = "",
    @JsonProperty("state_prefix")
    val statePrefix:String = "",
)
