/*
 * Builds a Compose screen where the user chooses who receives a campaign's funds: themselves,
 * someone else, or a charity when that option is enabled. BeneficiaryScreen binds a
 * BeneficiaryScreenViewModel. It passes in the country code, starts initialization once and
 * collects the view model's flows. It then maps the beneficiary state to a loading indicator, an
 * error dialog or navigation. BeneficiaryScreenContents draws the header, heading, option cards
 * and continue button. Tapping a card writes the choice through the view model, and continue
 * launches a draft update whose completion state picks the next screen. Every card reads the
 * selection from one MutableState exposed by the view model and colours its border from it.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.Header
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.navigation.GoalSelectorScreen
import com.fennotro.fundexperience.navigation.SearchNonProfitScreen
import com.fennotro.fundexperience.navigation.SelectedNonProfitScreen
import com.fennotro.fundexperience.ui.utils.BeneficiarySelection
import com.fennotro.fundexperience.ui.utils.BeneficiaryState
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun BeneficiaryScreen(
    navController: NavHostController,
    viewModel: BeneficiaryScreenViewModel = hiltViewModel(),
    countryCode: String?,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
) {
    // This runs on every recomposition, not only the first, so the view model receives the code
    // again each time; a null code skips the call, and a value such as "us" arrives as "US".
    countryCode?.let {
        viewModel.updateCountryCode(it.uppercase())
    }

    // Keyed on Unit, initialize runs once when the screen enters composition and is not repeated
    // by later recompositions.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    val beneficiaryState = viewModel.beneficiaryState.collectAsState()
    val selectedBeneficiaryType: MutableState<BeneficiarySelection?> =
        viewModel.selectedBeneficiaryType
    // The initial value of true shows the charity card until the flow emits; a later false hides
    // it through the AnimatedVisibility below.
    val isCharityEnabled = viewModel.isCharityEnabled.collectAsState(initial = true)
    val selectedCharity = viewModel.selectedCharity.collectAsState()

    when (beneficiaryState.value) {
        is BeneficiaryState.Loading -> {
            Loading()
        }

        is BeneficiaryState.Initial -> {
            // Only in the Initial state, and only when isDeferredSusi returns true, the screen
            // skips the selection and opens the goal selector; the Unit-keyed effect keeps
            // repeated recompositions in this state from navigating again.
            if (viewModel.isDeferredSusi()) {
                LaunchedEffect(key1 = Unit) {
                    navController.navigate(GoalSelectorScreen.route)
                }
            }
        }

        // This branch calls navigate directly in the composition body rather than inside an
        // effect, so resetState is called first and each composition of this branch issues a
        // navigation.
        BeneficiaryState.DraftUpdateCompleted -> {
            viewModel.resetState()
            // A personal selection goes to the goal selector; otherwise the next screen depends
            // only on whether a charity with an npoId is already held.
            when {
                viewModel.isPersonalSelected() -> navController.navigate(GoalSelectorScreen.route)
                else -> {
                    // A null selectedCharity and a charity whose npoId is null both lead to the
                    // nonprofit search screen; only a known npoId opens the selected-nonprofit
                    // screen.
                    if (selectedCharity.value?.npoId != null) {
                        navController.navigate(SelectedNonProfitScreen.route)
                    } else {
                        navController.navigate(SearchNonProfitScreen.route)
                    }
                }
            }
        }

        is BeneficiaryState.Error -> {
            // Dismissing the error dialog calls onBackButton directly, so unlike the header's back
            // action it does not call saveStateBeforeClosing first.
            GenericErrorDialog {
                onBackButton()
            }
        }

        is BeneficiaryState.GetDraftCompleted -> {}

        else -> {}
    }

    // The scope belongs to this composition, so a draft update still running is cancelled if
    // BeneficiaryScreen leaves composition; launch returns the Job that the updateDraftCampaign
    // parameter type expects.
    val coroutineScope = rememberCoroutineScope()
    // The contents are composed after the when block in every state, so the loading indicator and
    // the error dialog appear together with the option list.
    BeneficiaryScreenContents(
        selectedBeneficiaryItem = selectedBeneficiaryType,
        updateSelectedBeneficiaryType = { viewModel.updateSelectedBeneficiaryType(it) },
        updateDraftCampaign = {
            coroutineScope.launch {
                viewModel.updateDraftCampaign()
            }
        },
        onBackButton = {
            viewModel.saveStateBeforeClosing()
            onBackButton()
        },
        onCloseButton = {
            viewModel.saveStateBeforeClosing()
            onCloseButton()
        },
        isCharityEnabled = isCharityEnabled.value
    )
}

/**
 * Holds no view-model logic: it renders from the shared selection state and forwards every user
 * action to the callbacks, which lets the preview drive it with plain values.
 */
@Composable
fun BeneficiaryScreenContents(
    selectedBeneficiaryItem: MutableState<BeneficiarySelection?>,
    updateSelectedBeneficiaryType: (BeneficiarySelection) -> Unit,
    updateDraftCampaign: () -> Job,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    isCharityEnabled: Boolean,
) {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // Remembering the scroll state keeps the scroll position across recompositions.
        val scrollState = rememberScrollState()

        // The header sits inside the scrolling column, so it scrolls away with the options instead
        // of staying fixed.
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(
                onBackClick = { onBackButton() },
                onCloseClick = { onCloseButton() }
            )

            Column(
                modifier = Modifier.padding(
                    dimensionResource(id = R.dimen.layout_margin_large)
                ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Heading()

                BeneficiaryItemList(
                    selectedBeneficiaryItem = selectedBeneficiaryItem,
                    isCharityEnabled = isCharityEnabled,
                    onSelect = { updateSelectedBeneficiaryType(it) }
                )

                // The click calls updateDraftCampaign and drops the returned Job; the result
                // reaches the screen only through the view model's state flow.
                RoundedBlackButton(
                    text = stringResource(R.string.continue_label),
                    onClick = { updateDraftCampaign() }
                )
            }
        }
    }
}

