/*
 * Lets the user pick which of their fundraisers becomes the active one, or go on to create a new
 * one. FundraiserSelectScreen watches two state flows on FundraiserSelectViewModel: one for
 * loading the fundraiser list and one for saving the chosen fund. FundraiserList builds the draft,
 * active and deleted sections and a create button that floats over the list. Tapping an active
 * card runs FundCardDetails' click handler, which first writes the tapped fund into the view
 * model's shared selectedFund state and then asks the view model to save. When the save completes,
 * the screen navigates back.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fennotro.analytics.LoggerKit
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroDisabledCardShadow
import com.fennotro.dsm.theme.FennoTroEnabledCardShadow
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.Loading
import com.fennotro.feature.sharedfeature.R
import com.fennotro.sharedfeature.utils.fundraiserSelect.ActiveFundSaveState
import com.fennotro.sharedfeature.utils.fundraiserSelect.FundraiserSelectState
import com.fennotro.sharedfeature.utils.fundraiserSelect.FundThumbnailAndName
import com.fennotro.sharedfeature.utils.fundraiserSelect.HeaderComponent
import com.fennotro.sharedfeature.utils.fundraiserSelect.ProgressBarAmountRaisedAndCreatedAt
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel

const val MINIMUM_PROGRESS = 0.05f

@Composable
fun FundraiserSelectScreen(
    viewModel: FundraiserSelectViewModel = hiltViewModel(),
    navigateToCreateFlow: () -> Unit,
    onBack: () -> Unit,
    navigateToPreviousScreen: () -> Unit,
) {
    // collectAsState recomposes the screen on each emission, so the when blocks below always match
    // the latest state.
    val fundraiserSelectState by viewModel.fundraiserSelectState.collectAsState()
    val activeFundSaveState by viewModel.activeFundSaveState.collectAsState()
    val selectedFund = remember {
        mutableStateOf(false)
    }
    when (fundraiserSelectState) {
        FundraiserSelectState.Initial -> {
            // Keying on Unit runs initialize once while the Initial branch stays in the
            // composition, not on every recomposition.
            LaunchedEffect(key1 = Unit) {
                viewModel.initialize()
            }
        }

        FundraiserSelectState.Loading -> {
            Loading()
        }

        is FundraiserSelectState.Completed -> {
            // Built only in Completed, so the view model's campaign lists and selectedFund are
            // read after loading has finished.
            Surface(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = FennoTroWhite,
                        )
                        .padding(
                            start = 24.dp,
                            top = 12.dp,
                            end = 24.dp,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HeaderComponent({ onBack() }, { navigateToCreateFlow() })
                    // viewModel.selectedFund is passed as the MutableState itself, not its value.
                    // A card click writes into the view model's state directly.
                    FundraiserList(
                        viewModel.draftCampaigns,
                        viewModel.activeCampaigns,
                        viewModel.deletedCampaigns,
                        navigateToCreateFlow,
                        viewModel.selectedFund,
                    ) { isDraft ->
                        if (isDraft) {
                            navigateToCreateFlow()
                        } else {
                            viewModel.saveActiveFund()
                        }
                    }
                }
            }
        }

        is FundraiserSelectState.Error -> {
            // Retrying from the load error calls initialize again, which restarts the whole load.
            GenericErrorDialog {
                viewModel.initialize()
            }
        }

        else -> {}
    }
    // Evaluated on its own after the list when, so a save spinner or error dialog is drawn as a
    // sibling over the still-visible list.
    when (activeFundSaveState) {
        is ActiveFundSaveState.Initial -> {}
        is ActiveFundSaveState.Loading -> {
            Loading()
        }

        is ActiveFundSaveState.Completed -> {
            // Runs navigateToPreviousScreen once when this branch enters the composition. A
            // recomposition while the state is still Completed does not navigate twice.
            LaunchedEffect(Unit) {
                navigateToPreviousScreen()
            }
        }

        is ActiveFundSaveState.Error -> {
            GenericErrorDialog {
                // A save failure also calls initialize, which reloads the list rather than
                // repeating saveActiveFund.
                viewModel.initialize()
            }
        }

        else -> {}
    }
}

/**
 * Gets null or empty lists and renders each section only when its list has entries. The list and
 * the create button share one Box, so the button overlays the bottom of the list.
 */
