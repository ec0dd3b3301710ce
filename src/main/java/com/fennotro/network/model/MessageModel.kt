/*
 * Describes one message as Gson reads it from JSON. Each @SerializedName key maps a snake_case
 * field, such as notified_at or sender_initials, to its camelCase property.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key action fills actionModel, so the property name and its key differ.
 */
data class MessageModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("style")
    val style: String,
    @SerializedName("notified_at")
    val notifiedAt: String,
    @SerializedName("cta")
    val cta: String,
    @SerializedName("message_details")
    val messageDetails: MessageDetails,
    @SerializedName("read")
    val read: Boolean,
    @SerializedName("body")
    val body: String,
    @SerializedName("bold_substrings")
    val boldSubstrings: List<String>,
    @SerializedName("action")
    val actionModel: MessageActionModel,
    @SerializedName("sender_image")
    val senderImage: String,
    @SerializedName("sender_initials")
    val senderInitials: String
)
