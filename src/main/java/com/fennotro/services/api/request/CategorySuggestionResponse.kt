/*
 * Wraps the JSON categories array as a list of CategoryResponse entries and ignores other fields
 * in the payload.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategorySuggestionResponse(@JsonProperty("categories") val categories: ArrayList<CategoryResponse>)
