/*
 * Posts a LongUrlModel body to the shortenUrl endpoint and returns a call that yields a
 * ShortUrlResponse.
 */
package com.FennoTro.services.co

import com.FennoTro.services.api.request.LongUrlModel
import com.FennoTro.services.api.response.ShortUrlResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface IBFFShareClient {

    @POST("shortenUrl")
    fun postShortUrl(@Body longUrlModel: LongUrlModel): retrofit2.Call<ShortUrlResponse>
}
