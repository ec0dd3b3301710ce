/*
 * Renders the signed-in account screen in Compose from an injected view model. It collects account
 * and sign-out state, shows a spinner or an error dialog until the account data is Completed, then
 * lays out the profile header, fundraiser links, settings and account deletion. Sign-out is driven
 * by three remembered boolean flags shared between the screen and its confirmation dialog: the
 * sign-out row raises the modal flag, the dialog buttons raise a confirm or cancel flag, and the
 * next recomposition of AccountScreen acts on them and clears them. Sign-out progress then selects
 * a spinner, an error dialog or navigation to the intro screen.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.account.ui.utils.account.AccountDetailsElement
import com.fennotro.account.ui.utils.account.AccountState
import com.fennotro.account.ui.utils.account.FundCardDetails
import com.fennotro.account.ui.utils.account.HeaderAccountElement
import com.fennotro.account.ui.utils.account.RowWithLoggedOptions
import com.fennotro.account.ui.viewmodels.AccountViewModel
import com.fennotro.analytics.LoggerKit
import com.fennotro.analytics.mparticle.MParticleUtil
import com.fennotro.common.util.state.SignOutState
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.dsm.padding.bottomNavPadding
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroDarkRed
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.OnResumeRefreshScreen
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.RoundedButtonWithColorfulBorder
import com.fennotro.dsm.widgets.GFMDarkAlertDialog
import com.fennotro.core.dsm.R

/**
 * Entry composable that owns the dialog flags and passes them down as MutableState, so child
 * composables and the dialog can write them and this function reacts on its next recomposition.
 */
@Composable
fun AccountScreen(
    navController: NavController,
    model: AccountViewModel = hiltViewModel(),
    navigateToCreateFlow: () -> Unit,
    navigateToFundraiserSelectScreen: () -> Unit,
    navigateToIntroScreen: (isFromLogin: Boolean, isSplashFromDeleteAccount: Boolean) -> Unit,
) {

    // Both flows are read through collectAsState, so each emission recomposes the screen and
    // re-evaluates the branches below.
    val state = model.accountState.collectAsState()
    val signOutState = model.signOutState.collectAsState()
    // Raised by the sign-out row; lowered either by the cancel path below or by
    // AccountSignOutStateListener once sign-out reaches Loading.
    var showSignOutAlertModal = remember {
        mutableStateOf(false)
    }
    // Raised by the dialog's confirm button and consumed exactly once further down, where signOut
    // is called.
    var signOutClickListener = remember {
        mutableStateOf(false)
    }
    // Raised by the dialog's dismiss button; while it is true the dialog is not composed, and the
    // same pass resets it.
    var cancelClickListener = remember {
        mutableStateOf(false)
    }

    // Starts true but is overwritten from hasActiveFund every time the Completed branch composes.
    var showFundInfo = remember {
        mutableStateOf(true)
    }

    // Asks the view model to reload its states whenever the screen resumes.
    OnResumeRefreshScreen {
        model.refreshStates()
    }

    // The use-case model is collected inside onComplete, so it is only subscribed while the
    // account state is Completed. Example: a null model or a null hasActiveFund gives showFundInfo
    // false, hiding the fund card; numberOfNotifications null becomes an unread count of 0.
    AccountStateListener(
        state = state.value,
        initializeAccountScreen = { model.initialize() },
        popBackStack = {
            navController.popBackStack()
        },
        onComplete = {
            val accountUseCaseModel = model.accountUseCaseModel.collectAsState()
            showFundInfo.value = accountUseCaseModel.value?.hasActiveFund == true
            AccountScreenComponent(
                showSignOutAlertModal,
                signOutState.value,
                accountUseCaseModel.value,
                showFundInfo,
                navigateToCreateFlow,
                navigateToFundraiserSelectScreen = navigateToFundraiserSelectScreen,
                navigateToIntroScreen,
                accountUseCaseModel.value?.numberOfNotifications ?: 0,
                navigateTo = {
                    navController.navigate(it)
                }
            )
        }
    )

    // Runs during composition, so the flag is cleared before signOut is called; otherwise every
    // later recomposition would start another sign-out.
    if (signOutClickListener.value) {
        signOutClickListener.value = false
        model.signOut()
    }
    // After confirming, the modal flag is still true, so the dialog stays up until the sign-out
    // state reaches Loading and the listener lowers the flag.
    if (showSignOutAlertModal.value && !cancelClickListener.value)
        AccountSignOutDialog(
            signOutClickListener,
            cancelClickListener
        )
    else {
        // Reset the dialog flags while no dialog is shown
        cancelClickListener.value = false
        showSignOutAlertModal.value = false
        // The Box has no content and draws nothing; it only keeps both branches emitting a
        // composable.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
        }
    }
}

