/*
 * Jackson maps a JSON object of five counters onto this data class, and each counter is nullable
 * so that an absent field becomes null.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON fields that are not declared here are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CountResponse(
    @JsonProperty("heart")      val heart: Int?,
    @JsonProperty("shares")     val shares: Int?,
    @JsonProperty("donors")     val donors: Int?,
    @JsonProperty("donations")  val donations: Int?,
    @JsonProperty("comments")   val comments: Int?
)
