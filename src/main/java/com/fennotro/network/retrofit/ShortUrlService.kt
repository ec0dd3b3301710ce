package com.fennotro.network.retrofit

import retrofit2.http.Body
import retrofit2.http.POST
import com.fennotro.network.model.LongUrlRequest
import com.fennotro.network.model.ShortUrlResponse

interface ShortUrlService {
    /**
     * This path resolves against this service's base URL. A non-2xx reply throws, because the type
     * is not wrapped in Response.
     */
    @POST("shortenUrl")
    suspend fun postShortUrlSuspend(@Body request: LongUrlRequest): ShortUrlResponse

}