@Composable
private fun FundraiserList(
    draftCampaigns: List<FundraiserSelectUseCaseModel>?,
    activeCampaigns: List<FundraiserSelectUseCaseModel>?,
    deletedCampaigns: List<FundraiserSelectUseCaseModel>?,
    navigateToCreateFlow: () -> Unit,
    selectedFund: MutableState<ActiveFundUseCaseModel>,
    onClickAction: (Boolean) -> Unit,
) {
    Box(modifier = Modifier) {
        LazyColumn {
            item {
                SelectFundraiserHeader()
            }

            if (!draftCampaigns.isNullOrEmpty()) {
                // Only the first draft is shown, with zero progress and clicks disabled, even when
                // several drafts exist.
                val draftCampaign = draftCampaigns.firstOrNull()
                if (draftCampaign != null) {
                    item {
                        CampaignTypeTitle(stringResource(R.string.draft_fundraisers))
                    }
                    item {
                        FundCardDetails(draftCampaign, 0f, selectedFund, false) {
                            onClickAction.invoke(true)
                        }
                    }
                }
            }

            if (!activeCampaigns.isNullOrEmpty()) {
                item {
                    CampaignTypeTitle(stringResource(R.string.active_fundraisers))
                }
                items(activeCampaigns) { campaign ->
                    val progress =
                        ((campaign.amountRaised?.toFloat() ?: 0f) / campaign.goalAmount.toFloat())
                    FundCardDetails(
                        campaign,
                        progress,
                        selectedFund,
                        true,
                    ) {
                        onClickAction.invoke(false)
                    }
                }
            }

            if (!deletedCampaigns.isNullOrEmpty()) {
                item {
                    CampaignTypeTitle(stringResource(R.string.deleted_fundraisers))
                }
                items(deletedCampaigns) { campaign ->
                    FundCardDetails(
                        campaign,
                        0f,
                        selectedFund,
                        false,
                    ) {}
                }
            }
            // Spacer after the list to make the space for the button
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(82.dp),
                )
            }
        }
        // Declared after the LazyColumn in the same Box, so it draws on top and stays pinned to
        // the bottom centre while the list scrolls beneath it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter),
        ) {
            // Logs two analytics events before opening the create flow. It is the same action as
            // the header's create callback.
            BigColorRoundedButton(
                onClick = {
                    LoggerKit.log(" Fundraiser Create CTA Clicked")
                    LoggerKit.log("FundraiserSelectScreenStartAFennoTroClicked")
                    navigateToCreateFlow.invoke()
                },
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 24.dp),
                buttonText = stringResource(R.string.start_a_fennotro),
                backgroundColor = FennoTroDarkGreen,
            )
        }
    }
}

/**
 * The page title followed by a 12dp gap. It is emitted inside one lazy item, so both scroll away
 * together.
 */
@Composable
fun SelectFundraiserHeader() {
    Text(
        modifier = Modifier
            .padding(top = 8.dp),
        text = stringResource(R.string.select_fundraiser),
        color = FennoTroBlack,
        fontSize = 24.sp,
        fontFamily = GFMFont,
        fontWeight = FontWeight(500),
    )
    Spacer(
        modifier = Modifier
            .size(12.dp),
    )
}

/**
 * Takes a nullable item. Every field read uses a safe call, so a null item renders an empty,
 * non-draft-styled card.
 */
@Composable
fun FundCardDetails(
    item: FundraiserSelectUseCaseModel?,
    progress: Float,
    selectedFund: MutableState<ActiveFundUseCaseModel>,
    enableClick: Boolean,
    onClickAction: () -> Unit,
) {
    // Styles a card as enabled only when isDraft is exactly false. A null item or a draft gets the
    // disabled shadow colours. The top padding comes after the shadow and clip but before
    // clickable, so the 8dp gap above the card cannot be tapped.
    Card(
        modifier = Modifier
            .shadow(
                elevation = 15.dp,
                shape = RoundedCornerShape(16.dp),
                clip = true,
                ambientColor = if (item?.isDraft == false) FennoTroEnabledCardShadow else FennoTroDisabledCardShadow,
                spotColor = if (item?.isDraft == false) FennoTroEnabledCardShadow else FennoTroDisabledCardShadow,
            )
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(top = 8.dp)
            .wrapContentHeight()
            .clickable(
                enabled = enableClick,
            ) {
                // Copies the tapped fund into the shared state. goalAmount is converted to Long,
                // and null charity and country values fall back to defaults. This assignment
                // happens before onClickAction, so whoever handles the click sees the new
                // selection.
                selectedFund.value = ActiveFundUseCaseModel(
                    fundId = item?.fundId,
                    fundName = item?.fundName,
                    thumbnailUrl = item?.thumbnailUrl,
                    fundUrl = item?.fundUrl,
                    currency = item?.currency,
                    goalAmount = item?.goalAmount?.toLong(),
                    isCharity = item?.isCharity ?: false,
                    countryCode = item?.countryCode ?: "",
                )
                onClickAction()
            },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = FennoTroWhite,
        ),
    ) {
        Column(
            modifier = Modifier
                .alpha(
                    alpha = if (item?.isDraft == true) {
                        0.6f
                    } else {
                        1f
                    },
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    all = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                FundThumbnailAndName(
                    thumbnailUrl = item?.thumbnailUrl,
                    fundName = item?.fundName,
                )
            }
            // The progress row appears only for non-draft items. The exact false check also
            // excludes a null item, which lets the smart cast use item's fields directly. Deleted
            // funds also reach this row, with progress 0.
            if (item?.isDraft == false) {
                ProgressBarAmountRaisedAndCreatedAt(
                    raisedAmount = item.amountRaised,
                    launchDate = item.launchDate.toString(),
                    progress = progress,
                )
            }
        }
    }
}

/**
 * Section heading shared by the draft, active and deleted groups, spaced 24dp above and 16dp
 * below.
 */
@Composable
fun CampaignTypeTitle(campaignTitle: String) {
    Text(
        modifier = Modifier
            .padding(
                top = 24.dp,
                bottom = 16.dp,
            ),
        text = campaignTitle,
        color = FennoTroBlack,
        fontSize = 20.sp,
        fontFamily = GFMFont,
        fontWeight = FontWeight(500),
    )
}
