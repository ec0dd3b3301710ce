/*
 * Converts notification settings between the API shapes and the app model in both directions. map
 * unwraps the response's notifications content, defaulting newsletter to false and any missing
 * campaign field to 0, an empty string or false. mapRequest goes back from NotificationContent to
 * the request body, copying each campaign's fields unchanged. Campaign order is kept both ways,
 * and a null campaigns list reads as an empty one.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.data.model.Notification
import com.FennoTro.data.model.NotificationCampaign
import com.FennoTro.data.model.NotificationContent
import com.FennoTro.services.api.response.CampaignsRequest
import com.FennoTro.services.api.response.CampaignsResponse
import com.FennoTro.services.api.response.NotificationContentRequest
import com.FennoTro.services.api.response.NotificationContentResponse
import com.FennoTro.services.api.response.NotificationResponse

class NotificationMapper {

    fun map(notification: NotificationResponse?) =
        Notification(mapNotificationContent(notification?.notifications))

    private fun mapNotificationContent(notification: NotificationContentResponse?) =
        NotificationContent(
            newsletter = notification?.newsletter ?: false,
            campaigns = mapCampaigns(notification?.campaigns)
        )

    /**
     * Builds a new list on every call and renames organizer_name to organizerName; a null list
     * gives an empty list rather than null.
     */
    private fun mapCampaigns(campaigns: ArrayList<CampaignsResponse>?): ArrayList<NotificationCampaign> {
        val campaignsList = arrayListOf<NotificationCampaign>()
        campaigns?.let {
            it.forEach { campaign ->
                campaignsList.add(
                    NotificationCampaign(
                        id = campaign.id ?: 0,
                        title = campaign.title ?: "",
                        url = campaign.url ?: "",
                        photo = campaign.photo ?: "",
                        organizerName = campaign.organizer_name ?: "",
                        notifications = campaign.notifications ?: false
                    )
                )
            }
        }
        return campaignsList
    }

    /**
     * The argument is non-null, so no defaults are applied here and the model's values are copied
     * as they are.
     */
    fun mapRequest(notificationContent: NotificationContent) =
        NotificationContentRequest(
            newsletter = notificationContent.newsletter,
            campaigns = mapCampaignsRequest(notificationContent.campaigns)
        )

    /**
     * Renames organizerName back to organizer_name; the output matches the input in size and
     * order.
     */
    private fun mapCampaignsRequest(campaigns: ArrayList<NotificationCampaign>): ArrayList<CampaignsRequest> {
        val campaignsList = arrayListOf<CampaignsRequest>()
        campaigns.forEach { campaign ->
            campaignsList.add(
                CampaignsRequest(
                    id = campaign.id,
                    title = campaign.title,
                    url = campaign.url,
                    photo = campaign.photo,
                    organizer_name = campaign.organizerName,
                    notifications = campaign.notifications
                )
            )
        }
        return campaignsList
    }
}