/**
 * Maps the account state to what is drawn: a spinner, the completed content, or an error dialog.
 */
@Composable
private fun AccountStateListener(
    state: AccountState,
    initializeAccountScreen: () -> Unit,
    popBackStack: () -> Unit,
    onComplete: @Composable () -> Unit
) {
    when (state) {
        AccountState.Initial -> {
            // Called from composition, so it runs on each composition of this branch while the
            // state is still Initial, with the spinner shown meanwhile.
            initializeAccountScreen()
            Loading()
        }

        AccountState.Loading -> Loading()
        is AccountState.Completed -> {
            onComplete()
        }

        else -> {
            // Any other state shows an error dialog that pops back when dismissed
            GenericErrorDialog(onDismissRequest = popBackStack)
        }
    }
}

/**
 * Stateless layout: all data arrives as parameters and every user action leaves through a callback
 * or one of the two MutableState flags.
 */
@Composable
fun AccountScreenComponent(
    showSignOutAlertModal: MutableState<Boolean>,
    signOutState: SignOutState,
    model: AccountUseCaseModel?,
    showFundInfo: MutableState<Boolean>,
    navigateToCreateFlow: () -> Unit,
    navigateToFundraiserSelectScreen: () -> Unit,
    navigateToIntroScreen: (Boolean, Boolean) -> Unit,
    unreadNotification: Int,
    navigateTo: (String) -> Unit
) {
    // The bottom padding keeps the page content above the area reserved by bottomNavPadding.
    Surface(
        modifier = Modifier
            .padding(bottom = bottomNavPadding)
            .fillMaxSize(),
    ) {
        // One scroll state covers the whole page, so header, fundraiser and settings sections
        // scroll together.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(FennoTroWhite),
        ) {
            // Composed first in the column, so its full-size loading Box appears above the rest;
            // both intro-screen arguments are passed as false.
            AccountSignOutStateListener(signOutState, showSignOutAlertModal) {
                navigateToIntroScreen(false, false)
            }

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The header receives the unread count computed in AccountScreen, already
                // defaulted to 0.
                HeaderAccountElement(
                    unread = unreadNotification,
                    notificationOnClick = NavigateToNotifications(navigateTo),
                )

                // The use-case model may be null here and is passed through unchanged.
                AccountDetailsElement(model, PhotoEditClick(navigateTo))
            }

            Separator()

            Column(
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 32.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = stringResource(id = R.string.fundraisers),
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = dimensionResource(id = R.dimen.layout_margin_large),
                        end = 0.dp,
                        bottom = dimensionResource(id = R.dimen.layout_margin_intermediate)
                    ),
                    color = FennoTroBlack,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont
                )

                // Reads the shared flag, so the card follows hasActiveFund from the Completed
                // branch, or stays shown in the preview where it is true.
                if (showFundInfo.value) {
                    // The comparison with true turns a null model or null draft flag into false;
                    // name and thumbnail URL stay nullable.
                    val fundDetails = FundDetails(
                        model?.mostRecentFundThumbnailUrl,
                        model?.mostRecentFundName,
                        model?.isDraft == true
                    )
                    FundCardDetails(fundDetails, FundraiserSelectClick(fundDetails, navigateToCreateFlow, navigateToFundraiserSelectScreen))
                }

                // Tapping this row goes straight to the create flow, without a helper-built
                // handler.
                RowWithLoggedOptions(
                    R.drawable.ic_gfm_logo_transparent,
                    stringResource(id = R.string.start_a_fennotro)
                ) { navigateToCreateFlow() }

                RowWithLoggedOptions(
                    R.drawable.ic_globe,
                    stringResource(id = R.string.explore_fundraiser),
                    ExploreFundraiserClick(navigateTo),
                )


                Text(
                    text = stringResource(id = R.string.settings),
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = dimensionResource(id = R.dimen.layout_margin_large),
                        end = 0.dp,
                        bottom = dimensionResource(id = R.dimen.layout_margin_intermediate)
                    ),
                    color = FennoTroBlack,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont
                )

                RowWithLoggedOptions(
                    R.drawable.ic_account_dark,
                    stringResource(id = R.string.account_settings),
                    AccountSettingsClick(navigateTo),
                )

                RowWithLoggedOptions(
                    R.drawable.ic_help,
                    stringResource(id = R.string.get_help),
                    GetHelpClick(navigateTo),
                )

                // This row only raises the flag; the confirmation dialog itself is composed by
                // AccountScreen.
                RowWithLoggedOptions(
                    R.drawable.ic_signout,
                    stringResource(id = R.string.sign_out)
                ) { showSignOutAlertModal.value = true }

                // The delete handler is built from navigateTo, so account deletion leaves through
                // the same navigation callback as the other settings rows.
                DeleteAccountComponent(DeleteAccountClick(navigateTo))
            }
        }
    }
}

