package com.fennotro.network.model

import Tb.b_2

/**
 * Every property is non-nullable, and notifiedAt stays an unparsed String, so any time handling
 * happens in callers.
 */
data class MessageModel(
    @b_2("id")
    val id: Long,
    @b_2("style")
    val style: String,
    @b_2("notified_at")
    val notifiedAt: String,
    @b_2("cta")
    val cta: String,
    @b_2("message_details")
    val messageDetails: MessageDetails,
    @b_2("read")
    val read: Boolean,
    @b_2("body")
    val body: String,
    @b_2("bold_substrings")
    val boldSubstrings: List<String>,
    @b_2("action")
    val actionModel: MessageActionModel,
    @b_2("sender_image")
    val senderImage: String,
    @b_2("sender_initials")
    val senderInitials: String
)
