/*
 * Holds the data for one comment; every field is nullable and defaults to null, so partial records
 * are allowed.
 */
package com.fennotro.model

/**
 * Because the fields are var, changing one after the instance is placed in a hash-based set
 * changes its hashCode.
 */
data class Comment(
        var commentId: Int? = null,
        var comment: String? = null,
        var name: String? = null,
        var status: Int? = null,
        var denyDelete: Boolean? = null,
        var timestamp: String? = null,
        var profileUrl: String? = null,
        var amount: Int? = null
)
