/*
 * Wraps a GetFundAssetsResponse read from the JSON key references. Any other keys are ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetDonorFundAssetsResponse(
    @JsonProperty("references")
    val reference: GetFundAssetsResponse
)
