package com.fennotro.network.model

import Tb.b_2

/**
 * Has the same fields and keys as FunddescriptionCleaned, applied to the name.
 */
data class FundnameCleaned(
    @b_2("matchLevel")
    val matchLevel: String,
    @b_2("matchedWords")
    val matchedWords: List<Any>,
    @b_2("value")
    val value: String
)
