/*
 * Retrofit interface for charity search. Both calls GET search/charities with the token in an
 * x-auth-token header; one filters by country code, free-text query and page number, the other by
 * charity id alone.
 */
package com.FennoTro.services.co;

import com.FennoTro.services.api.response.GFMApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IBFFWebClient {
    @GET("search/charities")
    Call<GFMApiResponse> searchCharities(@Header("x-auth-token") String token, @Query("country_code[]") String countryCode, @Query("query") String query, @Query("page") int pageNumber);

    @GET("search/charities")
    Call<GFMApiResponse> searchCharitiesById(@Header("x-auth-token") String token, @Query("charity_id") Long id);
}
