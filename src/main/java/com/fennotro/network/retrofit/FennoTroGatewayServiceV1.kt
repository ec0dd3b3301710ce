/*
 * Declares suspend Retrofit endpoints for the native gateway's push-notification channel and
 * message status calls, and for the web gateway's zip lookup and charity search. Each relative
 * path is resolved against the Retrofit base URL. Query arguments become URL parameters, and Body
 * arguments are serialized by the configured converter.
 */
package com.fennotro.network.retrofit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fennotro.network.model.BadgeCountModel
import com.fennotro.network.model.BadgeStatusModel
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.PushMessageModel
import com.fennotro.network.model.PushNotificationRegistrationRequest
import com.fennotro.network.model.StatusModel
import com.fennotro.network.model.ZipCodeResponse

interface FennoTroGatewayServiceV1 {

    /**
     * Registration and removal share one path. POST sends the whole request model as the body,
     * while DELETE identifies the device only by the device_id query parameter.
     */
    @POST("native-gateway/v1/notification/channels/push")
    suspend fun registerDeviceNotifications(
        @Body request: PushNotificationRegistrationRequest
    ): Any

    @DELETE("native-gateway/v1/notification/channels/push")
    suspend fun unregisterDeviceNotifications(
        @Query("device_id") deviceId: String
    ): Any

    @GET("native-gateway/v1/notification/messages/status/count")
    suspend fun getBadgeCount(
        @Query("channel_type") channelType: String,
        @Query("status_type") statusType: String
    ): BadgeCountModel

    /**
     * The cursor parameter is filled from startId, so callers pass the server cursor rather than a
     * numeric offset.
     */
    @GET("native-gateway/v1/notification/messages")
    suspend fun getPushMessages(
        @Query("cursor") startId: String,
        @Query("page_size") pageSize: Int,
        @Query("channel_type") channelType: String
    ): PushMessageModel

    @POST("native-gateway/v1/notification/messages/{message_id}/status")
    suspend fun postMessageStatus(
        @Path("message_id") messageId: Int,
        @Body readModel: StatusModel
    ): GFMApiResponse

    @POST("native-gateway/v1/notification/messages/status")
    suspend fun postMessageBadgeStatus(
        @Body readModel: BadgeStatusModel
    ): StatusModel

    /**
     * Retrofit omits a Query parameter whose value is null, so calls that keep the default limit
     * send no limit at all.
     */
    @GET("web-gateway/v1/location/zip")
    suspend fun validateZipCode(
        @Query("query") zipCode: String,
        @Query("country") country: String,
        @Query("limit") limit: Int? = null
    ): ZipCodeResponse

    /**
     * A null query or countryCode is left out of the URL. The page default is 0, while
     * CharityPagingSource starts its requests at page 1.
     */
    @GET("web-gateway/v1/search/charities")
    suspend fun getCharities(
        @Query("query") query: String?,
        @Query("country_code[]") countryCode: String?,
        @Query("page") page: Int = 0,
    ): GFMApiResponse
}
