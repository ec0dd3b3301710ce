/*
 * Value holder in which the three optional URLs default to null and both flags default to false.
 */
package com.fennotro.model

data class PushNotificationNavigationState(
    val appUrl: String? = null,
    val webUrl: String? = null,
    val externalUrl: String? = null,
    val isFundNotFound: Boolean = false,
    val hasFailed: Boolean = false,
)
