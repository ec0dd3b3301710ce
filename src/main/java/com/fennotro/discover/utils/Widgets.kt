/*
 * Builds the Compose pieces of a discover screen: a green-ringed round button, a fundraiser card,
 * section headings, a start-campaign prompt and a nearby-campaigns prompt. Almost all of them are
 * stateless. They draw from their arguments and pass taps back through callbacks, a NavController
 * or a permission launcher. CampaignCard is the exception, keeping one remembered flag that
 * follows the thumbnail's load state. Several functions emit sibling nodes, such as a Text
 * followed by a Spacer, without their own container, so their vertical stacking depends on the
 * caller placing them in a Column or similar layout.
 */
package com.fennotro.discover.utils

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.fennotro.campaignexperience.navigation.CampaignExperienceNavigationScreens
import com.fennotro.common.util.LocationUtils
import com.fennotro.common.utility.TimeConverter
import com.fennotro.common.utility.formatNumberByLocaleCurrency
import com.fennotro.core.dsm.R as DsmR
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel
import com.fennotro.dsm.buttons.GenericButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroTransparent
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.RoundedLinearProgressBar
import com.fennotro.feature.discover.R
import com.fennotro.model.Fundraiser

/**
 * Draws a flat white circular button with a 1dp green outline. Its content lambda is empty, so
 * only the fill and ring show, and its size comes from the Material button's default minimum size
 * and padding.
 */
@Composable
fun RoundedButtonWithGreenBorder(onClick: () -> Unit) {

    // CircleShape is given both as the button shape and as a clip, so the fill, the border and any
    // drawing that extends past the bounds all stay inside the circle.
    Button(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .clip(CircleShape),
        shape = CircleShape,
        colors=ButtonDefaults.buttonColors(
            containerColor =FennoTroWhite
        ),
        elevation=ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp
        ),
        border = BorderStroke(width = 1.dp, color = FennoTroGreen)
    ) {}
}

/**
 * Card tap navigates to the campaign details route built from campaign.url, while a tap on the
 * share badge calls onClick. When isFromNearBy is true the badge is not drawn, so onClick can
 * never fire.
 */
@Composable
fun CampaignCard(modifier: Modifier = Modifier,
    locationFontSize: TextUnit = 16.sp,
    campaign: Fundraiser,
    maxLines: Int = 1,
    amountRaisedFontSize: TextUnit = 16.sp,
    isFromNearBy: Boolean = false,
    navController: NavController,
    onClick: () -> Unit
) {

    // When currencycode is null, both amounts fall back to "USD". Raised and goal always use the
    // same code, so the two figures stay comparable.
    val raisedAmount = formatNumberByLocaleCurrency(campaign.realbalance, campaign.currencycode ?: "USD")
    val goalAmount = formatNumberByLocaleCurrency(campaign.goalamount, campaign.currencycode ?: "USD")
    // Shows the placeholder icon while the thumbnail is not displayed
    val showPlaceHolder = remember {
        // The flag starts at true so the icon is visible before the image loader reports anything.
        // It is remembered so it survives recomposition while the load callbacks update it.
        mutableStateOf(true)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }, onClick = {
                        navController.navigate(
                            CampaignExperienceNavigationScreens.CampaignDetailsScreen().getRoute(
                                campaign.url.toString()
                            )
                        )
                    })
                .aspectRatio(16f / 9f),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            )
        ) {

            Box(modifier = Modifier.fillMaxSize()) {
                // The three load callbacks are the only writers of showPlaceHolder. Loading and
                // error set it to true, and success sets it to false, so a failed load keeps the
                // icon on screen. Crop fills the whole 16:9 box and trims overflow.
                AsyncImage(
                    model = campaign.thumbImgUrl,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = "campaign image",
                    contentScale = ContentScale.Crop,
                    onLoading = { showPlaceHolder.value = true },
                    onSuccess = { showPlaceHolder.value = false },
                    onError = { showPlaceHolder.value = true }
                )

                // The icon is composed after the image, so it draws on top of it. Because the Box
                // uses default alignment, the icon sits 12dp square at the top-start corner.
                if (showPlaceHolder.value) {
                    Image(
                        modifier = Modifier
                            .size(12.dp)
                            .wrapContentHeight(),
                        painter = painterResource(id = DsmR.drawable.ic_new_gfm_photo),
                        contentDescription = "empty photo icon"
                    )
                } else {
                    Box {}
                }

                // Only cards not shown from a nearby list get the share badge, which is pinned 8dp
                // in from the top-end corner.
                if (!isFromNearBy) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.TopEnd)
                            .padding(top = 8.dp, end = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {

                        // Modifier order matters here. The white circle is painted before the 4dp
                        // padding, so it spans 24 + 2 × 4 = 32dp. The clickable is applied after
                        // the padding, so the tap area is only the inner 24dp icon.
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(FennoTroWhite, CircleShape)
                                .clip(CircleShape)
                                .padding(4.dp)
                                .clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() },
                                    onClick = onClick
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                            ) {
                            Image(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(id = DsmR.drawable.ic_share),
                                contentDescription = "deleteIcon",
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = campaign.locationtext.toString(),
            color = FennoTroLightGray,
            fontSize = locationFontSize,
            fontFamily = GFMFont
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = campaign.fundname,
            color = FennoTroBlack,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The placeholders are replaced as literal text rather than through String.format. Each
        // translation of the template therefore has to contain "%1$s" and "%2$s" exactly, or the
        // amount is simply not inserted.
        Text(
            text = stringResource(
                R.string.campaign_raised_amount_template
            ).replace("%1\$s", raisedAmount).replace("%2\$s", goalAmount),
            color = FennoTroBlack,
            fontSize = amountRaisedFontSize,
            fontFamily = GFMFont
        )
        Spacer(modifier = Modifier.size(4.dp))
        // A null lastDonationAt is turned into 0 before being handed to TimeConverter. The
        // resulting text is substituted for the first literal "%s" pattern and for every later
        // one.
        Text(
            text = stringResource(R.string.last_donate).replace(
                "%s", TimeConverter().getTimeBreakdown(
                    campaign.lastDonationAt?.toLong() ?: 0
                )
            ),
            color = FennoTroBlack,
            fontFamily = GFMFont
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The progress bar is omitted entirely when goalProgress is null rather than being drawn
        // at zero.
        campaign.goalProgress?.let {
            RoundedLinearProgressBar(
                progress = it.toFloat()
            )
        }
    }
}

/**
 * Places the location heading at the left and the change icon with its label at the right, using
 * SpaceBetween. Neither element has a click handler here.
 */
@Composable
fun ChangeLocationRow(locationText: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = locationText,
            color = FennoTroBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont
        )

        Row(
            modifier = Modifier
                .wrapContentSize()
        ) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_change_location
                ),
                contentDescription = "change icon",
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(
                    R.string.change
                ),
                color = FennoTroGreen,
                fontSize = 14.sp,
                fontFamily = GFMFont
            )
        }
    }
    // This spacer is a sibling of the Row, not part of it, so the 32dp gap only appears below the
    // row when the caller stacks children vertically.
    Spacer(modifier = Modifier.size(32.dp))
}

