/*
 * Reads a description-check reply: a nullable success flag plus an error object kept as a raw
 * string-keyed map rather than a typed model.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckDescriptionFundraiserResponse(
        @JsonProperty("error")val error: LinkedHashMap<String,*>?,
        @JsonProperty("success")val success: Boolean?
)
