/*
 * Retrofit endpoint definitions for API calls made without a signed-in user. Each call returns the
 * shared GFMApiResponse wrapper, and the campaign calls put the fund url into the request path.
 */
package com.FennoTro.services.donor;

import com.FennoTro.services.api.response.GFMApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface IUnauthenticatedFennoTroApiRestClient {

    @GET("home/categories")
    Call<GFMApiResponse> getHomeCategories();

    /**
     * Campaign
     */
    @GET("app/campaign/{fund_url}")
    Call<GFMApiResponse> getCampaignDetail(@Path("fund_url") String fundUrl);

    /**
     * Retrofit puts fundUrl into the {fund_url} path segment and adds each options entry as a
     * query parameter; paging values can be passed this way.
     */
    @GET("app/campaign/{fund_url}/updates")
    Call<GFMApiResponse> getCampaignDetailUpdates(@Path("fund_url") String fundUrl, @QueryMap Map<String, String> options);

    @GET("app/campaign/{fund_url}/donations")
    Call<GFMApiResponse> getCampaignDetailDonations(@Path("fund_url") String fundUrl, @QueryMap Map<String, String> options);

    @GET("app/campaign/{fund_url}/comments")
    Call<GFMApiResponse> getCampaignDetailComments(@Path("fund_url") String fundUrl, @QueryMap Map<String, String> options);

    /**
     * Search
     */
    @GET("app/search")
    Call<GFMApiResponse> search(@QueryMap Map<String, String> options);

}
