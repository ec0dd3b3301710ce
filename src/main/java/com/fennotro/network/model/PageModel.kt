/*
 * Page metadata: next, previous and nextCursor may be null; hasMore and totalCount map has_more
 * and total_count as non-null values.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class PageModel(
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("next_cursor")
    val nextCursor: String?,
)
