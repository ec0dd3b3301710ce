package com.fennotro.network.model

import Tb.b_2

/**
 * author and photos must be non-null; only fundId and id default to null.
 */
data class Updates(
    @b_2("fund_id") val fundId: Long? = null,
    val id: Long? = null,
    val text: String?,
    @b_2("user_id") val userId: Int?,
    @b_2("media_type") val mediaType: Int?,
    val author: UpdateAuthor,
    val photos: List<UpdatePhoto>,
    @b_2("created_at") val createdAt: String?,
    @b_2("deny_delete") val denyDelete: Boolean?
)
