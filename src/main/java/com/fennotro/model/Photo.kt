/*
 * Holds one photo record as a plain mutable data class.
 */
package com.fennotro.model

/**
 * Every property defaults to null, so Photo() builds an empty instance that can be filled in field
 * by field.
 */
data class Photo(
        var id: Int? = null,
        var fundId: Int? = null,
        var updateId: Int? = null,
        var mediaId: String? = null,
        var caption: String? = null,
        var url: String? = null,
        var mediaType: Int? = null,
        var type: Int? = null,
        var status: Int? = null,
        var createdAt: String? = null
)