/**
 * Emits the heading and a 24dp gap as two separate nodes, so the caller's layout decides how they
 * are stacked.
 */
@Composable
fun CampaignHeader() {
    Text(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
        ),
        text = stringResource(R.string.recommended_for_you),
        color = FennoTroBlack,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = GFMFont
    )
    Spacer(modifier = Modifier.size(24.dp))
}

/**
 * The bold heading and the green button both invoke the same onClick, giving the user two
 * equivalent ways to start.
 */
@Composable
fun StartCampaign(onClick: () -> Unit) {

    Text(
        modifier = Modifier.clickable(
            onClick = onClick
        ),
        text = stringResource(R.string.start_campaign_label),
        color = FennoTroBlack,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = GFMFont
    )

    Spacer(modifier = Modifier.size(16.dp))
    // fillMaxWidth(.65f) makes the button 65% of the width available to it. For example, 360dp of
    // space gives a 234dp button.
    GenericButton(
        borderColor = FennoTroTransparent,
        backgroundColor = FennoTroGreen,
        contentColor = FennoTroWhite,
        label = stringResource(R.string.start_a_fennotro),
        modifier = Modifier.fillMaxWidth(.65f),
        onClick = onClick
    )
}

/**
 * Shows a prompt inviting the user to find nearby campaigns. The only action wired here is the
 * round button, which requests the fine-location permission through launcher. The Boolean grant
 * result goes to whatever callback the launcher was registered with.
 */
@Composable
fun NearbyCampaignsItem(
    context: Context,
    locationUtil: LocationUtils,
    viewModel: DiscoverFragmentViewModel,
    launcher: ManagedActivityResultLauncher<String, Boolean>
) {

    Text(
        text = stringResource(R.string.nearby),
        color = FennoTroBlack,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = GFMFont
    )

    Spacer(modifier = Modifier.size(24.dp))

    // The 2dp elevation lifts this card above the flat campaign cards and buttons in this file,
    // which all use zero elevation.
    Card(
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.padding(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.size(48.dp))
                Text(
                    text = stringResource(R.string.explore_the_campaigns_around_you),
                    color = FennoTroLightGray,
                    fontSize = 16.sp,
                    fontFamily = GFMFont,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.size(16.dp))

                // The launcher's String input and Boolean output match a single-permission
                // request, so the string passed in is the platform permission name.
                RoundedButtonWithGreenBorder(
                    onClick = {
                        launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                )

                Spacer(modifier = Modifier.size(16.dp))

                Text(
                    text = stringResource(R.string.or_enter_a_location),
                    color = FennoTroGreen,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GFMFont
                )

                Spacer(modifier = Modifier.size(16.dp))
            }

            // The illustration spans the card's full width, with its height following the drawable
            // since the height is wrapped. Crop scales it to fill without distortion.
            Image(
                painter = painterResource(
                    id = R.drawable.nearby_campaigns_no_location
                ),
                contentDescription = "No location image",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.Crop
            )
        }
    }
    // A trailing 24dp gap, emitted as a sibling like the heading spacer above, separates this
    // block from whatever the caller places next.
    Spacer(modifier = Modifier.size(24.dp))
}
