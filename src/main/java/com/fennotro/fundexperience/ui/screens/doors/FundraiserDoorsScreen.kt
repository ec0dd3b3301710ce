/*
 * Renders the screen where a fundraiser picks how to tell their story: a close button, a heading,
 * and two tappable option cards split by an "or" separator. Each card comes from CampaignOptions,
 * which uses the integer constants declared here to choose its heading. Tapping a card hands
 * control to the injected NavHostController. The top card goes to the video route and the bottom
 * card goes to the story-creation route. Closing the screen first flips a remembered flag that
 * recolours the status bar, then calls the caller's back callback.
 */
package com.fennotro.fundexperience.ui.screens.doors

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBeige
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlue
import com.fennotro.dsm.theme.FennoTroLightBlueF7
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.ChangeStatusBarColor
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.navigation.FundraiserCreateStoryScreen
import com.fennotro.fundexperience.ui.screens.doors.widgets.OrSeparator

/**
 * CampaignOptions compares titleType only against this value, which selects the two-part heading
 * with the beta badge.
 */
const val RECORD_VIDEO_TITLE = 1

/**
 * This value is never compared directly: any titleType other than RECORD_VIDEO_TITLE, this one
 * included, renders the plain image-and-written-story heading.
 */
const val IMAGE_AND_WRITTEN_STORY_TITLE = 2

/**
 * When no controller is passed, navController falls back to one remembered in this composition, so
 * the navigate calls in both option cards go to whichever controller the caller supplies.
 */
@Composable
fun FundraiserDoorsScreen(
    navController: NavHostController = rememberNavController(),
    onBackButton: () -> Unit
) {
    // Switches the status bar to white once the screen is being closed
    val statusBarColor = remember {
        // The flag starts false, so the status bar is beige on entry, matching the column
        // background below.
        mutableStateOf(false)
    }
    // This runs on every recomposition, so changing the flag is enough to re-apply the colour as
    // an ARGB int.
    ChangeStatusBarColor(
        color = if (statusBarColor.value) FennoTroWhite.toArgb() else FennoTroBeige.toArgb()
    )
    Surface (
        modifier = Modifier.fillMaxSize()
    ) {
        // The padding has no bottom value, so content can reach the lower edge of the beige area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FennoTroBeige)
                .padding(
                    start = dimensionResource(id = R.dimen.layout_margin_large),
                    top = dimensionResource(id = R.dimen.layout_margin_medium),
                    end = dimensionResource(id = R.dimen.layout_margin_large)
                ),
        ) {
            // The close icon is the only exit control on this screen, and the screen itself
            // doesn't pop the back stack.
            Image(
                painter = painterResource(id = R.drawable.ic_close_circle),
                contentDescription = "close button",
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(id = R.dimen.layout_margin_very_small)
                    )
                    .clickable {
                        // The flag is set before the callback runs, so any recomposition that
                        // happens during the exit already picks white.
                        statusBarColor.value = true
                        // Leaving the screen is up to the caller's callback.
                        onBackButton()
                    },
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = stringResource(id = R.string.fundraiser_type_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.layout_margin_very_large),
                        bottom = dimensionResource(id = R.dimen.layout_margin_very_large)
                    ),
                color = FennoTroBlack,
                fontSize = 28.sp,
                fontWeight = FontWeight(500),
                fontFamily = GFMFont
            )
            // The trailing lambda becomes onClick, so tapping the video card navigates by a
            // literal route string.
            CampaignOptions(
                iconId = R.drawable.ic_record_video,
                messageId = R.string.create_authentic_conection_with_donors,
                titleType = RECORD_VIDEO_TITLE
            ) {
                navController.navigate("FundraiserClipsLaunchScreen")
            }
            // The 24dp spacers give equal gaps above and below the separator.
            Spacer(modifier = Modifier.size(24.dp))
            OrSeparator()
            Spacer(modifier = Modifier.size(24.dp))
            CampaignOptions(
                iconId = R.drawable.ic_write_story,
                messageId = R.string.share_a_bit_more_detail,
                titleType = IMAGE_AND_WRITTEN_STORY_TITLE
            ) {
                // Unlike the first card, this card's route comes from the navigation object's
                // route property instead of a string literal.
                navController.navigate(FundraiserCreateStoryScreen.route)
            }
        }
    }
}

/**
 * Draws one selectable option card. iconId and messageId are resource ids, and titleType only
 * chooses which heading is shown between them.
 */
@Composable
fun CampaignOptions(
    iconId: Int,
    messageId: Int,
    titleType: Int,
    onClick: () -> Unit
) {
    // fillMaxWidth followed by wrapContentWidth lets the content measure freely and centres it.
    // Because the inner Column also fills the width, the card still spans the full width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .clickable {
                // Because clickable comes before shadow in the chain, the touch area is the card's
                // full bounds.
                onClick()
            }
            .shadow(
                elevation = 3.dp,
                shape = RoundedCornerShape(16.dp)
            ),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)

    ) {
        // The beige Column background gives the card its fill colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(FennoTroBeige),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = iconId),
                contentDescription = "icon",
                modifier = Modifier.padding(top = 40.dp)
            )
            // For example, passing titleType 1 shows the video heading with its badge, while 2 (or
            // any other value) shows the plain 24sp text.
            if (titleType == RECORD_VIDEO_TITLE) {
                RecordVideoTitle()
            } else {
                Text(
                    text = stringResource(id = R.string.image_and_written_story),
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.layout_margin_very_large)
                    ),
                    color = FennoTroBlack,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont
                )
            }
            // The positional arguments are start, top, end and bottom, in that order, which gives
            // the message a larger bottom margin than top margin.
            Text(
                text = stringResource(id = messageId),
                modifier = Modifier.padding(
                    dimensionResource(id = R.dimen.layout_margin_large),
                    dimensionResource(id = R.dimen.layout_margin_medium),
                    dimensionResource(id = R.dimen.layout_margin_large),
                    dimensionResource(id = R.dimen.layout_margin_very_large)
                ),
                color = FennoTroBlack,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont,
                textAlign = TextAlign.Center
            )
        }
    }

}

@Composable
fun RecordVideoTitle() {
    // The title and badge are centred as a pair. The extra start padding of medium width moves
    // that pair slightly right of the card's centre.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.layout_margin_medium),
                top = dimensionResource(id = R.dimen.layout_margin_very_large)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Because the row aligns children to the top, this top padding pushes the title down so
        // the badge sits higher, like a superscript.
        Text(
            text = stringResource(id = R.string.record_video),
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.layout_margin_very_small)
            ),
            color = FennoTroBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont
        )
        // The badge background and clip share the same 6dp radius, so the pale blue fill and its
        // contents end at the same rounded corners.
        Box(
            modifier = Modifier
                .background(
                    color = FennoTroLightBlueF7,
                    shape = RoundedCornerShape(6.dp)
                )
                .clip(RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The single tiny-margin padding on all sides sets the size of the badge around its
            // 12sp bold label.
            Text(
                text = stringResource(id = R.string.beta),
                modifier = Modifier.padding(
                    dimensionResource(id = R.dimen.layout_margin_tiny)
                ),
                color = FennoTroBlue,
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                fontFamily = GFMFont
            )
        }
    }
}
