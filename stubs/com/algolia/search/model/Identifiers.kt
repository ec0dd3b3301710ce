// Stand-in for the Algolia Kotlin client's identifier types.
package com.algolia.search.model

data class ApplicationID(val raw: String)

data class APIKey(val raw: String)

data class IndexName(val raw: String)
