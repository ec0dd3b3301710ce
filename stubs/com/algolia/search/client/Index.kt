// Stand-in for the Algolia Kotlin client's index: POSTs {"params": ...} to <host>/1/indexes/<index>/query and reads the hits back.
package com.algolia.search.client

import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class Index internal constructor(private val client: ClientSearch, val indexName: IndexName) {
    suspend fun search(query: Query = Query()): ResponseSearch = withContext(Dispatchers.IO) {
        val body = buildJsonObject { put("params", JsonPrimitive(query.toParams())) }.toString()
        // Sends to the single configured host with no retry, whereas the Algolia client tries its
        // application's hosts in turn.
        val request = Request.Builder()
            .url("${ClientSearch.host.trimEnd('/')}/1/indexes/${indexName.raw}/query")
            .header("X-Algolia-Application-Id", client.applicationID.raw)
            .header("X-Algolia-API-Key", client.apiKey.raw)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("search failed: HTTP ${response.code}")
            val json = Json.parseToJsonElement(response.body!!.string()).jsonObject
            // A field missing from the reply reads as 0, and only the hits and these four counts
            // are kept, whereas the Algolia client decodes the whole response.
            fun number(key: String) = json[key]?.jsonPrimitive?.int ?: 0
            ResponseSearch(
                hitsOrNull = json["hits"]?.jsonArray?.map { ResponseSearch.Hit(it.jsonObject) },
                nbHits = number("nbHits"),
                page = number("page"),
                nbPages = number("nbPages"),
                hitsPerPage = number("hitsPerPage"),
            )
        }
    }

    private companion object {
        val http = OkHttpClient()
    }
}
