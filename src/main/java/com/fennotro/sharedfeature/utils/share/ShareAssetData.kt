/*
 * Fund name, progress, amounts, currency symbol and optional image; defaults of empty, zero or
 * null allow a no-argument instance.
 */
package com.fennotro.sharedfeature.utils.share

import androidx.compose.ui.graphics.ImageBitmap

data class ShareAssetData(
    val fundName: String = "",
    val progress: Float = 0f,
    val currentAmount: Int = 0,
    val goalAmount: Int = 0,
    val currencySymbol: String = "",
    val campaignImageBitmap: ImageBitmap? = null
)