/**
 * Reacts to the sign-out state: a spinner while it is Loading, navigation when it is Complete, an
 * error dialog on Error, and nothing otherwise.
 */
@Composable
fun AccountSignOutStateListener(
    signOutState: SignOutState,
    showSignOutAlertModal: MutableState<Boolean>,
    navigateToIntroScreen: () -> Unit
) {
    when (signOutState) {
        SignOutState.Loading -> {
            // Lowering the modal flag here is what removes the confirmation dialog once sign-out
            // has started.
            showSignOutAlertModal.value = false
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Loading()
            }
        }

        // Navigation is requested once when the state becomes Complete. The error dialog also
        // leads to the intro screen once dismissed.
        SignOutState.Complete -> LaunchedEffect(Unit) { navigateToIntroScreen() }
        is SignOutState.Error -> GenericErrorDialog(onDismissRequest = navigateToIntroScreen)
        else -> {
            //Do nothing
        }
    }
}

/**
 * The dialog never calls the view model; it only logs events and sets one of the two flags, which
 * AccountScreen reads on recomposition.
 */
@Composable
fun AccountSignOutDialog(
    signOutClickListener: MutableState<Boolean>,
    cancelClickListener: MutableState<Boolean>
) {
    val message = stringResource(id = R.string.are_you_sure_you_want_to_sign_out)
    val signOut = stringResource(id = R.string.sign_out)
    val cancel = stringResource(id = R.string.cancel)
    // On confirm, both loggers run before the flag is set, so analytics logout happens before
    // AccountScreen calls signOut on the view model.
    GFMDarkAlertDialog(
        onDismiss = {
            LoggerKit.log("SignOutCancelButtonClicked")
            cancelClickListener.value = true
        },
        onConfirm = {
            LoggerKit.log("SignOutConfirmButtonClicked")
            MParticleUtil.logOut()
            signOutClickListener.value = true
        },
        message = message,
        confirmText = signOut,
        cancelText = cancel
    )
}

/**
 * Draws a title, an explanatory paragraph, a 34 dp gap and a red-bordered button whose click runs
 * the supplied navigation lambda.
 */
@Composable
fun DeleteAccountComponent(navigateToDeleteAccount: () -> Unit) {
    Text(
        text = stringResource(id = R.string.delete_account),
        modifier = Modifier.padding(
            top = 32.dp
        ),
        color = FennoTroBlack,
        fontSize = 20.sp,
        style = MaterialTheme.typography.headlineSmall,
    )

    Text(
        text = stringResource(id = R.string.deleting_your_account_will_remove),
        modifier = Modifier.padding(top = 16.dp),
        color = FennoTroLightGray,
        style = MaterialTheme.typography.bodyLarge,
    )

    Spacer(
        modifier = Modifier.size(34.dp)
    )

    RoundedButtonWithColorfulBorder(
        color = FennoTroDarkRed,
        text = stringResource(id = R.string.delete_account)
    ) {
        navigateToDeleteAccount()
    }
}

/**
 * Preview with a fixed model and no-op callbacks; the Initial sign-out state matches the empty
 * branch of the listener, so no spinner, dialog or navigation appears.
 */
@Preview
@Composable
fun AccountScreenPreview() {
    val showSignOutAlertModal = remember {
        mutableStateOf(false)
    }
    val showFundInfo = remember {
        mutableStateOf(true)
    }
    // Only the user id, fund URL and fund id are set, so name, thumbnail and draft come from the
    // model's defaults.
    val model = AccountUseCaseModel(
        userId = 0,
        mostRecentFundUrl = "",
        mostRecentFundId = 1
    )
    // An unread count of 1 is passed, and showFundInfo is true, so the fund card is composed.
    AccountScreenComponent(
        showSignOutAlertModal,
        signOutState = SignOutState.Initial,
        model = model,
        showFundInfo,
        navigateToCreateFlow = { },
        navigateToFundraiserSelectScreen = { },
        navigateToIntroScreen = { _: Boolean, _: Boolean -> },
        1,
        navigateTo = { _: String -> }
    )
}
