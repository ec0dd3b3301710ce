/*
 * Runs fundraiser searches through the Algolia data source and turns each response into a list of
 * Fundraiser models. All three search methods request pages of 20 hits and share the private
 * unwrap step, which parses each hit's JSON with Gson and then maps the result with
 * asMfaFactorModel.
 */
package com.fennotro.data.repository

import com.algolia.search.model.response.ResponseSearch
import com.fennotro.data.model.asMfaFactorModel
import com.fennotro.model.Fundraiser
import com.fennotro.network.model.FundraiserResponse
import com.fennotro.network.remote.AlgoliaSearchDataSource
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SearchRepositoryImpl(
    private val algoliaSearchDataSource: AlgoliaSearchDataSource,
) : SearchRepository {
    // Parses each search hit's JSON into a response model and maps it to a fundraiser.
    private fun ResponseSearch.unwrap(): List<Fundraiser> {
        val fundraiserList = ArrayList<Fundraiser>()
        // If hitsOrNull is null or empty, both maps are skipped and the method returns an empty
        // list, never null.
        this.hitsOrNull
            ?.takeIf { it.isNotEmpty() }
            ?.map {
                // A new Gson instance is created for each hit, and the hit's JSON is serialized to
                // a string before parsing.
                GsonInstrumentation.fromJson<FundraiserResponse>(Gson(), it.json.toString(), FundraiserResponse::class.java)
            }?.map { fundraiserList.add(it.asMfaFactorModel()) }
        return fundraiserList.toList()
    }

    override suspend fun searchByCategoryId(
        page: Int,
        categoryId: Int,
    ): List<Fundraiser> {
        // The empty query leaves only the category filter. Page size is 20.
        val result = algoliaSearchDataSource.searchCategoryWithFilter("", 20, page, categoryId)
        return result.unwrap()
    }

    override suspend fun searchWithFilter(
        query: String,
        page: Int,
    ): List<Fundraiser> {
        // The free-text query is combined with the data source's filtering, with the same page
        // size of 20.
        val result = algoliaSearchDataSource.searchWithFilter(query, 20, page)
        return result.unwrap()
    }

    override suspend fun searchWithQuery(
        query: String,
        page: Int,
    ): List<Fundraiser> {
        // An empty list is passed as the fourth argument, with the same page size of 20.
        val result = algoliaSearchDataSource.searchKeyWord(query, 20, page, ArrayList())
        return result.unwrap()
    }
}
