/*
 * Declares the Retrofit endpoints of the older backend. Each returns a Call that the caller
 * executes itself, and each path is resolved against the base URL given when Retrofit is built.
 * The session token always travels in the X-Auth-Token header.
 */
package com.FennoTro.services.api.legacy_api_service;

import com.FennoTro.services.api.legacy_api_service.model.CharityModel;
import com.FennoTro.services.api.legacy_api_service.model.DefaultThankYouModel;
import com.FennoTro.services.api.legacy_api_service.model.DonationReplyModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILegacyApiServiceClient {
    /**
     * Looks up charities by free text. The path already carries a route query, so Retrofit appends
     * query as a further parameter.
     */
    @GET("index.php?route=charity/autocomplete")
    Call<List<CharityModel>> query_charity(
            @Header("X-Auth-Token") String pSession,
            @Query("query") String pQueryString
    );
    /**
     * pIsMobile becomes the X-Mobile-App header, but the interceptor in LegacyService replaces
     * that header with "true" on every request.
     */
    @GET("funds/donations/get_default_thankyou_text")
    Call<DefaultThankYouModel> getDefaultThankYou(
            @Query("url") String pFundUrl,
            @Header("X-Auth-Token") String pSession,
            @Header("X-Mobile-App") boolean pIsMobile);

    /**
     * FormUrlEncoded is needed because the text goes in a form field, while the fund URL still
     * rides in the query string.
     */
    @FormUrlEncoded
    @POST("funds/donations/set_default_thankyou_text")
    Call<LegacyServicePostResponseModel> saveDefaultThankYou(
            @Field("default_text") String pDefaultText,
            @Query("url") String pFundUrl,
            @Header("X-Auth-Token") String pSession,
            @Header("X-Mobile-App") boolean pIsMobile);
    /**
     * Posts a reply to one donation. LegacyService always sends type "1".
     */
    @FormUrlEncoded
    @POST("funds/donations/donation_reply")
    Call<DonationReplyModel> send_thank_donor_message(
            @Field("type") String pType,
            @Field("donation_id") long pDonationId,
            @Field("message") String message,
            @Query("url") String pFundUrl,
            @Header("X-Auth-Token") String pSession,
            @Header("X-Mobile-App") boolean pIsMobile
    );

}
