package com.fennotro.network.model

import Tb.b_2

/**
 * Both fields default to null, so Paging() is valid with no arguments.
 */
data class Paging(
    @b_2("params")
    val pagingParams: PagingParams? = null,
    @b_2("total_count")
    val totalCount: Long? = null
)
