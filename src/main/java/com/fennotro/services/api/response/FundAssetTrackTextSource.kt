/*
 * Maps the four JSON text-track source strings, including the underscored generated_live forms,
 * onto constants.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class FundAssetTrackTextSource {
    @JsonProperty("uploaded")
    UPLOADED,
    @JsonProperty("embedded")
    EMBEDDED,
    @JsonProperty("generated_live")
    GENERATED_LIVE,
    @JsonProperty("generated_live_final")
    GENERATED_LIVE_FINAL
}
