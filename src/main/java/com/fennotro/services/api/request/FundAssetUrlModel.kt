/*
 * Holds a fund asset's type and title as JSON strings, ignoring unknown keys.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FundAssetUrlModel(
        @JsonProperty("type") val type: String,
        @JsonProperty("title") val title: String
) {
    /**
     * Named values for type and title, so callers need not repeat the literals.
     */
    companion object {
        const val TYPE_PRIMARY = "primary"
        const val TITLE_TEST = "test"
        const val TITLE_REPLACEMENT = "replacement"
    }
}
