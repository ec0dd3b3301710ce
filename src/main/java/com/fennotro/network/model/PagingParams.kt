/*
 * Gson maps these paging fields to snake_case keys; totalPages is a Long, the others Int.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class PagingParams(
    @SerializedName("page_size")
    val pageSize: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Long? = null,
    @SerializedName("page_number")
    val pageNumber: Int? = null
)
