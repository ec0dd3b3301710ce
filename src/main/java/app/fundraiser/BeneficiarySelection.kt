/*
 * Draws the screen where the user picks who a fundraiser benefits and sends each pick and the
 * result of submitting it to a BeneficiaryScreenViewModel. BeneficiaryScreen reads the model's
 * flows, routes on the submit state and passes the model's selection state and callbacks to
 * BeneficiaryButtons. BeneficiaryButtons lays out the bars and texts around
 * BeneficiaryTypeContent, which draws one card per beneficiary type. All cards share one
 * MutableState. Each card compares its own type to that state to set its border, and a tap goes
 * back up through onSelect to updateSelectedBeneficiaryType. Continue calls updateDraftCampaign,
 * and when the submit state later reads Idle the screen moves to the next step.
 */
package app.fundraiser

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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import fund.creation.state.BeneficiaryType
import fund.creation.state.ErrorsFailure
import fund.creation.state.CreateState
import app.fundraiser.ui.AlertComposables
import kotlinx.coroutines.launch
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1

/**
 * Draws one tappable option row and highlights it when the shared selection equals its own type.
 * Reading selectedBeneficiaryType.value here subscribes the card, so it recomposes whenever any
 * card changes the selection.
 */
@Composable
fun BeneficiaryOptionCard(
    title: String,
    message: String,
    icon: Painter,
    type: BeneficiaryType,
    selectedBeneficiaryType: MutableState<BeneficiaryType?>,
    onSelect: (BeneficiaryType) -> Unit
) {
    // A null selection matches no type, so before the first tap no card is highlighted.
    val selected = selectedBeneficiaryType.value == type
    val borderColor = if (selected) FennoTroGreen else FennoTroNeutral4

    // The clickable has indication = null, so a tap shows no ripple and the border colour is the
    // only visual feedback. The border comes before the padding, so it wraps the whole row and the
    // content sits inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, borderColor, RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onSelect(type) }
            .padding(horizontal = 20.dp)
            .padding(top = 26.dp, bottom = 25.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(59.dp, 57.dp)
                .border(2.dp, Color.White, RoundedCornerShape(12.dp))
                .background(FennoTroNeutralWhiteF1, RoundedCornerShape(12.dp))
                .align(Alignment.CenterVertically)
                .padding(dimensionResource(R.dimen.beneficiary_icon_padding)),
            contentAlignment = Alignment.Center
        ) {
            // Tint is Unspecified, so the drawable keeps its own colours. With a null
            // contentDescription, accessibility services read only the two texts.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified
            )
        }
        Column(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.beneficiary_item_spacing)),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(450),
                    fontFamily = GFMFont,
                    lineHeight = 22.sp
                )
            )
            Text(
                text = message,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.beneficiary_message_top_padding)),
                style = TextStyle(
                    color = FennoTroLightGray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(450),
                    fontFamily = GFMFont,
                    lineHeight = 22.sp
                )
            )
        }
    }
}

/**
 * Stacks the option cards with even spacing. Every card gets the same state and onSelect, so at
 * most one card is highlighted at a time.
 */
@Composable
internal fun BeneficiaryTypeContent(
    selectedBeneficiaryItem: MutableState<BeneficiaryType?>,
    isCharity:Boolean,
    onSelect: (BeneficiaryType) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen.beneficiary_list_vertical_padding),
            bottom = dimensionResource(R.dimen.beneficiary_list_vertical_padding)
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.beneficiary_item_spacing))
    ) {
        BeneficiaryOptionCard(
            title = stringResource(R.string.yourself),
            message = stringResource(R.string.choices_yourself),
            icon = painterResource(id = R.drawable.ic_person),
            type = BeneficiaryType.Yourself,
            selectedBeneficiaryType = selectedBeneficiaryItem,
            onSelect = onSelect
        )

        BeneficiaryOptionCard(
            title = stringResource(R.string.someone_else),
            message = stringResource(R.string.choices_someone_else),
            icon = painterResource(id = R.drawable.ic_someone_else),
            type = BeneficiaryType.SomeoneElse,
            selectedBeneficiaryType = selectedBeneficiaryItem,
            onSelect = onSelect
        )

        // When isCharity turns false, the charity card animates out, but nothing here clears a
        // Charity value already in the state.
        AnimatedVisibility(visible = isCharity) {
            BeneficiaryOptionCard(
                title = stringResource(R.string.charity),
                message = stringResource(R.string.choices_charity),
                icon = painterResource(id = R.drawable.ic_charity),
                type = BeneficiaryType.Charity,
                selectedBeneficiaryType = selectedBeneficiaryItem,
                onSelect = onSelect
            )
        }
    }
}

