package com.fennotro.network.retrofit

import retrofit2.http.POST
import retrofit2.http.Path
import com.fennotro.network.model.GFMApiResponse

/**
 * Both routes take a boxed Long, so a null id fails before any request is sent.
 */
interface FennoTroDonationService {
    @POST("co/v1/funds/{fund_url}/donations/{donation_id}/anonymous")
    suspend fun turnDonationAnonymous(@Path("fund_url") fundUrl: String, @Path("donation_id") donationId: Long?): GFMApiResponse

    @POST("co/v1/funds/{fund_url}/donations/{donation_id}/public")
    suspend fun turnDonationPublic(@Path("fund_url") fundUrl: String, @Path("donation_id") donationId: Long?): GFMApiResponse

}

