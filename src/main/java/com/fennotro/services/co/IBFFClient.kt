/*
 * Declares the Retrofit endpoints of a backend that serves campaign feeds, nearby campaigns,
 * in-app notification messages and push registration. Each method only builds a retrofit2.Call,
 * and nothing is sent until the caller runs execute or enqueue on it. The relative paths resolve
 * against the base URL of the Retrofit instance that created the client. Methods that take a token
 * send it in the x-auth-token header, while the campaign, comment and donation feed reads and the
 * nearby search send none.
 */
package com.FennoTro.services.co

import com.FennoTro.gfmapi.model.braze_message.BadgeCountModel
import com.FennoTro.gfmapi.model.braze_message.PushMessagesModel
import com.FennoTro.services.api.NearbyCampaignsModel
import com.FennoTro.services.api.request.BadgeStatusModel
import com.FennoTro.services.api.request.StatusModel
import com.FennoTro.services.api.response.FeedCampaignResponse
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.api.response.GetDonorFundAssetsResponse
import com.FennoTro.services.api.rest.PushNotificationRegisterationModel

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IBFFClient {

    /**
     * Same path as getFeedCampaignByUrl; the two differ only in which query key, fund_id or
     * fund_url, identifies the campaign.
     */
    @GET("feed/campaign")
    fun getFeedCampaignById(@Query("fund_id") fundId: String): retrofit2.Call<FeedCampaignResponse>

    @GET("feed/campaign")
    fun getFeedCampaignByUrl(@Query("fund_url") fundUrl: String): retrofit2.Call<FeedCampaignResponse>

    /**
     * Paged by offset: with limit 20, the second page is offset 20, and the fund_url value is
     * URL-encoded into the path.
     */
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

    @GET("feed/{fund_url}/assets")
    fun getFundAssets(@Header ("x-auth-token") token: String,
        @Path("fund_url") fundUrl: String): retrofit2.Call<GetDonorFundAssetsResponse>

    /**
     * The longitude is sent under the query key long, not lng, and num_results sets how many
     * campaigns one page holds.
     */
    @GET("nearby-campaigns")
    fun getNearbyCampaigns(
        @Query("lat") lat: Double,
        @Query("long") lng: Double,
        @Query("offset") offset: Int,
        @Query("num_results") num_result: Int
    ): retrofit2.Call<NearbyCampaignsModel>

    @GET("notification/messages/status/count")
    fun getBadgeCount(@Header ("x-auth-token") token: String,
                      @Query("channel_type") channel_type: String,
                      @Query("status_type") status_type: String): retrofit2.Call<BadgeCountModel>

    /**
     * Paged by cursor rather than by offset, with page_size messages requested per page.
     */
    @GET("notification/messages")
    fun getPushMessages(@Header ("x-auth-token") token: String,
                        @Query("cursor") cursor: String,
                        @Query("page_size") page_size: Int,
                        @Query("channel_type") channel_type: String
    ): retrofit2.Call<PushMessagesModel>

    /**
     * Updates one message chosen by message_id, whereas postMessageBadgeStatus posts a status body
     * with no message id in the path.
     */
    @POST("notification/messages/{message_id}/status")
    fun postMessageStatus(@Header ("x-auth-token") token: String,
                          @Path("message_id") message_id: Int,
                          @Body statusModel: StatusModel): retrofit2.Call<GFMApiResponse>

    @POST("notification/messages/status")
    fun postMessageBadgeStatus(@Header ("x-auth-token") token: String,
                          @Body statusModel: BadgeStatusModel): retrofit2.Call<GFMApiResponse>

    @POST("notification/channels/push")
    fun registerBraze(@Header ("x-auth-token") token: String,
                      @Body pushNotificationRegisterationModel: PushNotificationRegisterationModel): retrofit2.Call<Any>

    /**
     * Shares its path with registerBraze; the DELETE verb and the device_id query select the
     * device being unregistered.
     */
    @DELETE("notification/channels/push")
    fun unregisterBraze(@Header ("x-auth-token") token: String,
                        @Query("device_id") device_id: String): retrofit2.Call<Any>

}
