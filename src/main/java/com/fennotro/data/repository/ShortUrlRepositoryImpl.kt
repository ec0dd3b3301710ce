/*
 * Passes short-URL fetching to its data source and builds long share URLs by inserting the fund
 * URL into a template.
 */
package com.fennotro.data.repository

import com.fennotro.network.remote.ShortUrlDataSource

class ShortUrlRepositoryImpl(
    private val shortUrlDataSource: ShortUrlDataSource,
) : ShortUrlRepository {
    override suspend fun fetchShortUrlSuspend(url: String): String {
        return shortUrlDataSource.fetchShortUrlSuspend(url)
    }

    override fun getLongShareUrl(
        fundUrl: String,
        shareUrl: String,
    ): String = shareUrl.replace(fundUrlParam, fundUrl)

    companion object {
        private const val fundUrlParam: String = "FUND_URL"
    }
}
