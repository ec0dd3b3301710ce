// Stand-in for the Algolia Kotlin client's search query.
package com.algolia.search.model.search

import java.net.URLEncoder

class Query(var query: String? = null) {
    var page: Int? = null
    var hitsPerPage: Int? = null
    var filters: String? = null
    var facetFilters: List<List<String>>? = null
    var typoTolerance: TypoTolerance? = null

    /** The query in the URL-encoded form of the search API's `params` field. */
    fun toParams(): String = listOfNotNull(
        query?.let { "query" to it },
        page?.let { "page" to it.toString() },
        hitsPerPage?.let { "hitsPerPage" to it.toString() },
        filters?.let { "filters" to it },
        facetFilters?.let { f -> "facetFilters" to f.joinToString(",", "[", "]") { or -> or.joinToString(",", "[", "]") { "\"$it\"" } } },
        typoTolerance?.let { "typoTolerance" to it.raw },
    ).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
}

enum class TypoTolerance(val raw: String) {
    Min("min"),
}

data class Point(val latitude: Float, val longitude: Float)
