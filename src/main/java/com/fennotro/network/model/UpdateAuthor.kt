package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * name alone carries no SerializedName annotation, unlike userId and profileUrl.
 */
data class UpdateAuthor (
        @SerializedName("user_id")
        val userId: Int?,
        val name: String?,
        @SerializedName("profile_url")
        val profileUrl: String?
)
