/*
 * Pairs a required unread count with a nullable notification list and page data.
 */
package com.fennotro.data.model

import com.fennotro.network.model.PageModel

data class NotificationScreenModel(
    val unreadNotifications: Int,
    val notifications: List<NotificationModel>?,
    val page: PageModel?
)
