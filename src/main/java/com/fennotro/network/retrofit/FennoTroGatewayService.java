package com.fennotro.network.retrofit;

import retrofit2.Response;
import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.fennotro.network.model.AlgoliaSearchResponseDTO;
import com.fennotro.network.model.NativeCampaignResponse;

public interface FennoTroGatewayService {
   /**
    * This Call variant pages by offset. The suspend variant below hits the same route but pages by
    * page number. Longitude is sent under the query key "long".
    */
   @GET("native-gateway/v2/nearby-campaigns")
   Call<AlgoliaSearchResponseDTO> getNearbyCampaigns(@Query("lat") double lat, @Query("long") double lng, @Query("offset") int offset, @Query("num_results") int numResults);

   @GET("native-gateway/v2/nearby-campaigns")
   Object getNearbyCampaignsSuspend(@Query("lat") double lat, @Query("long") double lng, @Query("page") int page, @Query("num_results") int numResults, Continuation<? super AlgoliaSearchResponseDTO> continuation);

   /**
    * The Response wrapper leaves a non-2xx status for the caller instead of throwing.
    */
   @GET("native-gateway/v2/campaign/{fund_url}")
   Object getCampaign(@Path("fund_url") String fundUrl, Continuation<? super Response<NativeCampaignResponse>> continuation);
}
