/*
 * Retrofit generates an implementation of this interface in which each annotated method becomes
 * one HTTP call. Path segments come from @Path arguments, query strings from @Query arguments, and
 * the request body from @Body, @Field or multipart parts. Most routes are written relative to the
 * base URL under co/v1, and a few sit under v2 or person. Three routes start with a slash, so they
 * resolve from the host root instead.
 */
package com.fennotro.network.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import com.fennotro.network.model.CategoriesResponse
import com.fennotro.network.model.CheckFundDescriptionResponse
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.DashboardAlertsReference
import com.fennotro.network.model.DonationsReference
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.EditUpdateRequest
import com.fennotro.network.model.FundModelReference
import com.fennotro.network.model.FundRulesResponse
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import com.fennotro.network.model.FundsResponse
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.GetThankYouTemplateApiResponse
import com.fennotro.network.model.LaunchFundraiserRequest
import com.fennotro.network.model.OfflineDonationModel
import com.fennotro.network.model.PostUpdateRequestModel
import com.fennotro.network.model.PosterAssetResponse
import com.fennotro.network.model.PresignedUploadUrlResponse
import com.fennotro.network.model.ProfilePhotoModel
import com.fennotro.network.model.SaveProfilePhotoModel
import com.fennotro.network.model.SaveProfilePhotoResponse
import com.fennotro.network.model.ShareConfigResponse
import com.fennotro.network.model.StatusModel
import com.fennotro.network.model.SuggestedCharitiesResponse
import com.fennotro.network.model.TeamMembersReferences
import com.fennotro.network.model.ThanksApiResponse
import com.fennotro.network.model.ThanksMessage
import com.fennotro.network.model.UpdatesReferences
import com.fennotro.network.model.UploadPhotoResponse
import com.fennotro.network.model.appStart.AppStartResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Header name used by getShareConfig, whose token argument becomes this header's value on that
 * request alone.
 */
const val X_AUTH_TOKEN = "X-Auth-Token"

/**
 * These are suspend functions. Methods typed Response<...> hand non-2xx replies back as
 * values. The others throw HttpException on them.
 */
interface FennoTroApiService {
    /**
     * The reply must be a JSON array at the top level, because the return type is a list rather
     * than a wrapper object.
     */
    @GET("co/v1/funds")
    suspend fun getAllCampaigns(): List<FundsResponse>

    /**
     * The leading slash makes this path resolve from the host root and drops any path in the base
     * URL. page_size=20 is fixed in the template, and ctoken is appended after it. A null ctoken
     * is left off, so the query is just page_size=20.
     */
    @GET("/co/v1/feeds/{fund_url}/donations?page_size=20")
    suspend fun getDonations(@Path("fund_url") fundUrl: String, @Query("ctoken") ctoken: String?): DonationsReference

    @GET("co/v1/funds/{fund_url}/updates")
    suspend fun getUpdates(@Path("fund_url") fundUrl: String, @Query("ctoken") ctoken: String?): UpdatesReferences

    @GET("co/v1/app/start")
    suspend fun getAppStart(): AppStartResponse

    @GET("co/v1/donations/{donation_id}")
    suspend fun getDonationById(@Path("donation_id") donationId: Long): DonationsReference

    @GET("co/v1/funds/{fund_url}/teammembers")
    suspend fun getTeamMembersByUrl(@Path("fund_url") fundUrl: String): TeamMembersReferences

    @GET("co/v1/funds/{fund_url}")
    suspend fun getFundByUrl(@Path("fund_url") fundUrl: String): FundModelReference

    /**
     * Host-rooted by its leading slash, and new_adyen_alerts=1 is fixed in the template, so every
     * call sends it.
     */
    @GET("/co/v1/dashboards/{fund_url}/alerts?new_adyen_alerts=1")
    suspend fun getDashboardAlerts(@Path("fund_url") fundUrl: String): DashboardAlertsReference

    /**
     * useCharityService is written into the query as true or false. The Response wrapper lets the
     * caller read the error body of a rejected edit.
     */
    @POST("co/v1/funds/{fund_url}/edit")
    suspend fun editFund(@Path("fund_url") fundUrl: String, @Query("useCharityService") useCharityService: Boolean, @Body editFundModel: EditFundModel): Response<FundModelReference>

    @GET("co/v1/person")
    suspend fun getPerson(): GFMApiResponse

    @POST("co/v1/funds/create")
    suspend fun createFundraiser(@Body request: CreateFundraiserRequest): GFMApiResponse

    @Multipart
    @POST("co/v1/uploads")
    suspend fun uploadMedia(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part photo: MultipartBody.Part): UploadPhotoResponse

    @POST("co/v1/funds/{fund_url}/updates/{update_id}/edit")
    suspend fun editUpdate(@Path("fund_url") fundUrl: String, @Path("update_id") updateId: String, @Body request: EditUpdateRequest): GFMApiResponse

