/*
 * Paging metadata whose fields are all mutable and nullable, so any may be left unset.
 */
package com.fennotro.model

data class Pages(
    var next: String? = null,
    var previous: Any? = null,
    var hasMore: Boolean? = null,
    var totalCount: Int? = null,
    var previousCursor: Any? = null,
    var nextCursor: String? = null,
)
