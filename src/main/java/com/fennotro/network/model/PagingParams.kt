package com.fennotro.network.model

import Tb.b_2

/**
 * Every field defaults to null, so callers must handle absent paging values.
 */
data class PagingParams(
    @b_2("page_size")
    val pageSize: Int? = null,
    @b_2("total_pages")
    val totalPages: Long? = null,
    @b_2("page_number")
    val pageNumber: Int? = null
)
