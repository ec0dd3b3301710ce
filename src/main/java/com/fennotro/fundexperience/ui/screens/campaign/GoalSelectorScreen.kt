/*
 * Shows a screen for entering a goal amount, driven by the view model's goal selector state flow.
 * GoalSelectorScreen turns each state into a local loading flag and side effects: initializing,
 * fetching fund rules, showing an error dialog or navigating. When not loading, it shows
 * GoalSelectorScreenContents, which stacks a header, a currency field, a rules call-out box and a
 * continue button. The amount is a MutableState<Int> held by the view model and passed down, so
 * the field writes the same value that the button validates and submits.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.analytics.LoggerKit
import com.fennotro.domain.create.FundRulesUseCaseModel
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightBlueF7
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.widgets.CurrencyTextFieldComponent
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.Header
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.navigation.FundraiserPhotoScreen
import com.fennotro.fundexperience.ui.utils.GoalSelectorState
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel

@Composable
fun GoalSelectorScreen(
    navController: NavHostController,
    model: GoalSelectorViewModel = hiltViewModel(),
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    navigateToSignUpScreen: () -> Unit
) {
    // collectAsState recomposes this function on every emission, and the when below re-derives
    // isLoading and effects from the latest state each time.
    val goalSelectorState by model.goalSelectorState.collectAsState()
    var isLoading by remember { mutableStateOf(false) }
    when (goalSelectorState) {
        GoalSelectorState.Initial -> {
            // With deferred susi set, initialize is skipped and isLoading keeps its previous
            // value, so the contents can appear briefly until navigation happens.
            if (model.isDeferredSusi())
                // Coming in from deferred susi: go straight on to the photo screen.
                LaunchedEffect(Unit) {
                    navController.navigate(FundraiserPhotoScreen.route)
                }
            else {
                isLoading = false
                // Runs in the composition body, so it is called on each recomposition that still
                // sees the Initial state.
                model.initialize()
            }

        }
        GoalSelectorState.Loading -> {
            isLoading = true;
        }
        is GoalSelectorState.GetDraftCampaignCompleted -> {
            LaunchedEffect(Unit) { // Use Unit as the key
                // isPersonal and countryCode are read once, when the effect starts, so later
                // changes to goalSelectorModel do not trigger a new fund rules request.
                val personal = model.goalSelectorModel.value.isPersonal
                val countryCode = model.goalSelectorModel.value.countryCode
                model.getFundRules(personal, countryCode)
            }
        }
        is GoalSelectorState.GetFundRulesCompleted -> {
            isLoading = false
        }
        is GoalSelectorState.Error -> {
            isLoading = false;
            // Dismissing calls onBackButton directly, skipping the setDeferredSusi and
            // saveStateBeforeClosing steps that the header back path runs.
            GenericErrorDialog(onDismissRequest = onBackButton)
        }
        GoalSelectorState.DraftUpdateCompleted -> {
            isLoading = false
        }
    }

    // Loading replaces the whole screen, including the header, so back and close are not reachable
    // while a request is in flight.
    if (isLoading) {
        Loading()
    } else {
        // Continue first updates the draft with the fund rules currency, then lets getNextScreen
        // choose between sign-up and the photo screen. Back and close both mark deferred susi and
        // save state before handing off to the caller.
        GoalSelectorScreenContents(
            fundRules = model.fundRules.value,
            currencySymbol = model.currencySymbol.value,
            goalTextFieldValue = model.goalAmount,
            isGoalValid = { goal -> model.isGoalValid(goal) },
            updateDraftCampaign = { amount ->
                model.updateDraftCampaign(
                    amount,
                    model.fundRules.value.currency
                )
                model.getNextScreen(
                    navigateToSignUpScreen = { navigateToSignUpScreen() },
                    navigateToFundraiserPhotoScreen = {
                        navController.navigate(
                            FundraiserPhotoScreen.route
                        )
                    })
            },
            onBackButton = {
                model.setDeferredSusi()
                model.saveStateBeforeClosing()
                onBackButton()
            },
            onCloseButton = {
                model.setDeferredSusi()
                model.saveStateBeforeClosing()
                onCloseButton()
            })
    }
}

/**
 * Stateless layout: all data and callbacks come in as parameters, which lets the preview below
 * drive it with fixed values.
 */
