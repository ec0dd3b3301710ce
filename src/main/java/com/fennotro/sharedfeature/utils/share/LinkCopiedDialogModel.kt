/*
 * Holds whether a link-copied dialog shows, plus its network icon resource and text.
 */
package com.fennotro.sharedfeature.utils.share

import androidx.annotation.DrawableRes

public data class LinkCopiedDialogModel(
    val shouldShow: Boolean,
    @DrawableRes val sharedNetworkIcon: Int,
    val openingShareNetworkText: String
)
