/*
 * Groups three required share entries, one each for comment, donation and update.
 */
package com.fennotro.model

data class ShareNetworkLocation(
    val comment: ShareNetworkLocationShare,
    val donation: ShareNetworkLocationShare,
    val update: ShareNetworkLocationShare,
)
