package com.fennotro.network.model

import Tb.b_2

/**
 * The organizer_name property keeps its snake_case name, unlike the camelCase fields elsewhere.
 */
data class NotificationsInfo(
    @b_2("id")
    var id: Int,
    @b_2("title")
    var title: String,
    @b_2("url")
    var url: String,
    @b_2("photo")
    var photo: String,
    @b_2("organizer_name")
    var organizer_name: String,
    @b_2("notifications")
    var notifications: Boolean
)
