/*
 * Mutable message content model whose properties all default to null.
 */
package com.fennotro.network.model

data class MessageDetails(
    var personId: Int? = null,
    var title: Any? = null,
    var body: String? = null,
    var data: Data? = null,
    var boldSubstrings: List<String>? = null
)
