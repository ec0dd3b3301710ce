package com.fennotro.network.model

import Tb.b_2

/**
 * Each date part is an optional string, so partial dates can occur.
 */
data class DateOfBirthModel(
    @b_2("day")
    val day: String? = null,
    @b_2("month")
    val month: String? = null,
    @b_2("year")
    val year: String? = null,
){}
