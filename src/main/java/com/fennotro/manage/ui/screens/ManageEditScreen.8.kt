package com.fennotro.manage.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.webview.YouTubePlayerComposable
import com.fennotro.dsm.widgets.Separator
import com.fennotro.manage.R

// Cover media section of the edit screen: the campaign image or video,
// with the edit button placed over it.
@Composable
fun CoverMedia(
    campaignImageUrl: String?,
    mediaId: String?,
    isClickable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
    onEditClick: () -> Unit
) {

    // Depending on if the image has a video then we display the YouTube Player
    // or just display a Image view
    Column(
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.layout_margin_large),
                    end = dimensionResource(R.dimen.layout_margin_large),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.cover_media),
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // A blank mediaId counts as no video, so only a non-blank id shows the player;
            // otherwise the image is shown.
            if (mediaId.isNullOrBlank()) {
                // Padding comes before clip, so the rounded corners are cut on the image itself,
                // not on the top gap. Height is fixed at 193dp and Crop fills it.
                AsyncImage(
                    contentDescription = "campaign image",
                    model = campaignImageUrl,
                    modifier =
                        Modifier
                            .height(193.dp)
                            .padding(
                                top = dimensionResource(R.dimen.layout_margin_small)
                            )
                            .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Unlike the image, no fixed height is set here.
                YouTubePlayerComposable(
                    videoId = mediaId,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Declared after the media so the Box stacks it on top of it, pinned to the top-right
            // corner.
            Box(
                modifier = Modifier.wrapContentSize()
                    .align(Alignment.TopEnd)
                    .padding(
                        top = dimensionResource(R.dimen.layout_margin_medium),
                        end = dimensionResource(R.dimen.layout_margin_medium)
                    )
            ) {

                // The clickable flag and toast state are passed through unchanged; this screen
                // does not read them.
                EditButton(
                    onEditClick,
                    isClickable,
                    showCampaignCantBeEditedToast
                )
            }
        }


        // The Separator after this Column sits outside it, so it is not inset by the large side
        // margins.
        Spacer(modifier = Modifier.size(16.dp))

    }

    // Separator
    Separator()
}
