package com.fennotro.network.remote

import com.fennotro.network.model.LongUrlRequest
import com.fennotro.network.retrofit.ShortUrlService

class ShortUrlDataSource(private val api: ShortUrlService) {

    // Falls back to the original URL when no short URL comes back.
    suspend fun fetchShortUrlSuspend(url: String): String {
        val response = api.postShortUrlSuspend(LongUrlRequest(url))
        // A null response, or unwrap() giving null, returns the input url unchanged.
        return response?.unwrap() ?: url
    }
}
