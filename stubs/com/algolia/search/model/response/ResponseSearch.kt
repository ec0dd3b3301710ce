// Stand-in for the Algolia Kotlin client's search response.
package com.algolia.search.model.response

import kotlinx.serialization.json.JsonObject

class ResponseSearch(
    val hitsOrNull: List<Hit>? = null,
    val nbHits: Int = 0,
    val page: Int = 0,
    val nbPages: Int = 0,
    val hitsPerPage: Int = 0,
) {
    val hits: List<Hit> get() = hitsOrNull ?: emptyList()

    class Hit(val json: JsonObject)
}