@Composable
fun Heading() {
    Text(
        text = stringResource(R.string.who_will_be_receiving),
        modifier = Modifier.semantics {
            // Marking the text as a heading lets accessibility services announce it and jump to it
            // as the screen's title.
            heading()
        },
        style = TextStyle(
            FennoTroBlack,
            28.sp,
            FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 35.sp,
        )
    )
}

@Composable
fun BeneficiaryItemList(
    selectedBeneficiaryItem: MutableState<BeneficiarySelection?>,
    isCharityEnabled: Boolean,
    onSelect: (BeneficiarySelection) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.layout_margin_very_large),
            bottom = dimensionResource(id = R.dimen.layout_margin_very_large),
        ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.layout_margin_intermediate),
        )
    ) {
        // All cards receive the same MutableState and onSelect, so selecting one changes the
        // border of every card on the next recomposition.
        BeneficiaryItem(
            title = stringResource(id = R.string.yourself),
            message = stringResource(R.string.you_will_attach_bank_account),
            icon = painterResource(id = R.drawable.ic_yourself),
            type = BeneficiarySelection.Yourself,
            onSelect = onSelect,
            selectedBeneficiaryType = selectedBeneficiaryItem
        )

        BeneficiaryItem(
            title = stringResource(id = R.string.someone_else),
            message = stringResource(R.string.you_will_invite_a_bene),
            icon = painterResource(id = R.drawable.ic_someone_else),
            type = BeneficiarySelection.SomeoneElse,
            onSelect = onSelect,
            selectedBeneficiaryType = selectedBeneficiaryItem
        )

        // When the flag changes, the charity card animates in or out, and the other two cards stay
        // in place.
        AnimatedVisibility(visible = isCharityEnabled) {
            BeneficiaryItem(
                title = stringResource(id = R.string.charity),
                message = stringResource(R.string.funds_deposited_to_charity),
                icon = painterResource(id = R.drawable.ic_charity),
                type = BeneficiarySelection.Charity,
                onSelect = onSelect,
                selectedBeneficiaryType = selectedBeneficiaryItem
            )
        }
    }
}

@Composable
fun BeneficiaryItem(
    title: String,
    message: String,
    icon: Painter,
    type: BeneficiarySelection,
    selectedBeneficiaryType: MutableState<BeneficiarySelection?>,
    onSelect: (BeneficiarySelection) -> Unit
) {

    // The border turns green only when the shared selection equals this card's type; a null
    // selection leaves every card gray.
    val borderColor =
        if (selectedBeneficiaryType.value == type) FennoTroGreen else FennoTroNeutralGray40
    // The interaction source is remembered across recompositions, and the clickable below passes
    // indication = null, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters: the border is drawn at the card's outer edge, the clickable area covers the
    // whole card, and the two padding calls then inset the content inside both.
    val mod = Modifier
        .fillMaxWidth()
        .border(
            2.dp,
            borderColor,
            RoundedCornerShape(12.dp)
        )
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                LoggerKit.log("BeneficiaryScreenBeneficiaryClicked${title}")
                onSelect(type)
            }
        )
        .padding(horizontal = 20.dp)
        .padding(top = 26.dp, bottom = 25.dp)

    Row(
        modifier = mod,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 59 by 57 dp tile uses the same 12 dp corner radius as the card for its gray
        // background, and the inner padding shrinks the area left for the icon.
        Box(
            modifier = Modifier
                .size(width = 59.dp, height = 57.dp)
                .border(2.dp, Color.Transparent, RoundedCornerShape(12.dp))
                .background(FennoTroGray5, RoundedCornerShape(12.dp))
                .align(Alignment.CenterVertically)
                .padding(dimensionResource(id = R.dimen.layout_margin_small)),
            contentAlignment = Alignment.Center,
        ) {
            // Unspecified tint keeps the drawable's own colours, and the null content description
            // leaves the icon silent for accessibility services while the title text names the
            // option.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }

        Column(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.layout_margin_intermediate),
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = TextStyle(
                    FennoTroBlack,
                    16.sp,
                    FontWeight(450),
                    fontFamily = GFMFont,
                    lineHeight = 22.sp,
                ),
            )

            Text(
                text = message,
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.layout_margin_very_small)
                ),
                style = TextStyle(
                    FennoTroLightGray,
                    14.sp,
                    FontWeight(450),
                    fontFamily = GFMFont,
                    lineHeight = 22.sp,
                )
            )
        }
    }
}

/**
 * The preview starts with Yourself selected and charity enabled, so all three cards show and the
 * first has the green border.
 */
@Preview
@Composable
fun BeneficiaryScreenPreview() {
    val coroutineScope = rememberCoroutineScope()
    BeneficiaryScreenContents(
        selectedBeneficiaryItem = remember {
            mutableStateOf(BeneficiarySelection.Yourself)
        },
        updateSelectedBeneficiaryType = {},
        updateDraftCampaign = {
            coroutineScope.launch {
            }
        },
        onBackButton = {},
        onCloseButton = {},
        isCharityEnabled = true
    )
}
