/*
 * Builds the account settings screen in Compose. AccountScreen collects the view model's UI state
 * and shows either a progress indicator or AccountContent, handing down lambdas that forward
 * clicks to the view model or the NavController. AccountContent stacks ProfileHeader, the
 * fundraising actions and DeleteAccountSection in one scrolling column, and holds the one piece of
 * local state, the flag that shows the profile image bottom sheet. Sign-out takes three steps
 * through shared UI state: the button sets the modal flag, SignOutDialog either signs out or
 * clears the flag, and a true signOutDone runs the suspend intro navigation inside an effect.
 */
package account.settings.ui

import account2.ProfileImageBottomSheet
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.fundraiser.ui.ActionButton
import app.fundraiser.ui.FundDetailsItem
import app.fundraiser.ui.GenericErrorDialog
import app.fundraiser.ui.NotificationContent
import app.fundraiser.ui.ProfilePhoto
import app.fundraiser.ui.ProgressIndicator
import app.ui.compose4.LabeledTextField
import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import com.fennotro.data.model.AccountUseCaseModel
import components.ActionTextButton
import components.ConfirmationDialog
import components.LaunchEffectOnce
import components.SectionDivider
import dimens.spacing
import kotlinx.coroutines.CoroutineScope
import theme.TypographyTheme
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.typography
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroRed4a


@Composable
fun AccountScreen(
    navController: NavController,
    model: AccountViewModel = hiltViewModel(),
    navigateToCreateFlow: (fundraiserType: String) -> Unit,
    navigateToFundraiserSelectScreen: () -> Unit,
    navigateToIntroScreen: suspend CoroutineScope.() -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes made while the screen is in the background appear when it returns.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()

    // The notification count is requested inside LaunchEffectOnce, not straight from the
    // composable body, so the request is not made again on every recomposition.
    LaunchEffectOnce {
        model.getNumberOfNotification()
    }

    // The error dialog sits before the loading switch, so it can appear over the progress
    // indicator as well as over the content; its lambda sends the user to the fundraiser route.
    if (uiState.showError) {
        GenericErrorDialog {
            navController.navigate(MainDestination.Fundraiser.ROUTE)
        }
    }

    when {
        // While isLoading is true, AccountContent is not composed at all, but the sign-out dialog
        // and the sign-out effect below are still checked.
        uiState.isLoading -> {
            ProgressIndicator()
        }
        else -> {
            // The web-flow flag becomes isPhotoEditEnabled, which picks what a profile photo tap
            // does. A null accountUseCaseModel yields hasActiveFund false and a notification count
            // of 0. The create-flow lambda always passes an empty fundraiser type and is
            // remembered with uiState as a key, so any state change builds a new lambda.
            val isPersonalInformationWebFlowEnabled = uiState.isPersonalInformationWebFlowEnabled
            AccountContent(
                model = uiState.accountUseCaseModel,
                hasActiveFund = uiState.accountUseCaseModel?.hasActiveFund ?: false,
                navigateToCreateFlow =
                    remember(navigateToCreateFlow, uiState) {
                        { navigateToCreateFlow ("") }
                    },
                navigateToFundraiserSelectScreen = navigateToFundraiserSelectScreen,
                showSignOutModal = { model.changeSignOutState(true) },
                navigateTo = { navController.navigate(it) },
                navigateToPersonalInformation = {
                    navController.navigate(uiState.personalInformationRoute)
                },
                saveProfileImage = { uri: Uri, byteArray: Uri? ->
                    model.updateProfileImage(uri, byteArray)
                },
                removeProfileImage = { model.setRemoveImageError() },
                onUpdateProfileImage = { imageUri: Uri -> model.setProfilePhotoUri(imageUri) },
                imageRemoved = uiState.imageRemoved,
                photoUri = uiState.updatedProfileImage,
                isPhotoEditEnabled = isPersonalInformationWebFlowEnabled,
                notificationCount = uiState.accountUseCaseModel?.numberOfNotifications ?: 0,
                isVerified = model.isRefreshing,
                onBack = { navController.navigateUp() },
            )
        }
    }

    // Cancel calls changeSignOutState(false), which hides this dialog; confirm leaves the sign-out
    // work to the view model.
    if (uiState.showSignOutModal) {
        SignOutDialog(
            onSignOutClicked = { model.signOutUser() },
            onCancelClicked = { model.changeSignOutState(false) },
        )
    }

    if (uiState.signOutDone) {
        // The Unit key starts the effect once each time this branch enters composition. If
        // signOutDone turns false while the effect is running, the effect's coroutine is
        // cancelled, and navigateToIntroScreen runs in that coroutine's scope.
        LaunchedEffect(Unit) {
            navigateToIntroScreen()
        }
    }
}

