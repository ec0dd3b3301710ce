package com.fennotro.network.model

import Tb.b_2

/**
 * matchedWords holds List<Any>, so element types are not checked here.
 */
data class Username(
    @b_2("matchLevel")
    val matchLevel: String,
    @b_2("matchedWords")
    val matchedWords: List<Any>,
    @b_2("value")
    val value: String
)
