package com.fennotro.network.retrofit;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Multipart;
import retrofit2.http.PartMap;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import com.fennotro.network.model.CategoriesResponse;
import com.fennotro.network.model.CheckFundDescriptionResponse;
import com.fennotro.network.model.CreateFundraiserRequest;
import com.fennotro.network.model.DashboardAlertsReference;
import com.fennotro.network.model.DonationsReference;
import com.fennotro.network.model.EditFundModel;
import com.fennotro.network.model.EditUpdateRequest;
import com.fennotro.network.model.FundModelReference;
import com.fennotro.network.model.FundRulesResponse;
import com.fennotro.network.model.FundraiserCheckDescriptionRequest;
import com.fennotro.network.model.FundsResponse;
import com.fennotro.network.model.GFMApiResponse;
import com.fennotro.network.model.GetThankYouTemplateApiResponse;
import com.fennotro.network.model.LaunchFundraiserRequest;
import com.fennotro.network.model.OfflineDonationModel;
import com.fennotro.network.model.PostUpdateRequestModel;
import com.fennotro.network.model.PosterAssetResponse;
import com.fennotro.network.model.PresignedUploadUrlResponse;
import com.fennotro.network.model.ProfilePhotoModel;
import com.fennotro.network.model.SaveProfilePhotoModel;
import com.fennotro.network.model.SaveProfilePhotoResponse;
import com.fennotro.network.model.StatusModel;
import com.fennotro.network.model.SuggestedCharitiesResponse;
import com.fennotro.network.model.TeamMembersReferences;
import com.fennotro.network.model.ThanksApiResponse;
import com.fennotro.network.model.ThanksMessage;
import com.fennotro.network.model.UpdatesReferences;
import com.fennotro.network.model.UploadPhotoResponse;
import com.fennotro.network.model.appStart.AppStartResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * These are Kotlin suspend functions seen from Java: each returns Object and delivers its result
 * through the trailing Continuation. Methods typed Response<...> hand non-2xx replies back as
 * values. The others throw HttpException on them.
 */
public interface FennoTroApiService {
   /**
    * A path without a leading slash resolves against the base URL's path. Paths starting with "/"
    * replace that path and resolve from the host root.
    */
   @GET("co/v1/funds")
   Object getAllCampaigns(Continuation<? super List<FundsResponse>> continuation);

   /**
    * This path is host-relative because of the leading slash. page_size is fixed at 20; Retrofit
    * appends ctoken after it and leaves ctoken out entirely when it is null.
    */
   @GET("/co/v1/feeds/{fund_url}/donations?page_size=20")
   Object getDonations(@Path("fund_url") String fundUrl, @Query("ctoken") String ctoken, Continuation<? super DonationsReference> continuation);

   @GET("co/v1/funds/{fund_url}/updates")
   Object getUpdates(@Path("fund_url") String fundUrl, @Query("ctoken") String ctoken, Continuation<? super UpdatesReferences> continuation);

   @GET("co/v1/app/start")
   Object getAppStart(Continuation<? super AppStartResponse> continuation);

   @GET("co/v1/donations/{donation_id}")
   Object getDonationById(@Path("donation_id") long donationId, Continuation<? super DonationsReference> continuation);

   @GET("co/v1/funds/{fund_url}/teammembers")
   Object getTeamMembersByUrl(@Path("fund_url") String fundUrl, Continuation<? super TeamMembersReferences> continuation);

   /**
    * Path values are URL-encoded, so a "/" inside fundUrl is sent as %2F rather than as a new
    * segment.
    */
   @GET("co/v1/funds/{fund_url}")
   Object getFundByUrl(@Path("fund_url") String fundUrl, Continuation<? super FundModelReference> continuation);

   /**
    * This path is host-relative, and the fixed alerts flag in the query goes out on every call.
    */
   @GET("/co/v1/dashboards/{fund_url}/alerts?new_adyen_alerts=1")
   Object getDashboardAlerts(@Path("fund_url") String fundUrl, Continuation<? super DashboardAlertsReference> continuation);

   /**
    * useCharityService is always sent as the string "true" or "false".
    */
   @POST("co/v1/funds/{fund_url}/edit")
   Object editFund(@Path("fund_url") String fundUrl, @Query("useCharityService") boolean useCharityService, @Body EditFundModel editFundModel, Continuation<? super Response<FundModelReference>> continuation);

   @GET("co/v1/person")
   Object getPerson(Continuation<? super GFMApiResponse> continuation);

   @POST("co/v1/funds/create")
   Object createFundraiser(@Body CreateFundraiserRequest request, Continuation<? super GFMApiResponse> continuation);

   @Multipart
   @POST("co/v1/uploads")
   Object uploadMedia(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part photo, Continuation<UploadPhotoResponse> continuation);

   @POST("co/v1/funds/{fund_url}/updates/{update_id}/edit")
   Object editUpdate(@Path("fund_url") String fundUrl, @Path("update_id") String updateId, @Body EditUpdateRequest request, Continuation<? super GFMApiResponse> continuation);

