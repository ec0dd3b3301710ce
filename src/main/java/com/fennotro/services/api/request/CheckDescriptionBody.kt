/*
 * Builds the JSON body for checking a description along with four warning flags sent as integers.
 * By default the lightbox flag is 0 and the email, phone and raffle flags are 1, so callers pass
 * only the flags that differ.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckDescriptionBody(
    @JsonProperty("description") val description: String,
    @JsonProperty("hasViewedCustomLightboxWarning") val lightboxWarning: Int = 0,
    @JsonProperty("hasViewedEmailWarning") val emailWarning: Int = 1,
    @JsonProperty("hasViewedPhoneWarning") val phoneWarning: Int = 1,
    @JsonProperty("hasViewedRaffleWarning") val raffleWarning: Int = 1
    )
