/*
 * Shows a fundraiser's donations screen and switches what it draws based on the view model's
 * donation-loading state. DonationsScreen reads flows and values from DonationsViewModel and packs
 * them into a DonationScreenUiModel of display state, list state and row actions.
 * DonationScreenComponent then draws that model: a title row, a progress bar, raised and goal
 * amounts, an optional thank-donors card, and either an empty state or the donation list. Row
 * actions receive a list position, look up that donation in model.donations, and mark it as
 * selected before navigating or calling the model.
 */
package com.fennotro.donations.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.analytics.LoggerKit
import com.fennotro.donations.ui.model.DonationScreenActions
import com.fennotro.donations.ui.model.DonationScreenComponentState
import com.fennotro.donations.ui.model.DonationScreenListState
import com.fennotro.donations.ui.model.DonationScreenUiModel
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.donations.ui.utils.EmptyStateComponent
import com.fennotro.donations.ui.utils.EmptyStateComponentNoFundraiser
import com.fennotro.donations.ui.utils.DonationsProgressBar
import com.fennotro.donations.ui.utils.GoalAmountValue
import com.fennotro.donations.ui.utils.DonationsTitleRow
import com.fennotro.donations.ui.utils.SayThanksCard
import com.fennotro.donations.ui.utils.DonationsComponent
import com.fennotro.donations.ui.utils.GetDonationsState
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.dsm.padding.bottomNavPadding
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.formatNumber
import com.fennotro.dsm.widgets.ChangeStatusBarColor
import com.fennotro.dsm.widgets.OnResumeRefreshScreen
import com.fennotro.dsm.widgets.Loading

/**
 * Hosts the whole donations screen; navigation to create, manage and share screens is passed in as
 * callbacks rather than handled here, while in-feature routes go through navController.
 */
@Composable
fun DonationsScreen(
    navController: NavController,
    model: DonationsViewModel = hiltViewModel(),
    navigateToCreateFlow: () -> Unit,
    navigateToManageScreen: () -> Unit,
    navigateToShareScreen: (url: String) -> Unit,
) {
    // These three flows are collected as Compose state, so any emission recomposes this function;
    // the other model fields below are read through their .value instead.
    val getDonationsState by model.getDonationsState.collectAsState()
    val selectedDonation by model.selectedDonation.collectAsState()
    val firstThankDonation by model.firstThankDonation.collectAsState()

    // Kept as the holder rather than its value, so the URL is read only when share is tapped and
    // reflects the latest value at that moment.
    val activeFundUrl = model.activeFundUrl

    // Built once by remember with no keys, so the lambdas keep the navController and model from
    // the first composition and are not recreated on recomposition.
    val actions = remember {
        // Each position-based action first stores model.donations[pos] as the selected donation,
        // so the selection is in place before the navigation or model call that follows it; a
        // position outside the list would throw when indexed.
        DonationScreenActions(
            thankAllDonors = {
                navController.navigate(route = DonationFeatureDestination.SendThankAllScreen.route)
            },
            thankDonor = { pos ->
                model.setSelectedDonation(model.donations[pos])
                navController.navigate(route = DonationFeatureDestination.SendThankYouScreen.route)
            },
            deleteOfflineDonation = { pos ->
                model.setSelectedDonation(model.donations[pos])
                model.deleteOfflineDonation()
            },
            makeDonationAnonymous = { pos ->
                model.setSelectedDonation(model.donations[pos])
                model.makeDonationAnonymous()
            }
        )
    }

    // Sets the status bar to the gray used by this screen.
    ChangeStatusBarColor(FennoTroGray5.toArgb())
    // Passes model.refreshState as the resume callback, so the state is refreshed again when the
    // screen resumes.
    OnResumeRefreshScreen { model.refreshState() }
    Surface(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = bottomNavPadding
            ),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = model.backgroundColor
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Only one branch renders at a time; states not named here fall through to the
                // no-fundraiser layout in the else branch.
                when (getDonationsState) {
                    is GetDonationsState.Initial -> {
                        // Keyed on Unit, so initialize runs once each time this branch enters
                        // composition, not on every recomposition.
                        LaunchedEffect(Unit) {
                            model.initialize()
                        }
                    }
                    is GetDonationsState.Loading -> {
                        // A full-screen loader is shown only for the first load; paging uses
                        // FetchingMoreDonations below, which keeps the list visible.
                        Loading()
                    }
                    is GetDonationsState.Completed,
                    GetDonationsState.FetchingMoreDonations -> {

                        // Rebuilt on every recomposition from the model's current values, so it
                        // always reflects the latest amounts and flags.
                        val donationComponentState = DonationScreenComponentState(
                            showEmptyState = model.showEmptyState.value,
                            selectedDonation = selectedDonation,
                            firstThankDonation = firstThankDonation,
                            amountOfThanks = model.amountOfThanks.value,
                            showAddDonationButton = model.showAddDonationButton.value,
                            amountRaised = model.amountRaised.value,
                            goalAmount = model.goalAmount.value,
                            amountRaisedProgress = model.amountRaisedProgress.value,
                            currencySymbol = model.currencySymbol.value,
                            navigateToOfflineScreen = {
                                navController.navigate(DonationFeatureDestination.OfflineDonationsScreen.route)
                            }
                        )
                        // Holds paging state; loadMoreDonations is called through the model when
                        // the list asks for more and hasMoreDonations is true.
                        val donationListState = DonationScreenListState(
                            showLoadingProgressBar = model.showLoadingProgressBar.value,
                            donations = model.donations,
                            loadMoreDonations = { model.loadMoreDonations() },
                            hasMoreDonations = model.hasMoreDonations.value
                        )

                        // Bundles display state, the remembered actions and list state so the
                        // child composable gets one parameter.
                        val uiModel = DonationScreenUiModel(
                            donationScreenComponentState = donationComponentState,
                            donationScreenActions = actions,
                            donationScreenListState = donationListState
                        )


                        // orEmpty turns a null fund URL into an empty string before it is passed
                        // to the share screen.
                        DonationScreenComponent(
                            donationScreenUiModel = uiModel,
                            onShareAction = {
                                navigateToShareScreen(activeFundUrl.value.orEmpty())
                            },
                        )
                    }
                    is GetDonationsState.SendThankYouCompleted -> {
                        // Draws no UI in this state and asks the model to refresh instead.
                        model.refreshState()
                    }
                    is GetDonationsState.Error -> {
                        // Dismissing the error dialog leaves this screen for the manage screen.
                        GenericErrorDialog(
                            onDismissRequest = { navigateToManageScreen() },
                        )
                    }
                    else -> {
                        // The title row still offers the add-donation button, depending on
                        // showAddDonationButton, even when no fundraiser exists.
                        DonationsTitleRow(
                            showAddDonationButton = model.showAddDonationButton.value,
                        ) {
                            navController.navigate(DonationFeatureDestination.OfflineDonationsScreen.route)
                        }
                        // Tapping the empty-state action starts the create flow.
                        EmptyStateComponentNoFundraiser { navigateToCreateFlow() }
                    }
                }
            }
        }
    )

}


