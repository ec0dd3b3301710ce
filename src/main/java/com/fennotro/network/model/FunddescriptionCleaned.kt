package com.fennotro.network.model

import Tb.b_2

/**
 * matchedWords is List<Any>, so elements need type checks before use.
 */
data class FunddescriptionCleaned(
    @b_2("matchLevel")
    val matchLevel:String,
    @b_2("matchedWords")
    val matchedWords: List<Any>,
    @b_2("value")
    val value: String

)
