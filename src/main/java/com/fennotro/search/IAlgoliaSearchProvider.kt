/*
 * Contract for paged Algolia queries on one index. Each method takes a query string, a page and a
 * page size, returns a ResponseSearch, and may throw InterruptedException. The category variants
 * also take an Int facetFilter.
 */
package com.FennoTro.search

import com.algolia.search.client.Index
import com.algolia.search.model.response.ResponseSearch

interface IAlgoliaSearchProvider {
    val searchIndex: Index

    @Throws(InterruptedException::class)
    fun search(qString: String, page: Int, pageSize: Int): ResponseSearch

    @Throws(InterruptedException::class)
    fun searchWithFilter(qString: String, page: Int, pageSize: Int): ResponseSearch

    @Throws(InterruptedException::class)
    fun searchKeyword(qString: String, page: Int, pageSize: Int): ResponseSearch

    @Throws(InterruptedException::class)
    fun searchCategory(qString: String, page: Int, pageSize: Int, facetFilter: Int): ResponseSearch

    @Throws(InterruptedException::class)
    fun searchCategoryWithFilter(qString: String, page: Int, pageSize: Int, facetFilter: Int): ResponseSearch
}