/**
 * Stateless renderer: everything it shows comes from donationScreenUiModel, and every user action
 * is forwarded to its actions or to onShareAction.
 */
@Composable
fun DonationScreenComponent(
    donationScreenUiModel: DonationScreenUiModel,
    onShareAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DonationsTitleRow(
                showAddDonationButton = donationScreenUiModel.donationScreenComponentState.showAddDonationButton,
            ) {
                donationScreenUiModel.donationScreenComponentState.navigateToOfflineScreen()
            }
            Column(
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 24.dp,
                        end = 24.dp
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null or non-positive progress is drawn as 0.01 so a small sliver stays
                // visible; for example 0 becomes 0.01 and 0.4 stays 0.4. Values above 1 are passed
                // through unchanged.
                DonationsProgressBar(
                    progress = if ((donationScreenUiModel.donationScreenComponentState.amountRaisedProgress
                            ?: 0f) <= 0f
                    ) {
                        0.01f
                    } else {
                        donationScreenUiModel.donationScreenComponentState.amountRaisedProgress ?: 0f
                    },
                )
                // Null amounts become 0 before formatting, so a missing goal is formatted from
                // "0".
                GoalAmountValue(
                    emptyState = donationScreenUiModel.donationScreenComponentState.showEmptyState,
                    raisedAmount = formatNumber((donationScreenUiModel.donationScreenComponentState.amountRaised ?: 0).toString()),
                    goalAmount = formatNumber((donationScreenUiModel.donationScreenComponentState.goalAmount ?: 0).toString()),
                    currencySymbol = donationScreenUiModel.donationScreenComponentState.currencySymbol
                )
                // The thanks card appears only when more than one donation can be thanked; with
                // one or none, only the list is shown.
                if ((donationScreenUiModel.donationScreenComponentState.amountOfThanks
                        ?: 0) > 1
                ) {
                    Spacer(
                        modifier = Modifier.size(
                            dimensionResource(
                                id = com.fennotro.core.dsm.R.dimen.layout_margin_large
                            )
                        ),
                    )
                    // If firstThankDonation is null the card is skipped, but both spacers around
                    // it are still drawn.
                    donationScreenUiModel.donationScreenComponentState.firstThankDonation?.let {
                        // Counts the other donors besides the first one shown on the card; for
                        // example 5 thanks gives 4.
                        val amountOfPeople =
                            (donationScreenUiModel.donationScreenComponentState.amountOfThanks ?: 0) - 1
                        SayThanksCard(
                            it,
                            amountOfPeople,
                        ) {
                            // The card's button opens the thank-all screen through the shared
                            // actions.
                            donationScreenUiModel.donationScreenActions.thankAllDonors()
                        }
                    }
                    Spacer(
                        modifier = Modifier.size(
                            dimensionResource(
                                id = com.fennotro.core.dsm.R.dimen.layout_margin_medium
                            )
                        ),
                    )
                }
            }
            // Chooses between the share-prompting empty state and the donation list; both sit
            // below the header and progress section.
            if (donationScreenUiModel.donationScreenComponentState.showEmptyState) {
                // Logs the share click before the share callback runs.
                EmptyStateComponent(
                    onShareButtonClick = {
                        LoggerKit.log("DonationScreenShareButtonClicked")
                        onShareAction()
                    },
                )
            } else {
                // The list receives the same actions object, so row taps resolve positions against
                // model.donations.
                DonationsComponent(
                    donationScreenActions = donationScreenUiModel.donationScreenActions,
                    listUiState = donationScreenUiModel.donationScreenListState,
                )
            }
        }
    }
}
