package com.fennotro.network.model

import Tb.b_2

/**
 * name alone carries no b_2 annotation, unlike userId and profileUrl.
 */
data class UpdateAuthor (
        @b_2("user_id")
        val userId: Int?,
        val name: String?,
        @b_2("profile_url")
        val profileUrl: String?
)
