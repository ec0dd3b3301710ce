/*
 * Shows the nonprofit chosen for a fundraiser and lets the user remove it or continue.
 * SelectedNonProfitScreen collects the view model's state, calls initialize once, logs each user
 * action and forwards it, then navigates when the view model reports a saved draft or a removed
 * charity. SelectedNonProfitScreenContents holds no state of its own: it picks between a
 * full-screen spinner, the charity card, or a placeholder spinner while removal runs. Continuing
 * follows a fixed order: saveDraftCampaign must first set savedDraft; only then are the view
 * model's onContinueClick and the caller's onContinueClick run.
 */
package com.fennotro.fundexperience.ui.screens.charity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.widgets.Header
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.ui.screens.campaign.Heading
import com.fennotro.fundexperience.ui.utils.extensions.getFormattedAddressAndEin
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel
import com.fennotro.model.Address
import com.fennotro.model.Charity

/**
 * Connects SelectedNonProfitViewModel to the stateless contents and turns its one-shot flags into
 * navigation; navController handles removal, while the lambdas handle back, close and continue.
 */
@Composable
internal fun SelectedNonProfitScreen(
    navController: NavController,
    viewModel: SelectedNonProfitViewModel,
    popBackStack: () -> Unit,
    onContinueClick: () -> Unit,
    onClose: () -> Unit,
) {
    // Both flows are collected as Compose state, so any new emission recomposes this function and
    // re-checks the flag blocks below.
    val uiState by viewModel.uiState.collectAsState()
    val onSelectedCharityRemoved by viewModel.onSelectedCharityRemoved.collectAsState()

    // Keyed on Unit, so initialize runs when the screen first enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // Each callback logs its own event name before delegating, so the log entry is written even if
    // the action that follows fails.
    SelectedNonProfitScreenContents(
        isLoading = uiState.isLoading,
        isRemovingCharity = uiState.isRemovingSelectedCharity,
        selectedNonProfit = uiState.selectedCharity,
        onEraseClicked = {
            LoggerKit.log("FundraiserCharitySelectedScreenRemoveCharityClicked")
            viewModel.removeSelectedNonProfit()
        },
        continueNext = {
            LoggerKit.log("FundraiserCharitySelectedScreenContinueClicked")
            viewModel.saveDraftCampaign(uiState.selectedCharity)
        },
        onBackButton = {
            LoggerKit.log("FundraiserCharitySelectedScreenBackClicked")
            popBackStack()
        },
        onCloseClick = {
            LoggerKit.log("FundraiserCharitySelectedScreenCloseClicked")
            onClose()
        }
    )

    // The effect enters composition when savedDraft turns true and runs once while it stays true;
    // if the flag drops to false and rises again, the effect restarts and navigates again. The
    // view model's onContinueClick is called before the caller's callback.
    if (uiState.savedDraft) {
        LaunchedEffect(Unit) {
            viewModel.onContinueClick()
            onContinueClick()
        }
    }

    // Pops every destination above the "BeneficiaryScreen" route but keeps that route itself
    // (inclusive = false), so the user lands back on it. This only happens after a removal has
    // been reported.
    if (onSelectedCharityRemoved) {
        LaunchedEffect(Unit) {
            navController.popBackStack(
                route = "BeneficiaryScreen",
                inclusive = false
            )
        }
    }
}

/**
 * Draws the screen from plain values and callbacks, which lets previews render it without a view
 * model.
 */
@Composable
internal fun SelectedNonProfitScreenContents(
    isLoading: Boolean,
    isRemovingCharity: Boolean,
    selectedNonProfit: Charity?,
    onEraseClicked: () -> Unit,
    continueNext: () -> Unit,
    onBackButton: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Holds the card's last measured height in dp so the removal spinner can keep the same space.
    // It stays 0.dp until a card has been laid out at least once.
    val charityItemHeight = remember { mutableStateOf(0.dp) }
    // Needed to turn the pixel height from LayoutCoordinates into dp.
    val density = LocalDensity.current
    Surface(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        )
        {
            // While loading, only the centred spinner shows; the header, and with it back and
            // close, is hidden.
            if (!isLoading) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    Header({ onBackButton() }, { onCloseClick() })
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.layout_margin_large))
                            .fillMaxHeight()
                    ) {
                        Heading()
                        // With no removal in progress and a null selectedNonProfit, nothing is
                        // drawn between the heading and the Continue button.
                        if (!isRemovingCharity) {
                            selectedNonProfit?.let {
                                // Remember the item's measured height so the loader can keep the same size
                                val onCharityItemHeightListener: (LayoutCoordinates) -> Unit =
                                    remember(charityItemHeight, density) {
                                        { coordinates ->
                                            charityItemHeight.value =
                                                with(density) { coordinates.size.height.toDp() }
                                        }
                                    }
                                // onGloballyPositioned sits after the top padding, so the size it
                                // records is the card's own height, not including that padding.
                                CharityItem(
                                    charityItem = it,
                                    onEraseClicked = onEraseClicked,
                                    modifier = Modifier
                                        .padding(top = dimensionResource(id = R.dimen.layout_margin_very_large))
                                        .onGloballyPositioned(
                                            onCharityItemHeightListener
                                        ),
                                )
                            }
                        } else {
                            // The height is applied before the padding, so the stored card height
                            // is the spinner's total height, padding included.
                            RemovingCharityLoading(
                                modifier = Modifier
                                    .height(height = charityItemHeight.value)
                                    .padding(top = dimensionResource(id = R.dimen.layout_margin_very_large))
                            )
                        }
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.layout_margin_very_large))
                        ) {
                            // The button is shown whether or not a charity is present;
                            // continueNext then passes the current selectedCharity, which may be
                            // null.
                            RoundedBlackButton(
                                text = stringResource(id = R.string.continue_label),
                                onClick = { continueNext() }
                            )
                        }

                    }
                }
            } else {
                // Drawn at 32.dp in the middle of the surface, the same size as the removal
                // spinner.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                    color = FennoTroGreen
                )
            }
        }
    }
}

