/*
 * Models one update as Gson parses it: its text, author, attached photos, creation time and a
 * deny-delete flag.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Updates(
    @SerializedName("fund_id") val fundId: Long? = null,
    val id: Long? = null,
    val text: String?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("media_type") val mediaType: Int?,
    val author: UpdateAuthor,
    val photos: List<UpdatePhoto>,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("deny_delete") val denyDelete: Boolean?
)
