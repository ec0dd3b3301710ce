/*
 * Groups three optional URLs, each of which may be null.
 */
package com.fennotro.data.model

data class MessageActionModel(
    val appUrl: String?,
    val webUrl: String?,
    val externalUrl: String?
)
