/*
 * Holds one content item with an optional comment, donation and photo list; every field is mutable
 * and defaults to null.
 */
package com.fennotro.model

data class Content(
    var ugcId: Int? = null,
    var ugcRootId: Int? = null,
    var name: String? = null,
    var status: Int? = null,
    var timestamp: String? = null,
    var profileUrl: String? = null,
    var comment: Comment? = null,
    var donation: Donation? = null,
    var photos: List<Photo>? = null
)
