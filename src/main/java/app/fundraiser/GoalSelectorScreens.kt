/*
 * Renders the fundraiser goal step: GoalSelectorScreen watches the view model's UI state and
 * sign-in flag, reacts to each state with navigation, sign-up, a refresh or an error dialog, and
 * then shows either a loading screen or the goal form. GoalSelectorLayout puts a top bar, header
 * text, a currency input, the withdrawal rules and an action button into one scrolling column. The
 * goal text lives in a MutableState owned by the view model and shared by the input field and the
 * button. Typing therefore re-checks whether the button is enabled, and a click hands the current
 * text to updateDraftCampaign. Several branches write mutableUiState themselves to move the flow
 * on to the next state.
 */
package app.fundraiser

import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import components.ActionButton
import components.ScreenEffect
import errors.GenericErrorDialog
import app.fundraiser3.FundRulesUseCaseModel
import goalselector.GoalSelectorUiState
import inputs.CurrencyTextField
import kotlinx.coroutines.launch
import theme.TextPrimary
import theme.TextSecondary
import theme.WithdrawalBackground
import topbar.NavigationTopBar
import com.fennotro.dsm.theme.GFMFont


// =============================================================================
// SECTION 1: PUBLIC SCREEN COMPOSABLES
// =============================================================================

// Main screen composable — receives navigation callbacks and optional ViewModel.
@Composable
fun GoalSelectorScreen(
    navController: NavHostController,
    model: GoalSelectorViewModel = hiltViewModel(),
    onBackButton : () -> Unit,
    onCloseButton: () -> Unit,
    navigateToNativeSignUpScreen: () -> Unit
) {
    //Tracks the ViewModel UI state
    val uiState = model.uiState.collectAsState()

    //Whether the loading screen is shown instead of the goal form
    val clearFocus = remember{ mutableStateOf(false) }

    // Decides between the Zallenix sign-up and the native sign-up screen
    val signIn = model.isUserSignedIn.collectAsState()

    //Hides the loading screen when the screen effect fires
    ScreenEffect {
        // refreshSignInState is called before the loading flag is cleared; the existing-user
        // branch later picks a sign-up path from signIn, which is collected from isUserSignedIn.
        model.refreshSignInState()
        clearFocus.value = false
    }

    //Responds to various UI States to show different screens based on outcome
    when(val value = uiState.value) {
        is GoalSelectorUiState.Error -> {
            // An error hides the loading screen and shows the generic dialog, whose back action
            // leaves through onBackButton.
            clearFocus.value = false
            GenericErrorDialog(onBackButton = { onBackButton() })
        }
        // This state is entered from NavigateToPhotoScreen. When Zallenix is enabled, this branch
        // does the navigation that NavigateToPhotoScreen skipped, so either path reaches the photo
        // screen.
        GoalSelectorUiState.NavigationState -> {
            // Navigation from this state only happens when checkZallenixEnabled() is true;
            // otherwise it adds nothing to the screen.
            if(model.checkZallenixEnabled())
            {
                // LaunchedEffect keyed on Unit runs once while this branch stays in composition,
                // so recomposing in this state does not navigate again.
                LaunchedEffect(Unit) {
                    navController.navigate(CreateFundraiserDestination.PhotoScreen.route)
                }
            }
        }
        is GoalSelectorUiState.Refresh -> {
            // The same keying means refresh() starts once each time the Refresh state is entered,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                model.refresh()
            }

        }
        is GoalSelectorUiState.Content -> {
            clearFocus.value = false
        }
        GoalSelectorUiState.ShowSignInLoadingScreen -> {
            // This is the only place that sets the flag to true; every other branch that touches
            // it, and the screen effect, clear it.
            clearFocus.value = true
        }
        GoalSelectorUiState.ShowNotSignedInScreen -> {
            clearFocus.value = false
        }
        is GoalSelectorUiState.NavigationSignStateExistingUser -> {
            // When signIn is true, the event is tracked and signUpWithZallenix runs in the view
            // model's scope. When it is false, the user goes to the native sign-up screen instead.
            if(signIn.value) {
                // The Context is read here in composition because the coroutine launched below is
                // not a composable and cannot read composition locals.
                val context = LocalContext.current
                AnalyticsLogger.trackEventWithProperties(
                    "SignUpInitiated",
                    mapOf(
                        "flow" to "Zallenix",
                        "placement" to "CreateFundraiser"
                    )
                )
                AnalyticsLogger.logMessage("sign up susi zallenix")
                model.viewModelScope.launch {
                    model.signUpWithZallenix(context)
                }
            }
            else
            {
                navigateToNativeSignUpScreen()
            }
            // Moving the state on at once makes the next recomposition take the
            // ShowNotSignedInScreen branch, so sign-up is not started again, and that branch
            // clears the loading flag.
            model.mutableUiState.value = GoalSelectorUiState.ShowNotSignedInScreen
        }
        is GoalSelectorUiState.NavigateToPhotoScreen -> {
            val route = CreateFundraiserDestination.PhotoScreen.route
            // Direct navigation happens only when Zallenix is disabled; when it is enabled, the
            // NavigationState branch set next does the navigating.
            if (!model.checkZallenixEnabled()) navController.navigate(route)
            model.mutableUiState.value = GoalSelectorUiState.NavigationState
        }
        else -> {
        }
    }

    if (clearFocus.value) {
        DialogLoadingScreen()
    } else {
        // The form is built from the view model's current fund rules and currency each time this
        // branch composes.
        val fundRules = model.fundDetails.value
        val currency = model.currency.value
        // These lambdas forward to the view model, so GoalSelectorLayout receives plain functions
        // rather than the view model itself.
        val updateDraftCampaign = { value: String -> model.updateDraftCampaign(value) }
        val isGoalValid = { value : String -> model.isGoalValid(value) }
        // Back and close both call model.navigateBack() before the caller's callback.
        GoalSelectorLayout(
            fundRules = fundRules,
            currencySymbol = currency,
            goalTextFieldValue = model.goalTextFieldValue,
            isGoalValid = isGoalValid,
            updateDraftCampaign = updateDraftCampaign,
            onBackButton = {
                model.navigateBack()
                onBackButton()
            },
            onCloseButton = {
                model.navigateBack()
                onCloseButton()
            })
    }

}

