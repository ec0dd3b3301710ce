/*
 * Jackson model of the service's error payload; every field is nullable and unknown keys are
 * ignored, so sparse bodies still parse, and data maps each field name to its array of messages.
 */
package com.FennoTro.services.error

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceErrorResponse(@JsonProperty("message") val message : String?,
                                @JsonProperty("short_description") val short_description: String?,
                                @JsonProperty("code") val code: Int?,
                                @JsonProperty("data") val data: Map<String, Array<String>>?,
                                @JsonProperty("domain") val domain: String?)
