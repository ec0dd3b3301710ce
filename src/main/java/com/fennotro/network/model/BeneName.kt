package com.fennotro.network.model

import json.JsonName

/**
 * matchedWords is typed List<Any>, so callers must check element types before use.
 */
data class BeneName(
    @field:JsonName("matchLevel")
    val matchLevel: String,

    @field:JsonName("matchedWords")
    val matchedWords: List<Any>,

    @field:JsonName("value")
    val value: String
)
