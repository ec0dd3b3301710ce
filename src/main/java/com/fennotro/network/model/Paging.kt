/*
 * Both fields default to null, so Paging() builds an empty instance.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Paging(
    @SerializedName("params")
    val pagingParams: PagingParams? = null,
    @SerializedName("total_count")
    val totalCount: Long? = null
)
