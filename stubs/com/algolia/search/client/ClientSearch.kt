// Stand-in for the Algolia Kotlin search client: sends the query to the search host that `host` names (this machine's server stand-in).
package com.algolia.search.client

import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName

class ClientSearch(val applicationID: ApplicationID, val apiKey: APIKey) {
    fun initIndex(indexName: IndexName): Index = Index(this, indexName)

    companion object {
        /** Base URL of the search API: unless set here, the server stand-in that the fennotro.server property names. */
        @JvmStatic
        var host: String = ""
            get() = field.ifEmpty { System.getProperty("fennotro.server") ?: "http://127.0.0.1" }
    }
}