/**
 * Binds the view model to the layout and turns each submit state into navigation, a dialog or
 * nothing.
 */
@Composable
fun BeneficiaryScreen(
    navController: NavHostController,
    model: BeneficiaryScreenViewModel = hiltViewModel(),
    savedCountryCode: String?,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
) {
    // This runs on every recomposition, not inside an effect, with the code upper-cased, so "us"
    // becomes "US". A null code skips the call.
    savedCountryCode?.let {
        model.checkCountry(it.uppercase())
    }
    // The Unit key makes the draft load run once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.loadDraftCampaign()
    }
    val createState = model.submitStateFlow.collectAsState().value
    // The initial value is true, so the charity card is shown until eligibleFlow first emits.
    val isEnabled = model.eligibleFlow.collectAsState(true).value
    // The error state's npoId later decides which non-profit screen a Charity choice opens.
    val charity = model.errorStateFlow.collectAsState().value
    when (createState) {
        is CreateState.Submitting -> {
            // The flag is read once, inside the effect, after the check has finished
            LaunchedEffect(Unit) {
                // isDraftCreated is read once, when this effect starts. If it returns true, the
                // screen pops itself off the back stack.
                if (model.isDraftCreated()) {
                    navController.popBackStack()
                }
            }
        }
        is CreateState.Loading -> {}
        // Submitting is written before navigating, so the next recomposition takes the Submitting
        // branch and does not navigate again for the same Idle value.
        CreateState.Idle -> {
            model.submitState.value = CreateState.Submitting
            // The route follows selectedBeneficiary. Any value other than Charity, null included,
            // opens the goal selector. Charity with an npoId opens the selected non-profit screen.
            // For example, Charity with a null npoId opens the non-profit search.
            if (model.selectedBeneficiary.value != BeneficiaryType.Charity) {
                navController.navigate(CreateFundraiserDestination.GoalSelectorScreen.route)
            }else if(charity?.npoId != null){
                navController.navigate(CreateFundraiserDestination.SelectedNonProfitScreen.route)
            }else{
                navController.navigate(CreateFundraiserDestination.SearchNonProfitScreen.route)
            }

        }
        is ErrorsFailure -> AlertComposables.GenericErrorDialog(onBackButton = { onBackButton() })
        is CreateState.Completed -> {}
        else -> {}
    }

    // Back and close tell the model first and then call the outer callback, so the model's onBack
    // or onClose always runs before the screen is left.
    BeneficiaryButtons(
        model.selectedBeneficiaryItem,
        { model.updateSelectedBeneficiaryType(it) },
        onContinueButton = model::updateDraftCampaign,
        onBackButton = {
            model.onBack()
            onBackButton()
        },
        onCloseButton = {
            model.onClose()
            onCloseButton()
        },
        isEnabled = isEnabled,
    )
}

/**
 * Stateless layout. The whole column scrolls vertically, so the cards and the button stay
 * reachable on short screens.
 */
@Composable
fun BeneficiaryButtons(
    selectedBeneficiaryItem: MutableState<BeneficiaryType?>,
    updateSelectedBeneficiaryType: (BeneficiaryType) -> Unit,
    onContinueButton: () -> Unit,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    isEnabled: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        TopNavigationBar(
            onBackClick = { onBackButton() },
            onCloseClick = { onCloseButton() }
        )
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.screen_content_padding))
        ) {
            BeneficiaryHelperText()
            // isEnabled only decides whether the charity card is shown. The continue button below
            // does not depend on it.
            BeneficiaryTypeContent(
                selectedBeneficiaryItem =  selectedBeneficiaryItem,
                isCharity = isEnabled,
                onSelect = { updateSelectedBeneficiaryType(it) }
            )
            // Continue is always clickable, even while no beneficiary is selected. It calls
            // whatever onContinueButton was passed in, which is updateDraftCampaign in
            // BeneficiaryScreen.
            PrimaryButton(
                text = stringResource(R.string.continue_text),
                onClick = { onContinueButton() },
            )
        }
    }
}

/**
 * Screen title text. The heading semantics let accessibility services announce it as a heading and
 * jump to it.
 */
@Composable
fun BeneficiaryHelperText() {
    Text(
        text = stringResource(id = R.string.beneficiary_help_text),
        modifier = Modifier.semantics { heading() },
        style = TextStyle(
            color = FennoTroBlack,
            fontSize = 28.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 35.sp
        )
    )
}
