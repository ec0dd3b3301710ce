/*
 * Second Retrofit endpoint set: a token-authenticated native campaign read plus offset-paged
 * comment and donation readers whose paths and signatures match those in IBFFClient.
 */
package com.FennoTro.services.co

import com.FennoTro.services.api.response.GFMApiResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IBFFClientV2 {

    /**
     * Only this method sends the x-auth-token header, and the fund_url goes into the path.
     */
    @GET("campaign/{fund_url}")
    fun getNativeCampaigns(@Header ("x-auth-token") token: String,
                                             @Path("fund_url") fundUrl: String): retrofit2.Call<GFMApiResponse>

    @GET("feed/{fund_url}/comments")
    fun getCampaignComments(@Path("fund_url") fundUrl: String,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int
    ): retrofit2.Call<GFMApiResponse>

    @GET("feed/{fund_url}/donations")
    fun getCampaignDonations(@Path("fund_url") fundUrl: String,
                             @Query("limit") limit: Int,
                             @Query("offset") offset: Int
    ): retrofit2.Call<GFMApiResponse>

}
