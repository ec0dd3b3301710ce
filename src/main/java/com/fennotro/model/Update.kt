/*
 * Holds one update record as a mutable data class whose nullable fields describe its text, media
 * links, sharing flags, author and photos.
 */
package com.fennotro.model

/**
 * Only photos lacks a default and is non-null, so every constructor call must pass it; the
 * generated equals, hashCode and copy cover all sixteen properties.
 */
data class Update(
        var fundId: Int? = null,

        var id: Int? = null,

        var mediaType: Int? = null,

        var picUrl: String? = null,

        var sendEmail: Boolean? = null,

        var sendFacebook: Boolean? = null,

        var sendFacebookComplete: String? = null,

        var sendTwitter: Boolean? = null,

        var status: Int? = null,

        var text: String? = null,

        var userId: Long? = null,

        var youtubeUrl: String? = null,

        var author: Author? = null,

        var photos: List<Photo>,

        var createdAt: String? = null,

        var denyDelete: Boolean? = null
)
