/*
 * Builds the column contents of two share cards. The details card shows a header and the asset
 * details. The image card places a full-width campaign image between its header and the details,
 * and uses bundled artwork when the bitmap is null.
 */
package app.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.shareui.ShareAssetDetails
import app.shareui.ShareAssetHeader
import app.theme.ShareColors

@Composable
internal fun ColumnScope.ShareAssetDetailsCardContent(assetData: ShareAssetData) {
    ShareAssetHeader(ShareColors.detailsHeader, 2131231120)
    ShareAssetDetails(assetData)
}

@Composable
internal fun ColumnScope.ShareAssetImageCardContent(assetData: ShareAssetData) {
    ShareAssetHeader(ShareColors.imageHeader, 2131231121)
    val campaignImage = assetData.campaignImageBitmap
    if (campaignImage == null) {
        // Fallback artwork when the campaign has no image
        Image(
            painter = painterResource(2131230942),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )
    } else {
        // Keying remember on the bitmap keeps one BitmapPainter across recompositions and creates
        // a new one only when a different bitmap arrives.
        Image(
            painter = remember(campaignImage) { BitmapPainter(campaignImage) },
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .background(ShareColors.imageBackground, RectangleShape),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
            alpha = 1f,
            colorFilter = null
        )
    }
    // The details are placed after the image in both branches, so the card reads header, picture,
    // then details.
    ShareAssetDetails(assetData)
}
