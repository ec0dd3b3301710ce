/*
 * Turns calls to the gateway repository into calls on the one injected data source, which is the
 * only state the class holds. Most methods return the data source's result unchanged.
 * getPushMessages maps the network page of messages into a NotificationScreenModel. The two device
 * registration methods keep only whether the data source returned a non-null result. No method
 * depends on another having been called first.
 */
package com.fennotro.data.repository

import com.fennotro.data.model.MessageActionModel
import com.fennotro.data.model.NotificationModel
import com.fennotro.data.model.NotificationScreenModel
import com.fennotro.data.model.PushNotificationRegistrationModel
import com.fennotro.network.model.BadgeCountModel
import com.fennotro.network.model.BadgeStatusModel
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.PushNotificationRegistrationRequest
import com.fennotro.network.model.StatusModel
import com.fennotro.network.model.ZipCodeResponse
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource

class FennoTroGatewayServiceV1Impl constructor(
    private val fennoTroGatewayServiceV1DataSource: FennoTroGatewayServiceV1DataSource,
) : FennoTroGatewayServiceV1Repository {

    override suspend fun getBadgeCount(countryCode: String, zipCode: String): BadgeCountModel {
        return fennoTroGatewayServiceV1DataSource.getBadgeCount(countryCode, zipCode)
    }

    /**
     * Not suspending: the paging Flow is returned at once and does its work only when it is
     * collected.
     */
    override fun getCharities(query: String, countryCode: String) =
        fennoTroGatewayServiceV1DataSource.getCharities(query, countryCode)

    override suspend fun getPushMessages(
        userId: String,
        page: Int,
        token: String
    ): NotificationScreenModel {
        // The response is treated as nullable. If it is null, the screen model gets 0 unread, an
        // empty list and a null page rather than failing.
        return fennoTroGatewayServiceV1DataSource.getPushMessages(userId, page, token).let {
            NotificationScreenModel(
                unreadNotifications = it?.unreadMessages ?: 0,
                notifications = arrayListOf<NotificationModel>().apply {
                    // A null message list gives the same result as an empty one. Messages keep the
                    // order the response lists them in, so the screen shows them in server order.
                    it?.messages.orEmpty().forEach {
                        add(
                            NotificationModel(
                                id = it.id,
                                pushType = it.messageDetails.data?.pushType,
                                style = it.style,
                                notifiedAt = it.notifiedAt,
                                cta = it.cta,
                                read = it.read,
                                body = it.body,
                                boldSubstrings = it.boldSubstrings,
                                actionModel = with(it.actionModel) {
                                    MessageActionModel(
                                        appUrl = appUrl,
                                        webUrl = webUrl,
                                        externalUrl = externalUrl
                                    )
                                },
                                senderImage = it.senderImage,
                                senderInitials = it.senderInitials,
                                campaignId = it.messageDetails.data?.fundId
                            )
                        )
                    }
                },
                page = it?.pages
            )
        }
    }

    override suspend fun postMessageBadgeStatus(model: BadgeStatusModel): StatusModel {
        return fennoTroGatewayServiceV1DataSource.postMessageBadgeStatus(model)
    }

    override suspend fun postMessageStatus(messageId: Int, model: StatusModel): GFMApiResponse {
        return fennoTroGatewayServiceV1DataSource.postMessageStatus(messageId, model)
    }

    override suspend fun registerDeviceNotifications(
        request: PushNotificationRegistrationRequest
    ): PushNotificationRegistrationModel {
        // The response itself is dropped, and only its presence is kept. A non-null result becomes
        // true and a null result becomes false in the registration model.
        val result = fennoTroGatewayServiceV1DataSource.registerDeviceNotifications(request)
        return PushNotificationRegistrationModel(result != null)
    }

    override suspend fun unregisterDeviceNotifications(token: String): PushNotificationRegistrationModel {
        // Same rule as registration: success means the data source returned anything non-null for
        // this token.
        val result = fennoTroGatewayServiceV1DataSource.unregisterDeviceNotifications(token)
        return PushNotificationRegistrationModel(result != null)
    }

    override suspend fun validateZipCode(
        countryCode: String,
        zipCode: String,
        stateId: Int?
    ): ZipCodeResponse {
        // stateId is forwarded as given and may be null, which is the interface default.
        return fennoTroGatewayServiceV1DataSource.validateZipCode(countryCode, zipCode, stateId)
    }
}
