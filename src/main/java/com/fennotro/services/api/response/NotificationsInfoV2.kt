/*
 * Maps one campaign's notification entry: id, title, link, photo, organizer and an on/off flag.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Without ignore-unknown, extra keys follow the mapper's settings.
 */
data class NotificationsInfoV2(
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("title")
    var title: String,
    @JsonProperty("url")
    var url: String,
    @JsonProperty("photo")
    var photo: String,
    @JsonProperty("organizer_name")
    var organizer_name: String,
    @JsonProperty("notifications")
    var notifications: Boolean

    )