/**
 * Public so it can be reused elsewhere; the caller's modifier is applied first, before the card's
 * own width, border and padding.
 */
@Composable
fun CharityItem(
    charityItem: Charity,
    onEraseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .border(
                shape = RoundedCornerShape(12.dp),
                width = 2.dp,
                color = FennoTroNeutralGray40
            )
            .padding(20.dp)
    ) {
        // The label has weight 1f, so it takes all width left over and pushes the close button to
        // the right edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentHeight()
        ) {
            Text(
                text = stringResource(R.string.selected_nonprofit),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(450),
                    color = FennoTroLightGray,
                    fontFamily = GFMFont,
                    lineHeight = 22.sp,
                ),
            )
            Box(
                contentAlignment = Alignment.TopEnd,
                modifier = Modifier.wrapContentSize()
            ) {
                // The button passes onEraseClicked straight through; the card does no logging or
                // confirmation itself.
                IconButton(
                    onClick = onEraseClicked,
                    modifier = Modifier.size(32.dp, 32.dp)
                ) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = "erase")
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A fixed 59×57 dp tile with a grey rounded background. Its transparent border keeps
            // the outline space without drawing a line.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(59.dp, 57.dp)
                    .border(
                        width = 2.dp,
                        color = Color.Transparent,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .background(
                        color = FennoTroGray5,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .align(Alignment.CenterVertically)
            ) {
                // Coil loads logoUrl with a crossfade. The same generic charity icon is used as
                // the loading placeholder and on error, so a missing or failed logo still leaves
                // the tile filled. ContentScale.Inside only ever shrinks the image, never enlarges
                // it, to fit 40 dp.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(charityItem.logoUrl)
                        .crossfade(true)
                        .placeholder(com.fennotro.core.dsm.R.drawable.ic_charity)
                        .error(com.fennotro.core.dsm.R.drawable.ic_charity)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp, 40.dp),
                    contentScale = ContentScale.Inside
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen.layout_margin_medium))
            ) {
                // A null name becomes an empty string, so the line still takes space rather than
                // failing.
                Text(
                    text = charityItem.name.orEmpty(),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(450),
                        color = FennoTroBlack,
                        fontFamily = GFMFont,
                        lineHeight = 22.sp,
                    )
                )
                // The text comes from the getFormattedAddressAndEin extension on Charity.
                Text(
                    text = charityItem.getFormattedAddressAndEin(),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(450),
                        color = FennoTroLightGray,
                        fontFamily = GFMFont,
                        lineHeight = 22.sp,
                    ),
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.layout_margin_very_small))
                )
            }
        }
    }
}

/**
 * The caller's modifier comes first and fillMaxWidth is added after it, so a height given by the
 * caller still holds while the spinner centres across the full width.
 */
@Composable
private fun RemovingCharityLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = FennoTroGreen
        )
    }
}

/**
 * Shows the resting state: not loading, not removing, and a charity with name, EIN, city and state
 * but no logoUrl, so the tile shows the fallback icon.
 */
@PreviewLightDark
@Composable
private fun SelectedNonProfitScreenContentsPreview() {
    SelectedNonProfitScreenContents(
        isLoading = false,
        isRemovingCharity = false,
        selectedNonProfit = Charity(
            name = "American Red Cross",
            ein = "530196605",
            address = Address(
                city = "Washington",
                state = "DC"
            )
        ),
        onEraseClicked = {},
        continueNext = {},
        onBackButton = {},
        onCloseClick = {}
    )
}

/**
 * Renders the card alone with only a name, which shows how a missing address, EIN and logo are
 * laid out.
 */
@PreviewLightDark
@Composable
fun PreviewCharityItem() {
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart)
    {
        CharityItem(
            charityItem = Charity(name = "Charity"),
            onEraseClicked = {},
        )
    }
}
