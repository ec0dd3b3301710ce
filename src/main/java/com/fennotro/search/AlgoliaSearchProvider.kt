/*
 * Runs fundraiser searches against one Algolia index built at construction from the companion
 * constants. Each public search gets a base query from query() carrying the text, page and page
 * size, adds its own filter or typo setting, and hands it to run(). run() blocks the calling
 * thread until Algolia answers.
 */
package com.FennoTro.search

import android.app.Application
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.algolia.search.model.search.TypoTolerance
import kotlinx.coroutines.runBlocking

/**
 * Searches the fundraiser index. The "WithFilter" searches leave out fundraisers that take no
 * donations; the category searches keep one category.
 */
class AlgoliaSearchProvider(val application: Application) : IAlgoliaSearchProvider {

    override val searchIndex: Index =
        ClientSearch(ApplicationID(APPLICATION_ID), APIKey(SEARCH_KEY)).initIndex(IndexName(INDEX_NAME))

    override fun search(qString: String, page: Int, pageSize: Int): ResponseSearch =
        run(query(qString, page, pageSize))

    override fun searchWithFilter(qString: String, page: Int, pageSize: Int): ResponseSearch =
        run(query(qString, page, pageSize).apply { filters = DONATIONS_ON })

    /**
     * TypoTolerance.Min keeps only the hits with the fewest typos, which tightens the match for
     * keyword lookups.
     */
    override fun searchKeyword(qString: String, page: Int, pageSize: Int): ResponseSearch =
        run(query(qString, page, pageSize).apply { typoTolerance = TypoTolerance.Min })

    /**
     * For facetFilter 7 the query holds [["category_id:7"]]. The outer list is combined with AND
     * and each inner list with OR, so this single entry keeps only category 7.
     */
    override fun searchCategory(qString: String, page: Int, pageSize: Int, facetFilter: Int): ResponseSearch =
        run(query(qString, page, pageSize).apply { facetFilters = listOf(listOf("category_id:$facetFilter")) })

    override fun searchCategoryWithFilter(qString: String, page: Int, pageSize: Int, facetFilter: Int): ResponseSearch =
        run(query(qString, page, pageSize).apply {
            facetFilters = listOf(listOf("category_id:$facetFilter"))
            filters = DONATIONS_ON
        })

    private fun query(qString: String, page: Int, pageSize: Int) = Query(qString).apply {
        this.page = page
        hitsPerPage = pageSize
    }

    /**
     * runBlocking turns the suspending search into a blocking call, so each method holds its
     * caller's thread for the whole network round trip.
     */
    private fun run(query: Query): ResponseSearch = runBlocking { searchIndex.search(query) }

    companion object {
        private const val APPLICATION_ID = "FENNOTRO"
        private const val SEARCH_KEY = "search-only-key"
        private const val INDEX_NAME = "funds"
        private const val DONATIONS_ON = "turn_off_donations=0"
    }
}
