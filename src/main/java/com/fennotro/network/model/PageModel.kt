package com.fennotro.network.model

import Tb.b_2

/**
 * hasMore and totalCount are required, while next, previous and nextCursor may be null.
 */
data class PageModel(
    @b_2("next")
    val next: String?,
    @b_2("previous")
    val previous: String?,
    @b_2("has_more")
    val hasMore: Boolean,
    @b_2("total_count")
    val totalCount: Int,
    @b_2("next_cursor")
    val nextCursor: String?,
)