/**
 * Lays out the account page from plain values and callbacks, so it keeps no screen state apart
 * from the bottom-sheet flag.
 */
@Composable
fun AccountContent(
    model: AccountUseCaseModel?,
    hasActiveFund: Boolean,
    navigateToCreateFlow: () -> Unit,
    navigateToFundraiserSelectScreen: () -> Unit,
    showSignOutModal: () -> Unit,
    navigateTo: (String) -> Unit,
    navigateToPersonalInformation: () -> Unit,
    saveProfileImage: (Uri, Uri?) -> Unit,
    removeProfileImage: () -> Unit,
    onUpdateProfileImage: (Uri) -> Unit,
    imageRemoved: Boolean = false,
    photoUri: Uri? = null,
    isPhotoEditEnabled: Boolean = false,
    notificationCount: Int,
    isVerified: Boolean,
    onBack: () -> Unit,
) {
    // The same MutableState object goes to the photo click action and to ProfileImageBottomSheet,
    // so either one can open or close the sheet. Because it uses remember rather than
    // rememberSaveable, the flag resets to false on configuration change.
    val showImageBottomSheet = remember { mutableStateOf(false) }

    // The bottom padding keeps the end of the scrolled content above the bottom navigation height.
    Column(
        modifier = Modifier
            .padding(bottom = spacing.BottomNavigationHeight)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // Depending on isPhotoEditEnabled, either opens personal information or the image bottom sheet
        val profilePhotoClickAction = remember(isPhotoEditEnabled, navigateToPersonalInformation) {
            // showImageBottomSheet is not a remember key because the state object stays the same
            // for as long as this composable is in composition.
            PhotoEditClickAction(isPhotoEditEnabled, showImageBottomSheet, navigateToPersonalInformation)
        }
        ProfileHeader(
            notificationCount,
            model,
            isPhotoEditEnabled,
            photoUri,
            isVerified,
            onProfilePhotoClick = profilePhotoClickAction,
            navigateTo = navigateTo,
        )
        SectionDivider()
        Column(
            modifier =
                Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
        ) {
            Text(
                text = stringResource(id = R.string.fundraising),
                modifier =
                    Modifier.padding(
                        top = dimensionResource(R.dimen.dp_24),
                        bottom = dimensionResource(R.dimen.dp_20),
                    ),
                color = FennoTroBlack,
                fontSize = 20.sp,
                fontWeight = FontWeight.W500,
                fontFamily = GFMFont,
            )
            // The fund card appears only for an active fund. Title and thumbnail may be null, and
            // isDraft is false when model is null, so a missing model sends the card click to the
            // fundraiser selector.
            if (hasActiveFund) {
                val fundDetails =
                    FundDetails(
                        imageUrl = model?.mostRecentFundThumbnailUrl,
                        fundTitle = model?.mostRecentFundName,
                        isDraft = model?.isDraft == true,
                    )
                FundDetailsItem(
                    fundDetails = fundDetails,
                    onClick =
                        remember(fundDetails, navigateToCreateFlow, navigateToFundraiserSelectScreen) {
                            {
                                // Example: a draft fund reopens the create flow with the empty
                                // type "", and a published fund goes to the fundraiser selector.
                                if (fundDetails.isDraft) {
                                    navigateToCreateFlow()
                                } else {
                                    navigateToFundraiserSelectScreen()
                                }
                            }
                        },
                )
            }
            val createFundraiserText = stringResource(R.string.create_fundraiser)
            // Each click action is remembered with its inputs as keys, so one instance is reused
            // across recompositions until an input changes.
            val createFundraiserAction = remember(createFundraiserText, navigateToCreateFlow) {
                CreateFundraiserClickAction(createFundraiserText, navigateToCreateFlow)
            }
            ActionButton(
                iconResId = R.drawable.ic_add_outlined,
                text = createFundraiserText,
                onClick = createFundraiserAction,
            )
            val exploreFundraisersAction = remember(navigateTo) {
                ExploreFundraiserClickAction(navigateTo)
            }
            ActionButton(
                iconResId = R.drawable.ic_search,
                text = stringResource(R.string.explore_fundraisers),
                onClick = exploreFundraisersAction,
            )
            LabeledTextField(
                text = stringResource(R.string.version_number),
                modifier =
                    Modifier.padding(
                        top = dimensionResource(R.dimen.dp_24),
                    ),
            )
            // This button uses the same callback as the profile header's personal-information
            // path, which navigates to uiState.personalInformationRoute.
            ActionButton(
                iconResId = R.drawable.ic_personal_information,
                text = stringResource(R.string.user_preferences),
                onClick = navigateToPersonalInformation,
            )
            val getHelpAction = remember(navigateTo) {
                GetHelpClickAction(navigateTo)
            }
            ActionButton(
                iconResId = R.drawable.ic_get_help,
                text = stringResource(R.string.get_help),
                onClick = getHelpAction,
            )
            // The button only asks the view model to show the confirmation modal; it does not sign
            // the user out itself.
            ActionButton(
                iconResId = R.drawable.ic_sign_out,
                text = stringResource(R.string.sign_out),
                onClick = showSignOutModal,
            )
            val deleteAccountAction = remember(navigateTo) {
                DeleteAccountClickAction(navigateTo)
            }
            DeleteAccountSection(deleteAccountAction)
        }
    }
    // The bottom sheet is composed outside the scrolling column, so it does not scroll with the
    // page content.
    if (showImageBottomSheet.value) {
        ProfileImageBottomSheet(
            showImageBottomSheet,
            saveProfileImage,
            removeProfileImage,
            onUpdateProfileImage,
        )
    }
}

