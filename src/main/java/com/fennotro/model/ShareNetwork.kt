/*
 * Configuration value for one share network, made of required flags and a URL plus optional text
 * fields.
 */
package com.fennotro.model

/**
 * Only name, the four flags and shareUrl must be given; every other field defaults to null.
 */
data class ShareNetwork(
    val name: ShareNetworkName,
    val isShareFlow: Boolean,
    val isShareTable: Boolean,
    val isInstallationRequired: Boolean,
    val isSkipAlertShown: Boolean,
    val shareUrl: String,
    val flowTitle: String? = null,
    val flowDescription: String? = null,
    val shareHashtag: String? = null,
    val pcCode: String? = null,
    val translatableShareText: String? = null,
    val shareSubject: String? = null,
    val firstName: String? = null,
    val locations: List<ShareNetworkLocation>? = null,
)
