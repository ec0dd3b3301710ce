package com.fennotro.network.model

import Tb.b_2

/**
 * matchedWords is List<Any>, so each element needs a type check before use.
 */
data class Url(
    @b_2("matchLevel") val matchLevel: String,
    @b_2("matchedWords") val matchedWords: List<Any>,
    @b_2("value") val value: String
)