// Full-page scaffold with header, currency input, withdrawal rules, and action button.
@Composable
fun GoalSelectorLayout(
    fundRules: FundRulesUseCaseModel,
    currencySymbol: String,
    goalTextFieldValue: MutableState<String>,
    isGoalValid: (String) -> Boolean,
    updateDraftCampaign: (String) -> Unit,
    onBackButton : () -> Unit,
    onCloseButton: () -> Unit,
) {
    // The whole page scrolls as one column, so the rules box and the button stay reachable when
    // the content is taller than the screen.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState)
    ) {
        // The top bar sits inside the scrolling column, so it scrolls away with the content; the
        // padded column below leaves it edge to edge.
        NavigationTopBar({ onBackButton() }, { onCloseButton() })
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(id = 2131165542))
        ) {
            showHeaderText()
            // The currency code comes from the fund rules, while the symbol comes from the view
            // model's separate currency value.
            CurrencyInputField(
                currency = fundRules.CurrencyCode,
                currencySymbol = currencySymbol,
                goalTextFieldValue = goalTextFieldValue)
            showWithdrawalMessage(withdrawalMessage = fundRules.WithdrawalMessage, requirements = fundRules.WithDrawalRequirements)
            // buttonEnabled is recomputed from the shared text state on each recomposition, so
            // every edit re-runs isGoalValid; the click passes the text as it is at that moment.
            ActionButton(
                text = stringResource(id = 2131951837),
                buttonEnabled = isGoalValid(goalTextFieldValue.value),
                onClick = { updateDraftCampaign(goalTextFieldValue.value) },
            )
        }
    }
}

// =============================================================================
// SECTION 2: SEMANTIC COMPOSABLE COMPONENTS
// =============================================================================
@Composable
fun CurrencyInputField(
    currency: String,
    currencySymbol: String,
    goalTextFieldValue: MutableState<String>
) {
    //Setting CurrencyInputField on the UI
    CurrencyTextField(
        inputValue = goalTextFieldValue,
        currencyText = currency,
        label = stringResource(id = 2131952645),
        text = currencySymbol,
    )
}

/**
 * Stacks two texts from string resources: a larger heading in the primary colour and a smaller
 * line in the secondary colour, padded above and below.
 */
@Composable
fun showHeaderText() {
    Text(
        text = stringResource(id = 2131952080),
        modifier = Modifier.padding(top = dimensionResource(id = 2131165548)),
        style = TextStyle(
            color = TextPrimary,
            fontSize = 28.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 35.sp,
        ),
    )
    Text(
        text = stringResource(id = 2131952633),
        modifier = Modifier.padding(vertical = dimensionResource(id = 2131165543)),
        style = TextStyle(
            color = TextSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont,
            lineHeight = 22.sp,
        ),
    )
}

// Displays withdrawal rule text and a bulleted list of fund requirements
@Composable
fun showWithdrawalMessage(
    withdrawalMessage: String,
    requirements: List<String>,
) {
    // The top and bottom padding place the rules box between the currency field and the action
    // button.
    Row(
        modifier = Modifier.padding(
            top = dimensionResource(id = 2131165542),
            bottom = dimensionResource(id = 2131165548)
        )
    ) {
        // The rounded background is applied before the inner padding, so the padding falls inside
        // the coloured area.
        Box(
            modifier = Modifier
                .background(
                    color = WithdrawalBackground,
                    shape = RoundedCornerShape(dimensionResource(id = 2131165549))
                )
                .padding(dimensionResource(id = 2131165542))
        ) {
            // An empty list makes takeIf return null, so the elvis gives an empty string and only
            // the message shows. With bullet b, message M and requirements A and B, the text is M,
            // two line breaks, b A, a line break, then b B.
            val requirementsString = requirements.isNotEmpty().takeIf { it }?.let {
                val sb = AnnotatedString.Builder()
                sb.append(
                    "\n\n"
                )
                requirements.forEachIndexed { index, requirement ->
                    val bullet = stringResource(id = 2131951895)
                    sb.append("$bullet $requirement")
                    // No line break follows the last item, so the text ends on the final
                    // requirement.
                    if (index != requirements.size - 1) {
                        sb.append(
                            "\n"
                        )
                    }
                }
                sb.toAnnotatedString()
                sb.toAnnotatedString()
            } ?: ""

            // Adding to a String yields a plain String, with the AnnotatedString joined as its
            // text.
            val withdrawalText = withdrawalMessage + requirementsString

            //Displays the warning banner regarding withdrawals and fund requirements.
            Text(
                text = withdrawalText,
                style = TextStyle(
                    color = TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                    lineHeight = 21.sp,
                ),
            )

        }
    }
}