   /**
    * The reply is decoded as a flat string-to-string map, so nested values will not fit.
    */
   @GET("co/v1/funds/{fund_url}/upload_destination")
   Object getUploadDestination(@Path("fund_url") String fundUrl, Continuation<? super Map<String, String>> continuation);

   @GET("co/v1/home/categories")
   Object getCategoriesAsync(Continuation<? super CategoriesResponse> continuation);

   /**
    * The status is left to the caller, which includes reading a non-2xx reply without an
    * exception.
    */
   @GET("co/v1/person/profile-photo")
   Object getProfilePhoto(Continuation<? super Response<ProfilePhotoModel>> continuation);

   @POST("co/v1/person/profile-photo")
   Object saveProfilePhoto(@Body SaveProfilePhotoModel model, Continuation<? super SaveProfilePhotoResponse> continuation);

   /**
    * This POST sends no body.
    */
   @POST("co/v1/person/profile-photo/presigned-upload-url")
   Object getPresignedUrlToUploadPhoto(Continuation<? super PresignedUploadUrlResponse> continuation);

   @DELETE("co/v1/person/profile-photo")
   Object removeProfilePhoto(Continuation<? super Response<Unit>> continuation);

   /**
    * This route uses co/v2, unlike the co/v1 routes around it.
    */
   @GET("co/v2/funds/rules")
   Object getFundRules(Continuation<? super FundRulesResponse> continuation);

   @POST("co/v1/funds/{fund_url}/launch")
   Object launchFundraiser(@Path("fund_url") String fundUrl, @Body LaunchFundraiserRequest request, Continuation<? super GFMApiResponse> continuation);

   @DELETE("co/v1/funds/{fund_url}")
   Object deleteFund(@Path("fund_url") String fundUrl, Continuation<? super Response<Unit>> continuation);

   @POST("co/v1/funds/{fund_url}/post_update")
   Object postUpdate(@Path("fund_url") String fundUrl, @Body PostUpdateRequestModel request, Continuation<? super GFMApiResponse> continuation);

   @POST("co/v1/funds/{fund_url}/donations/thank_all")
   Object postDonationThanksAllDonors(@Path("fund_url") String fundUrl, @Body ThanksMessage message, Continuation<? super ThanksApiResponse> continuation);

   /**
    * donationId is a boxed Long. A null value makes request building fail, because path values
    * must not be null.
    */
   @POST("co/v1/funds/{fund_url}/donations/{donation_id}/thankyou")
   Object postDonationThanksDonor(@Path("fund_url") String fundUrl, @Path("donation_id") Long donationId, @Body ThanksMessage message, Continuation<? super ThanksApiResponse> continuation);

   /**
    * This is the same route as turnDonationAnonymous in FennoTroDonationService, though here the
    * id is a primitive long.
    */
   @POST("co/v1/funds/{fund_url}/donations/{donation_id}/anonymous")
   Object makeDonationAnonymous(@Path("fund_url") String fundUrl, @Path("donation_id") long donationId, Continuation<? super GFMApiResponse> continuation);

   /**
    * This route sits under v2/ rather than co/. The fund is named by the url query parameter, not
    * by a path segment.
    */
   @GET("v2/funds/donations/get_default_thankyou_text")
   Object getDefaultThankYou(@Query("url") String url, Continuation<? super GetThankYouTemplateApiResponse> continuation);

   @FormUrlEncoded
   @POST("v2/funds/donations/set_default_thankyou_text")
   Object saveDefaultThankYou(@Field("default_text") String defaultText, @Query("url") String url, Continuation<? super StatusModel> continuation);

   /**
    * The reply body is discarded, so success is judged by the Response status alone.
    */
   @POST("co/v1/funds/{fund_url}/offline_donation")
   Object saveOfflineDonation(@Path("fund_url") String fundUrl, @Body OfflineDonationModel offlineDonationModel, Continuation<? super Response<Unit>> continuation);

   @DELETE("co/v1/funds/{fund_url}/offline_donation/{donation_id}")
   Object deleteOfflineDonation(@Path("fund_url") String fundUrl, @Path("donation_id") long donationId, Continuation<? super GFMApiResponse> continuation);

   @DELETE("co/v1/funds/{fund_url}/updates/{update_id}")
   Object deleteUpdate(@Path("fund_url") String fundUrl, @Path("update_id") String updateId, Continuation<? super Response<Unit>> continuation);

   /**
    * This path is host-relative, and country is dropped from the query when null.
    */
   @GET("/co/v1/charity/suggested_charities")
   Object getSuggestedCharities(@Query("country") String country, Continuation<? super SuggestedCharitiesResponse> continuation);

   @POST("co/v1/funds/{fund_url}/check_description")
   Object checkFundraiserDescription(@Path("fund_url") String fundUrl, @Body FundraiserCheckDescriptionRequest request, Continuation<? super Response<CheckFundDescriptionResponse>> continuation);

   @GET
   @Headers("Accept: application/json")
   Object getPosterAsset(@Url String url, Continuation<? super PosterAssetResponse> continuation);
}
