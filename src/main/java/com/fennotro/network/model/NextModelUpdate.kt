package com.fennotro.network.model

import Tb.b_2

/**
 * It matches NextModel field for field, but the two types are not interchangeable.
 */
data class NextModelUpdate(
    @b_2("has_next")
    val hasNext: Boolean
)
