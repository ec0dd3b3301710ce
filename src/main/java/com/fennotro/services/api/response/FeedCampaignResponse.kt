/*
 * Reads the nullable object under the JSON key "references" into a ReferenceResponse and skips
 * every other key.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedCampaignResponse (
        @JsonProperty("references")
        val response: ReferenceResponse?
)
