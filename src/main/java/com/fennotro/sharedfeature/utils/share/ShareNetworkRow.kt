/*
 * Pairs a string resource label with a drawable resource icon.
 */
package com.fennotro.sharedfeature.utils.share

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ShareNetworkRow(
    @StringRes val label: Int,
    @DrawableRes val icon: Int
)