@Composable
fun GoalSelectorScreenContents(
    fundRules: FundRulesUseCaseModel,
    currencySymbol: String,
    goalTextFieldValue: MutableState<Int>,
    isGoalValid: (Int) -> Boolean,
    updateDraftCampaign: (Int) -> Unit,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit
) {
    // Remembered so the scroll position survives recomposition; the whole surface, header
    // included, scrolls as one.
    val scrollState = rememberScrollState()
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        Column {
            Header(
                onBackClick = {
                    LoggerKit.log("GoalSelectorScreenBackClicked")
                    onBackButton()
                },
                onCloseClick = {
                    LoggerKit.log("GoalSelectorScreenCloseClicked")
                    onCloseButton()
                })
            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.layout_margin_large)
                ),
            ) {
                GoalSelectorHeader()
                GoalSelectorTextField(fundRules.currency, currencySymbol, goalTextFieldValue)
                GoalSelectorCallOutBox(fundRules.withdrawalMessage, fundRules.requirements)
                val continueLabel = stringResource(id = R.string.continue_label)
                // Reading goalTextFieldValue.value during composition subscribes to it, so each
                // edit recomposes and re-evaluates whether the button is enabled.
                val isValid = isGoalValid(goalTextFieldValue.value)
                RoundedBlackButton(
                    text = continueLabel,
                    enabled = isValid,
                    onClick = {
                        LoggerKit.log("GoalSelectorScreenContinueClicked")
                        updateDraftCampaign(goalTextFieldValue.value)
                    },
                )
            }
        }
    }
}

@Composable
fun GoalSelectorHeader() {
    // Title and subtitle are fixed string resources; only the styling differs (28sp weight 500
    // against 16sp weight 400 in light gray).
    Text(
        text = stringResource(R.string.how_much_would_you_like_to_raise),
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_very_large)),
        style = TextStyle(
            color = FennoTroBlack,
            fontSize = 28.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 35.sp
        )
    )
    Text(
        text = stringResource(R.string.you_can_always_adjust_your_goal),
        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.layout_margin_medium)),
        style = TextStyle(
            color = FennoTroLightGray,
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont,
            lineHeight = 22.sp
        )
    )
}

@Composable
fun GoalSelectorTextField(
    currency: String,
    currencySymbol: String,
    goalTextFieldValue: MutableState<Int>
) {
    // Receives the MutableState itself rather than a value and callback, so edits go straight into
    // the state shared with the screen and view model.
    CurrencyTextFieldComponent(
        textFieldValue = goalTextFieldValue,
        isoCurrencyCode = currency,
        label = stringResource(id = R.string.your_starting_goal),
        currencySymbol = currencySymbol
    )
}

@Composable
fun GoalSelectorCallOutBox(withdrawalMessage: String, requirements: List<String>) {
    // Top alignment keeps the box pinned to the row's top edge; the bottom margin separates it
    // from the continue button.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.layout_margin_large),
            bottom = dimensionResource(id = R.dimen.layout_margin_very_large)
        )
    ) {
        Box(
            modifier = Modifier
                .background(
                    FennoTroLightBlueF7,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.layout_margin_very_small))
                )
                .padding(dimensionResource(id = R.dimen.layout_margin_large))
        ) {
            // For requirements ["A", "B"] this builds "\n\n<dot> A\n<dot> B": a blank line after
            // the message and no newline after the last item. An empty list adds nothing, leaving
            // only the message.
            val requirementsString = if (requirements.isNotEmpty()) {
                buildAnnotatedString {
                    append("\n\n")
                    requirements.forEachIndexed { index, requirement ->
                        append("${stringResource(R.string.dot)} $requirement")
                        if (index != requirements.size - 1) {
                            append("\n")
                        }
                    }
                }
            } else {
                ""
            }
            // String.plus calls toString on the annotated string, so Text receives a plain String;
            // no spans are added above anyway.
            Text(
                text = withdrawalMessage + requirementsString,
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                    lineHeight = 21.sp
                )
            )
        }
    }
}

@Preview
@Composable
fun PreviewGoalSelectorScreen() {
    // mutableIntStateOf returns a MutableIntState, which is a MutableState<Int>, so it fits the
    // field's parameter type.
    val goalTextFieldValue = remember { mutableIntStateOf(0) }
    // isGoalValid always returns true here, so the continue button renders enabled whatever the
    // amount.
    GoalSelectorScreenContents(
        fundRules = FundRulesUseCaseModel(
            currency = "USD",
            withdrawalMessage =
            "To receive money raised, please make sure the person withdrawing has:",
            requirements = listOf(
                "A US social security number",
                "A bank account and mailing address in one of the 50 US states."
            )
        ),
        currencySymbol = "$",
        goalTextFieldValue = goalTextFieldValue,
        isGoalValid = { true },
        updateDraftCampaign = {},
        onBackButton = {},
        onCloseButton = {})
}