    /**
     * The reply is read as a flat JSON object of string values, and no model class checks which
     * keys arrive.
     */
    @GET("co/v1/funds/{fund_url}/upload_destination")
    suspend fun getUploadDestination(@Path("fund_url") fundUrl: String): Map<String, String>

    @GET("co/v1/home/categories")
    suspend fun getCategoriesAsync(): CategoriesResponse

    @GET("co/v1/person/profile-photo")
    suspend fun getProfilePhoto(): Response<ProfilePhotoModel>

    @GET("co/v1/funds/{fund_url}/share_config")
    suspend fun getShareConfigManage(@Path("fund_url") fundUrl: String): ShareConfigResponse

    @POST("co/v1/person/profile-photo")
    suspend fun saveProfilePhoto(@Body model: SaveProfilePhotoModel): SaveProfilePhotoResponse

    /**
     * No body is declared, so this POST goes out with an empty request body.
     */
    @POST("co/v1/person/profile-photo/presigned-upload-url")
    suspend fun getPresignedUrlToUploadPhoto(): PresignedUploadUrlResponse

    /**
     * With Unit the reply body is discarded, and only the status in the Response shows whether the
     * call succeeded.
     */
    @DELETE("co/v1/person/profile-photo")
    suspend fun removeProfilePhoto(): Response<Unit>

    @GET("co/v2/funds/rules")
    suspend fun getFundRules(): FundRulesResponse

    /**
     * This route has no co/v1 prefix, and the caller supplies the auth header value directly on
     * each call.
     */
    @GET("person/share_config")
    suspend fun getShareConfig(@retrofit2.http.Header(X_AUTH_TOKEN) token: String): com.fennotro.network.model.ShareConfigResponse

    @POST("co/v1/funds/{fund_url}/launch")
    suspend fun launchFundraiser(@Path("fund_url") fundUrl: String, @Body request: LaunchFundraiserRequest): GFMApiResponse

    @DELETE("co/v1/funds/{fund_url}")
    suspend fun deleteFund(@Path("fund_url") fundUrl: String): Response<Unit>

    @POST("co/v1/funds/{fund_url}/post_update")
    suspend fun postUpdate(@Path("fund_url") fundUrl: String, @Body request: PostUpdateRequestModel): GFMApiResponse

    @POST("co/v1/funds/{fund_url}/donations/thank_all")
    suspend fun postDonationThanksAllDonors(@Path("fund_url") fundUrl: String, @Body message: ThanksMessage): ThanksApiResponse

    @POST("co/v1/funds/{fund_url}/donations/{donation_id}/thankyou")
    suspend fun postDonationThanksDonor(@Path("fund_url") fundUrl: String, @Path("donation_id") donationId: Long?, @Body message: ThanksMessage): ThanksApiResponse

    /**
     * This is the same route as turnDonationAnonymous in FennoTroDonationService, though here the
     * id is a primitive long.
     */
    @POST("co/v1/funds/{fund_url}/donations/{donation_id}/anonymous")
    suspend fun makeDonationAnonymous(@Path("fund_url") fundUrl: String, @Path("donation_id") donationId: Long): GFMApiResponse

    /**
     * These v2 routes have no co prefix and identify the fundraiser by a url query value rather
     * than a path segment. A null url drops that query.
     */
    @GET("v2/funds/donations/get_default_thankyou_text")
    suspend fun getDefaultThankYou(@Query("url") url: String?): GetThankYouTemplateApiResponse

    /**
     * The default_text field is sent as a form-urlencoded body, while url still travels in the
     * query string.
     */
    @FormUrlEncoded
    @POST("v2/funds/donations/set_default_thankyou_text")
    suspend fun saveDefaultThankYou(@Field("default_text") defaultText: String, @Query("url") url: String?): StatusModel

    @POST("co/v1/funds/{fund_url}/offline_donation")
    suspend fun saveOfflineDonation(@Path("fund_url") fundUrl: String, @Body offlineDonationModel: OfflineDonationModel): Response<Unit>

    @DELETE("co/v1/funds/{fund_url}/offline_donation/{donation_id}")
    suspend fun deleteOfflineDonation(@Path("fund_url") fundUrl: String, @Path("donation_id") donationId: Long): GFMApiResponse

    @DELETE("co/v1/funds/{fund_url}/updates/{update_id}")
    suspend fun deleteUpdate(@Path("fund_url") fundUrl: String, @Path("update_id") updateId: String): Response<Unit>

    /**
     * Host-rooted like getDonations. A null country leaves the query off entirely.
     */
    @GET("/co/v1/charity/suggested_charities")
    suspend fun getSuggestedCharities(@Query("country") country: String?): SuggestedCharitiesResponse

    @POST("co/v1/funds/{fund_url}/check_description")
    suspend fun checkFundraiserDescription(@Path("fund_url") fundUrl: String, @Body request: FundraiserCheckDescriptionRequest): Response<CheckFundDescriptionResponse>

    @GET
    @Headers("Accept: application/json")
    suspend fun getPosterAsset(@Url url: String): PosterAssetResponse

}

