/*
 * Maps a JSON payload holding page data, an unread count from "unread_messages" and a list of
 * messages.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class PushMessageModel(
    @SerializedName("pages") val pages: PageModel,
    @SerializedName("unread_messages") val unreadMessages: Int,
    @SerializedName("messages") val messages: List<MessageModel>
)