@Composable
fun SignOutDialog(
    onSignOutClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // onDismiss is wired to the cancel callback, so dismissing the dialog clears the modal flag
    // and does not sign out.
    ConfirmationDialog(
        title = stringResource(R.string.are_you_sure_sign_out),
        confirmText = stringResource(R.string.sign_out),
        dismissText = stringResource(R.string.cancel),
        onDismiss = onCancelClicked,
        onConfirm = onSignOutClicked,
    )
}

/**
 * Shows a heading, a warning that deletion is permanent, and a red text button that uses the same
 * delete_account string as the heading. Its callback is the remembered delete-account action from
 * AccountContent.
 */
@Composable
fun DeleteAccountSection(navigateToDeleteAccount: () -> Unit) {
    LabeledTextField(
        text = stringResource(R.string.delete_account),
        modifier = Modifier.padding(top = 32.dp),
    )
    Text(
        text = stringResource(R.string.deleting_your_account_is_permanent),
        modifier = Modifier.padding(top = 16.dp),
        color = FennoTroBlack,
        style = MaterialTheme.typography.bodyLarge,
    )
    Spacer(modifier = Modifier.height(34.dp))
    ActionTextButton(color = FennoTroRed4a, text = stringResource(R.string.delete_account), onClick = navigateToDeleteAccount)
}

@Composable
fun ProfileHeader(
    notificationCount: Int = 0,
    model: AccountUseCaseModel?,
    isEditEnabled: Boolean = false,
    photoUri: Uri? = null,
    isVerified: Boolean,
    onProfilePhotoClick: () -> Unit,
    navigateTo: (String) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .wrapContentHeight()
                .padding(start = 24.dp, top = 24.dp, end = 24.dp),
    ) {
        // isVerified is a remember key, so the notifications action is rebuilt whenever that flag
        // changes. In AccountScreen the flag comes from model.isRefreshing.
        val notificationsAction = remember(isVerified, navigateTo) {
            NotificationsClickAction(navigateTo, isVerified)
        }
        NotificationContent(notificationCount, notificationsAction)
        // The click is wrapped in a new lambda, so ProfilePhoto gets a fresh lambda instance on
        // each recomposition of ProfileHeader.
        ProfilePhoto(
            model,
            onProfilePhotoClick = { onProfilePhotoClick() },
            isEditEnabled,
            photoUri,
        )
    }
}
