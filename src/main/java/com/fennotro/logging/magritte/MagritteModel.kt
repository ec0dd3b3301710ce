package com.FennoTro.logging.magritte

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One analytics event for the Magritte endpoint: the event JSON as text and the platform it comes
 * from.
 */
data class MagritteModel(
    @JsonProperty("event") val event: String,
    @JsonProperty("platform") val platform: String
)
