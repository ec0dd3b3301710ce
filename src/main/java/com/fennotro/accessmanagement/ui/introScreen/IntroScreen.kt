package com.fennotro.accessmanagement.ui.introScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.accessmanagement.navigation.accessManagement.AccessManagementScreens
import com.fennotro.analytics.LoggerKit
import com.fennotro.analytics.newrelic.NewRelicUtil
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.buttons.GrayOutlinedWhiteButton
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.DisplayMdComponent
import com.fennotro.feature.accessmanagement.R
import com.fennotro.dsm.widgets.Loading
import com.fennotro.sharedfeature.ui.SeparatorOr
import com.fennotro.sharedfeature.ui.buildClickableText
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
fun IntroScreen(
    navController: NavController,
    model: IntroScreenViewModel = hiltViewModel(),
    navigateToManageScreen: () -> Unit,
    navigateToCreateFlow: () -> Unit,
) {

    NewRelicUtil.setInteractionName("IntroScreen")
    // Collecting as state makes IntroScreen recompose whenever the view model publishes a new
    // login state or dialog flag.
    val introUserState = model.introUserState.collectAsState()
    val showAccountDeletedDialogState = model.showAccountDeletedDialog.collectAsState()
    // These calls sit in the composable body, so they run again on every recomposition of
    // IntroScreen, not once per visit. Both need to tolerate being repeated.
    model.checkUserLogged()
    model.clearDeferredSusi()

    CreateIntroScreen(
        showAccountDeletedDialog = showAccountDeletedDialogState.value,
        loggedState = introUserState.value,
        accountDeletedDialogShown = {
            model.setAccountDeletedDialogShown()
        },
        navigateToCreateFlow = navigateToCreateFlow,
        navigateToManageScreen = navigateToManageScreen,
        navigateTo = { screenRoute->
            navController.navigate(route = screenRoute)
        },
    )
}

@Composable
internal fun CreateIntroScreen(
    showAccountDeletedDialog: Boolean,
    loggedState: IntroUserState,
    accountDeletedDialogShown: () -> Unit,
    navigateToCreateFlow: () -> Unit,
    navigateToManageScreen: () -> Unit,
    navigateTo: (String) -> Unit,
) {

    when (loggedState) {
        is IntroUserState.Loading -> {
            Loading()
        }

        is IntroUserState.Authenticated -> {
            // Keyed on Unit, so navigation fires once while this branch stays composed, not on
            // each recomposition. If the state leaves Authenticated and later returns, the effect
            // starts again and navigates again.
            LaunchedEffect(Unit) {
                navigateToManageScreen()
            }
        }

        else -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(FennoTroGreen),
            ) {
                // The image fills the top 35% and the card the bottom 73%, so they overlap between
                // 27% and 35% of the height. That lets the card's rounded top sit over the image
                // instead of the green background.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.35f)
                        .paint(
                            painterResource(id = R.drawable.intro_screen_background_resource),
                            contentScale = ContentScale.Crop,
                        )
                )

                // Percent corners are measured against the card's smaller side. On a 360dp-wide
                // card, 10% gives a 36dp radius.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.73f)
                        .align(Alignment.BottomCenter)
                        .background(
                            color = FennoTroWhite,
                            shape = RoundedCornerShape(topStartPercent = 10, topEndPercent = 10),
                        ),
                ) {
                    IntroCardContent(
                        navigateToCreateFlow = navigateToCreateFlow,
                        navigateTo = navigateTo
                    )

                    // Declared after the card content inside the same Box, so the popup draws on
                    // top of it.
                    if (showAccountDeletedDialog) {
                        AccountDeletedDialog { accountDeletedDialogShown() }
                    }
                }

            }
        }
    }
}

