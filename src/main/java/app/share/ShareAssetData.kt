/*
 * Holds the fund figures and optional campaign image shown on share cards, and every field has a
 * default.
 */
package app.share

import androidx.compose.ui.graphics.ImageBitmap

internal data class ShareAssetData(
    val fundName: String = "",
    val progress: Float = 0f,
    val currentAmount: Int = 0,
    val goalAmount: Int = 0,
    val currencySymbol: String = "",
    val campaignImageBitmap: ImageBitmap? = null
)
