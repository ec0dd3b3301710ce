/*
 * Builds Algolia queries against one index and runs them, returning the raw ResponseSearch. The
 * public entry points forward to two workers. searchWithFilter ANDs the caller's conditions with
 * six fixed ones, including a created_at cutoff from getOlderDateAgo. searchKeyWord adds only two
 * fixed conditions. Both workers share the client and index created once per instance, and no
 * state is kept between calls.
 */
package com.fennotro.network.remote

import android.util.Log
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.algolia.search.model.search.TypoTolerance
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CancellationException

class AlgoliaSearchDataSource {

    /**
     * Created once per instance from the application ID and search key; every query goes through
     * it.
     */
    private val clientSearch = ClientSearch(
        ApplicationID("YOUR_ALGOLIA_APP_ID"),
        APIKey("YOUR_ALGOLIA_SEARCH_KEY")
    )


    /**
     * Single index handle used by every search method here.
     */
    private val index = clientSearch.initIndex(IndexName("prod_funds_feed"))


    /**
     * Day count that searchWithFilter passes to getOlderDateAgo for its created_at lower bound.
     */
    private val ALGOLIA_DAYS_AGO = 14

    /**
     * Forwards an empty filter list, so only the two fixed conditions of searchKeyWord apply.
     */
    suspend fun search(query: String?, hitsPerPage: Int, page: Int): ResponseSearch {
        return searchKeyWord(query, hitsPerPage, page, ArrayList<String>())
    }

    suspend fun searchCategory(
        query: String?,
        hitsPerPage: Int,
        page: Int,
        categoryId: Int
    ): ResponseSearch {
        // Example: categoryId 7 gives the filter string category_id=7 AND custom_complete=1 AND
        // status=1.
        return searchKeyWord(
            query, hitsPerPage, page, listOf("category_id=$categoryId")
        )
    }

    suspend fun searchCategoryWithFilter(
        query: String?,
        hitsPerPage: Int,
        page: Int,
        categoryId: Int
    ): ResponseSearch {
        // Unlike searchCategory, this routes through searchWithFilter, so the category condition
        // is ANDed with all six fixed conditions, including the date and balance bounds.
        return searchWithFilter(
            query, hitsPerPage, page, listOf("category_id=$categoryId")
        )
    }

    suspend fun searchWithFilter(
        query: String?,
        hitsPerPage: Int,
        page: Int,
        filterList: List<String?>,
        filter: List<List<String>>? = null
    ): ResponseSearch {
        val q = when (query) {
            // A null query builds an empty Query, so the results depend on the filters alone.
            null -> Query()
            else -> Query(query)
        }

        // facetFilters is set only when given and is sent alongside the filters string, not merged
        // into it.
        if (filter != null) {
            q.facetFilters = filter
        }

        // The created_at bound is recomputed on each call, so it moves forward day by day.
        val list = arrayOf(
            "custom_complete=1",
            "status=1",
            "turn_off_donations=0",
            "NOT greylisted=1",
            "created_at>${getOlderDateAgo(ALGOLIA_DAYS_AGO)}",
            "balance>5000"
        )

        // Caller conditions come first; an empty filterList leaves just the six fixed conditions
        // joined by AND.
        val strFilterList = (filterList + list.toList()).joinToString(" AND ")

        q.page = page
        q.hitsPerPage = hitsPerPage
        q.typoTolerance = TypoTolerance.Min
        q.filters = strFilterList

        // Cancellation is rethrown; any other exception is logged and turned into an empty
        // ResponseSearch instead of being rethrown.
        return try {
            index.search(q)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = "exception: ${e.message}"
            Log.e("e", msg)
            return ResponseSearch()
        }
    }

    /**
     * Overload with no caller conditions, so only the six fixed ones apply.
     */
    suspend fun searchWithFilter(
        query: String?, hitsPerPage: Int, page: Int
    ): ResponseSearch {
        return searchWithFilter(query, hitsPerPage, page, ArrayList<String>())
    }

    /**
     * Same behaviour as search: forwards an empty filter list to searchKeyWord.
     */
    suspend fun searchKeyword(query: String?, hitsPerPage: Int, page: Int): ResponseSearch {
        return searchKeyWord(query, hitsPerPage, page, ArrayList<String>())
    }


    // Unix time in seconds of midnight, the given number of days ago.
    fun getOlderDateAgo(days: Int): Long {
        // Uses the device's default time zone, so the result is local midnight.
        val cal = Calendar.getInstance()
        // Example: with days 14 the date moves back 14 days, the next four lines zero the time of
        // day, and dividing milliseconds by 1000 gives seconds.
        cal.add(Calendar.DAY_OF_YEAR, -days)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return (cal.time.time) / 1000
    }

    /**
     * Returns the same index instance that every search here uses.
     */
    fun getSearchIndex(): Index = index

    suspend fun searchKeyWord(
        query: String?,
        hitsPerPage: Int,
        page: Int,
        filterList: List<String?>,
        filter: List<List<String>>? = null
    ): ResponseSearch {

        val q = when (query) {
            null -> Query()
            else -> Query(query)
        }

        if (filter != null) {
            q.facetFilters = filter
        }

        // Only two fixed conditions are added here, with no date or balance bounds.
        val list = arrayOf(
            "custom_complete=1",
            "status=1",
        )

        val strFilterList = (filterList + list.toList()).joinToString(" AND ")

        q.page = page
        q.hitsPerPage = hitsPerPage
        q.typoTolerance = TypoTolerance.Min
        q.filters = strFilterList

        // Cancellation is rethrown, and any other failure is logged and returned as an empty
        // ResponseSearch, as in searchWithFilter.
        return try {
            index.search(q)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = "exception: ${e.message}"
            Log.e("e", msg)
            return ResponseSearch()
        }
    }

}
