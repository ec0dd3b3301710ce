package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of the category-suggestion request body: the text to find categories for.
 */
data class CategorySuggestionRequest(@JsonProperty("text") val text: String?)
