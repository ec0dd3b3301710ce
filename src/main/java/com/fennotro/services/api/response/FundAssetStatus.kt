/*
 * Maps the six lowercase asset status strings in JSON onto constants through their JsonProperty
 * names.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class FundAssetStatus {
    @JsonProperty("ready")
    READY,
    @JsonProperty("errored")
    ERRORED,
    @JsonProperty("processing")
    PROCESSING,
    @JsonProperty("review")
    REVIEW,
    @JsonProperty("deleted")
    DELETED,
    @JsonProperty("suspended")
    SUSPENDED
}
