/*
 * Holds one notification's fields as an immutable value type; every property is nullable and has
 * no default, so callers must pass each one, null included.
 */
package com.fennotro.data.model

data class NotificationModel(
    val id: Long?,
    val pushType: String?,
    val style: String?,
    val notifiedAt: String?,
    val cta: String?,
    val read: Boolean?,
    val body: String?,
    val boldSubstrings: List<String>?,
    val actionModel: MessageActionModel?,
    val senderImage: String?,
    val senderInitials: String?,
    val campaignId: Long?
)
