package com.fennotro.network.model

import Tb.b_2

/**
 * Every field is non-null, and matchedWords holds untyped elements as Any.
 */
data class Locationtext(
    @b_2("matchLevel")
    val matchLevel: String,
    @b_2("matchedWords")
    val matchedWords: List<Any>,
    @b_2("value")
    val value: String
)
