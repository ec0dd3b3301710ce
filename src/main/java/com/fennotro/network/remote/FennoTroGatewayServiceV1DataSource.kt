/*
 * Exposes charity search as a Paging flow and forwards the notification, badge and zip-code calls
 * straight to FennoTroGatewayServiceV1, returning what the service returns.
 */
package com.fennotro.network.remote

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.fennotro.network.model.BadgeCountModel
import com.fennotro.network.model.BadgeStatusModel
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.PushMessageModel
import com.fennotro.network.model.PushNotificationRegistrationRequest
import com.fennotro.network.model.StatusModel
import com.fennotro.network.model.ZipCodeResponse
import com.fennotro.network.retrofit.FennoTroGatewayServiceV1
import com.fennotro.network.utils.CharityPagingSource

class FennoTroGatewayServiceV1DataSource(
    private val fennoTroGatewayServiceV1: FennoTroGatewayServiceV1,
) {

    private companion object {
        /**
         * Page size for charity search; PagingConfig also derives from it a prefetch distance of
         * 20 and an initial load of 60 items.
         */
        const val CHARITIES_PAGING_SIZE = 20
    }

    /**
     * Each call builds a new Pager, so separate calls never share loaded pages; the factory
     * creates a fresh CharityPagingSource with the same query and countryCode whenever Paging
     * invalidates the previous one.
     */
    fun getCharities(
        query: String,
        countryCode: String
    ) = Pager(
                config = PagingConfig(pageSize = CHARITIES_PAGING_SIZE),
                pagingSourceFactory = {
                    CharityPagingSource(
                        api = fennoTroGatewayServiceV1,
                        countryCode = countryCode,
                        query = query
                    )
                }
            ).flow

    suspend fun postMessageStatus(pushId: Int, statusModel: StatusModel): GFMApiResponse =
        fennoTroGatewayServiceV1.postMessageStatus(pushId, statusModel)

    suspend fun postMessageBadgeStatus(badgeStatusModel: BadgeStatusModel): StatusModel =
        fennoTroGatewayServiceV1.postMessageBadgeStatus(badgeStatusModel)

    suspend fun validateZipCode(countryCode: String, zipCode: String, fundId: Int? = null): ZipCodeResponse =
        fennoTroGatewayServiceV1.validateZipCode(countryCode, zipCode, fundId)

    /**
     * Callers get no typed body from the Any result; unregisterDeviceNotifications behaves the
     * same way.
     */
    suspend fun registerDeviceNotifications(request: PushNotificationRegistrationRequest): Any =
        fennoTroGatewayServiceV1.registerDeviceNotifications(request)

    suspend fun unregisterDeviceNotifications(deviceId: String): Any =
        fennoTroGatewayServiceV1.unregisterDeviceNotifications(deviceId)

    suspend fun getPushMessages(startDate: String, page: Int, size: String): PushMessageModel =
        fennoTroGatewayServiceV1.getPushMessages(startDate, page, size)

    suspend fun getBadgeCount(urlId: String, expand: String): BadgeCountModel =
        fennoTroGatewayServiceV1.getBadgeCount(urlId, expand)
}
