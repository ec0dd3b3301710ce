package com.fennotro.network.retrofit

import retrofit2.Response
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.fennotro.network.model.AlgoliaSearchResponseDTO
import com.fennotro.network.model.NativeCampaignResponse

interface FennoTroGatewayService {
    /**
     * This Call variant pages by offset. The suspend variant below hits the same route but pages by
     * page number. Longitude is sent under the query key "long".
     */
    @GET("native-gateway/v2/nearby-campaigns")
    fun getNearbyCampaigns(@Query("lat") lat: Double, @Query("long") lng: Double, @Query("offset") offset: Int, @Query("num_results") numResults: Int): Call<AlgoliaSearchResponseDTO>

    @GET("native-gateway/v2/nearby-campaigns")
    suspend fun getNearbyCampaignsSuspend(@Query("lat") lat: Double, @Query("long") lng: Double, @Query("page") page: Int, @Query("num_results") numResults: Int): AlgoliaSearchResponseDTO

    /**
     * The Response wrapper leaves a non-2xx status for the caller instead of throwing.
     */
    @GET("native-gateway/v2/campaign/{fund_url}")
    suspend fun getCampaign(@Path("fund_url") fundUrl: String): Response<NativeCampaignResponse>

}

