/*
 * Jackson target for engagement tallies, where each count is a nullable Int, so a missing key
 * yields null rather than zero.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CountsResponse(
        @JsonProperty("heart")val hearts: Int?,
        @JsonProperty("shares")val shares: Int?,
        @JsonProperty("donors")val donors: Int?,
        @JsonProperty("donations")val donations: Int?,
        @JsonProperty("comments")val comments: Int?
)
