/*
 * Declares the gateway operations the app layer uses: badge counts, a paged charity search, push
 * message pages, badge and message status updates, device push registration and zip code checks.
 * Every method but getCharities suspends and yields a single result. getCharities hands back a
 * paging Flow.
 */
package com.fennotro.data.repository

import androidx.paging.PagingData
import com.fennotro.model.Charity
import kotlinx.coroutines.flow.Flow

import com.fennotro.data.model.NotificationScreenModel
import com.fennotro.data.model.PushNotificationRegistrationModel
import com.fennotro.network.model.BadgeCountModel
import com.fennotro.network.model.BadgeStatusModel
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.PushNotificationRegistrationRequest
import com.fennotro.network.model.StatusModel
import com.fennotro.network.model.ZipCodeResponse

interface FennoTroGatewayServiceV1Repository {
    suspend fun getBadgeCount(countryCode: String, zipCode: String): BadgeCountModel
    /** Pages of the nonprofits matching the query in the country. */
    fun getCharities(query: String, countryCode: String): Flow<PagingData<Charity>>
    /**
     * page selects which page of messages to fetch. The implementation maps the response into the
     * screen model used for notifications.
     */
    suspend fun getPushMessages(userId: String, page: Int, appFilter: String): NotificationScreenModel
    suspend fun postMessageBadgeStatus(
        model: BadgeStatusModel
    ): StatusModel
    suspend fun postMessageStatus(
        messageId: Int,
        model: StatusModel
    ): GFMApiResponse
    suspend fun registerDeviceNotifications(
        request: PushNotificationRegistrationRequest
    ): PushNotificationRegistrationModel
    suspend fun unregisterDeviceNotifications(token: String): PushNotificationRegistrationModel
    /**
     * stateId defaults to null, so callers that have no state can validate with country and zip
     * code alone.
     */
    suspend fun validateZipCode(
        countryCode: String,
        zipCode: String,
        stateId: Int? = null
    ): ZipCodeResponse
}
