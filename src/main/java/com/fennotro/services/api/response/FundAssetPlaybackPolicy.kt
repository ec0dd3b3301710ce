/*
 * Maps the lowercase JSON policy strings public and signed onto enum constants.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class FundAssetPlaybackPolicy {
    @JsonProperty("public")
    PUBLIC,
    @JsonProperty("signed")
    SIGNED
}
