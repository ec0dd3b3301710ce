/*
 * Holds the targets, fund details and failure flags for a notification; every field defaults to
 * null or false, so callers set only what applies.
 */
package com.fennotro.model

data class NotificationNavigationState(
    val appUrl: String? = null,
    val webUrl: String? = null,
    val externalUrl: String? = null,
    val isFundNotFound: Boolean = false,
    val hasFailed: Boolean = false,
    val type: NotificationType? = null,
    val isActiveFund: Boolean = false,
    val fundId: Long? = null,
    val fundUrl: String? = null,
    val fundName: String? = null
)
