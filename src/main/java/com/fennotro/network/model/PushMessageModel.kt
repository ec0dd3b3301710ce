package com.fennotro.network.model

import Tb.b_2

/**
 * A page of messages. unreadMessages is stored as given and is never computed from messages.
 */
data class PushMessageModel(
    @b_2("pages") val pages: PageModel,
    @b_2("unread_messages") val unreadMessages: Int,
    @b_2("messages") val messages: List<MessageModel>
)