@Composable
fun IntroCardContent(
    navigateToCreateFlow: () -> Unit,
    navigateTo: (String) -> Unit,
) {
    // SpaceBetween spreads the logo, welcome text, button group and legal text over the full card
    // height. The gaps grow or shrink with the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_gfm_logo_green),
            contentDescription = "FennoTro Banner",
            modifier = Modifier
                .width(120.dp)
                .padding(top = dimensionResource(id = R.dimen.layout_margin_small_plus)),
        )

        DisplayMdComponent(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.layout_margin_medium)),
            text = stringResource(id = R.string.welcome_message_initial_screen),
            maxLines = 2,
            textAlign = TextAlign.Center,
            softWrap = true,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Both log lines and the New Relic event are recorded before navigateToCreateFlow
            // runs.
            BigColorRoundedButton(
                onClick = {
                    LoggerKit.log(" Fundraiser Create CTA Clicked")
                    LoggerKit.log("StartAFennoTroButtonClicked")
                    
                    NewRelicUtil.recordBreadCrumbAndCustomEvent(
                        breadcrumbName = "StartAFennoTroButtonClicked",
                        eventType = "IntroScreenInteraction",
                        eventAttributes = mapOf(
                            "interactionType" to "buttonClick",
                            "buttonName" to "Start a FennoTro"
                        )
                    )
                    navigateToCreateFlow()
                },
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.layout_margin_large)),
                buttonText = stringResource(id = R.string.start_a_fennotro),
                backgroundColor = FennoTroDarkGreen,
            )

            // The route name from AccessManagementScreens goes through navigateTo, which calls
            // NavController.navigate, instead of through a dedicated callback like the create
            // flow.
            GrayOutlinedWhiteButton(
                onClick = {
                    LoggerKit.log("SignInButtonClicked")

                    NewRelicUtil.recordBreadCrumbAndCustomEvent(
                        breadcrumbName = "SignInButtonClicked",
                        eventType = "IntroScreenInteraction",
                        eventAttributes =
                            mapOf(
                                "interactionType" to "buttonClick",
                                "buttonName" to "Sign in",
                            ),
                        )
                    navigateTo(AccessManagementScreens.SigninScreen().name)
                },
                modifier = Modifier.padding(top = 14.dp, start = 24.dp, end = 24.dp),
                buttonText = stringResource(id = R.string.sign_in),
            )

            SeparatorOr()

            Text(
                text = stringResource(id = R.string.create_account),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable {
                        LoggerKit.log("CreateAnAccountButtonClicked")

                        NewRelicUtil.recordBreadCrumbAndCustomEvent(
                            breadcrumbName = "CreateAnAccountButtonClicked",
                            eventType = "IntroScreenInteraction",
                            eventAttributes =
                                mapOf(
                                    "interactionType" to "buttonClick",
                                    "buttonName" to "Create an account",
                                ),
                            )
                        navigateTo(AccessManagementScreens.SignupScreen().name)
                    },
                color = FennoTroGreen,
                fontSize = 16.sp,
                style = MaterialTheme.typography.headlineMedium,
            )
        }

        buildClickableText(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        )

    }
}

@Composable
fun AccountDeletedDialog(shown: () -> Unit) {

    // Starts when the popup enters composition. If the popup leaves composition before the 2
    // seconds pass, the coroutine is cancelled and shown is never called.
    LaunchedEffect(Unit) {
        delay(2.seconds)
        // The caller maps this to setAccountDeletedDialogShown, which is expected to clear
        // showAccountDeletedDialog and remove the popup.
        shown()
    }

    CentralPopupMessageWithIcon(
        message = stringResource(id = R.string.account_deleted),
        icon = R.drawable.ic_checkmark,
        tint = FennoTroGreen,
    )

}

@Composable
@Preview
fun IntroScreenPreview() {

    // Initial together with showAccountDeletedDialog = true renders the intro card with the
    // deleted-account popup over it.
    CreateIntroScreen(
        showAccountDeletedDialog = true,
        loggedState = IntroUserState.Initial,
        accountDeletedDialogShown = {},
        navigateToCreateFlow = {},
        navigateToManageScreen = {},
        navigateTo = {},
    )
}
