/*
 * Pairs a pcCode with share text, and neither may be null.
 */
package com.fennotro.model

data class ShareNetworkLocationShare(
    val pcCode: String,
    val translatableShareText: String,
)
