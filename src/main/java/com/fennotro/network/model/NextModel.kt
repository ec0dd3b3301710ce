package com.fennotro.network.model

import Tb.b_2

/**
 * This holds only the hasNext flag. It has the same shape as NextModelUpdate but is a separate
 * type.
 */
data class NextModel(
    @b_2("has_next")
    val hasNext: Boolean
)
