/*
 * Feeds Paging 3 with charity search results by page number. load calls getCharities for
 * params.key, or page 1 when the key is absent, and emits a page whose keys step by one.
 * getRefreshKey picks the page nearest the user's position to reload after invalidation.
 */
package com.fennotro.network.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.fennotro.model.Charity
import com.fennotro.network.retrofit.FennoTroGatewayServiceV1

class CharityPagingSource(
    private val api: FennoTroGatewayServiceV1,
    private val countryCode: String? = null,
    private val query: String? = null
) : PagingSource<Int, Charity>() {

    override fun getRefreshKey(state: PagingState<Int, Charity>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Derives the anchor's own page from its neighbour keys, e.g. prevKey 2 gives 3, or
            // with no prevKey, nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Charity> =
        try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            val response = api.getCharities(
                query = query,
                countryCode = countryCode,
                page = nextPageNumber
            )


            // Page 1 has no previous key. An empty or missing charity list ends paging by leaving
            // nextKey null.
            LoadResult.Page(
                data = response.references?.charities ?: emptyList(),
                prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                nextKey = if (response.references?.charities.isNullOrEmpty()) null else nextPageNumber + 1
            )
        } catch (e: Exception) {
            // Any Exception from getCharities, including network and parsing errors, is returned
            // as LoadResult.Error instead of being thrown.
            LoadResult.Error(e)
        }
}
