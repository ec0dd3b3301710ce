/*
 * Builds an invisible share card (fund name, campaign image or a placeholder, progress bar and a
 * raised-of-goal line) at a fixed aspect ratio and records its drawing into a caller-owned Android
 * Picture. ShareAsset wraps ShareAssetContent in a zero-alpha Column. Its draw modifier paints the
 * children into the Picture, replays that Picture onto the real canvas, and then, on the first
 * draw only, calls the caller's callbacks to turn the Picture into a Uri and share it. Recording
 * has to end before the file callback runs, and the remembered flag is what limits sharing to one
 * time.
 */
package com.fennotro.sharedfeature.utils.share

import android.graphics.Picture
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroPine
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.RoundedLinearProgressBar
import com.fennotro.feature.sharedfeature.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Creates a composable for a Share Asset [Picture].
 *
 * => [shareAssetData] contains all the information needed to create the share asset image
 * => [picture] is the [Picture] filled with the given [shareAssetData]. It is taken as the whole view is drawn
 * => [assetType] is the type of asset we want to share; it sets the aspect ratio
 *
 * The function [convertPictureToFile] is called once, the first time the [picture] has been recorded.
 * The returned [Uri], if any, is then passed to [openShareNetwork].
 */
@Composable
fun ShareAsset(
    shareAssetData: ShareAssetData,
    picture: Picture,
    assetType: AssetType,
    convertPictureToFile: () -> Uri?,
    openShareNetwork: (Uri) -> Unit,
) {
    /**
     * Aspect ratio = width / height
     */
    val ratio = when (assetType) {
        // A width-to-height ratio of 0.8 is 4:5, so a width of 1080 px gives a height of 1350 px.
        AssetType.Short -> 0.8f
        // A ratio of 0.5625 is 9:16, so a width of 1080 px gives a height of 1920 px.
        AssetType.Tall -> 0.5625f
    }
    // Remembered, so the asset is written and shared once while it stays composed, however often
    // it is drawn again.
    val isShared = remember { AtomicBoolean(false) }
    // alpha(0f) comes before drawWithContent, so the whole node is invisible on screen. Content
    // drawn onto the separate Picture canvas is not faded by that layer.
    Column(
        modifier = Modifier
            .alpha(0f)
            .aspectRatio(ratio)
            .drawWithContent {
                // toInt truncates the fractional pixel sizes, so a width of 1080.6 is recorded as
                // 1080.
                val width = this.size.width.toInt()
                val height = this.size.height.toInt()

                // beginRecording returns a native canvas. Wrapping it in a Compose Canvas lets the
                // DrawScope below paint onto it.
                val pictureCanvas =
                    androidx.compose.ui.graphics.Canvas(
                        picture.beginRecording(
                            width,
                            height
                        )
                    )

                // This redirects drawing to the picture canvas, keeping this scope's density,
                // layout direction and size. drawContent then paints the Column's children into
                // the Picture instead of onto the screen.
                draw(this, this.layoutDirection, pictureCanvas, this.size) {
                    this@drawWithContent.drawContent()
                }
                // Recording must be closed before the Picture is replayed below or read by
                // convertPictureToFile.
                picture.endRecording()

                // This replays the recorded frame onto the node's real canvas, because drawContent
                // only painted into the Picture.
                drawIntoCanvas { canvas ->
                    canvas.nativeCanvas.drawPicture(picture)
                }

                // This runs only after recording ends, so the file holds the full frame. A null
                // Uri means nothing is shared. Only the first draw pass writes and shares; a later
                // one just replays the picture.
                if (!isShared.getAndSet(true)) {
                    // This runs inside the draw pass, so any file writing that
                    // convertPictureToFile does happens during that frame's drawing.
                    convertPictureToFile()?.let { pictureFile ->
                        openShareNetwork(pictureFile)
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShareAssetContent(shareAssetData)
    }
}

/**
 * Fills the aspect-ratio area with a pine background and centres a white rounded card in it. The
 * card contents are stacked top to bottom in the card's column.
 */
@Composable
private fun ShareAssetContent(
    shareAssetData: ShareAssetData,
) {
    Box(
        modifier = Modifier
            .background(FennoTroPine)
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.layout_margin_extra_large),
                vertical = dimensionResource(R.dimen.layout_margin_large)
            ),
        contentAlignment = Alignment.Center,
    ) {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors().copy(
                containerColor = FennoTroWhite
            ),
        ) {
            // Color.Unspecified turns tinting off, so the logo drawable keeps its own colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_gfm_logo_green),
                contentDescription = "",
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.layout_margin_intermediate))
                    .width(69.dp)
                    .height(24.dp)
                    .align(Alignment.CenterHorizontally),
                tint = Color.Unspecified
            )

            // When no campaign bitmap is available, a bundled placeholder drawable fills the image
            // slot.
            if (shareAssetData.campaignImageBitmap == null) {
                Image(
                    painter = painterResource(id = R.drawable.empty_photo),
                    contentDescription = "",
                )
            } else {
                Image(
                    bitmap = shareAssetData.campaignImageBitmap,
                    contentDescription = "",
                )
            }

            Column(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.layout_margin_medium)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.layout_margin_medium)),
                    text = shareAssetData.fundName,
                    style = TextStyle(
                        fontFamily = GFMFont,
                        fontWeight = FontWeight(500),
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        color = FennoTroBlack2
                    ),
                )
                // progress is passed straight through; the preview uses 0.5 for a half-filled bar.
                RoundedLinearProgressBar(
                    progress = shareAssetData.progress
                )
                // The currency symbol is joined to each amount by plain string concatenation, with
                // no grouping separators. With the preview data, "$1200" and "$3000" fill the
                // resource's two format arguments in order.
                val raisedAmount = String.format(
                    stringResource(R.string.progress_bar_raised),
                    shareAssetData.currencySymbol + shareAssetData.currentAmount,
                    shareAssetData.currencySymbol + shareAssetData.goalAmount
                )
                Text(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.layout_margin_small),
                            bottom = dimensionResource(R.dimen.layout_margin_large)
                        ),
                    text = raisedAmount,
                    style = TextStyle(
                        fontFamily = GFMFont,
                        fontWeight = FontWeight(400),
                        fontSize = 14.sp,
                        lineHeight = 24.sp,
                        color = FennoTroLightGray
                    ),
                )
            }
        }
    }
}

/**
 * This previews only ShareAssetContent, so no Picture is recorded and no share callback runs.
 */
@Preview
@Composable
fun ShareAssetWidgetsPreview() {
    ShareAssetContent(
        ShareAssetData(
            fundName = "Help us provide books to our local libraries",
            progress = 0.5f,
            currentAmount = 1200,
            goalAmount = 3000,
            currencySymbol = "$",
            campaignImageBitmap = null
        )
    )
}
