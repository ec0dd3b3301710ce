/*
 * Builds the profile screen in Jetpack Compose. ProfileScreen collects the view model's
 * ProfileUiState, starts loading and hands that state, with view-model and navigation callbacks,
 * to ProfileScaffold. While isLoading is true, ProfileScaffold shows a centered loading indicator;
 * otherwise it shows the scrollable ProfileDetails column with ProfileErrorBanner stacked over it.
 * Whenever state.sheet is non-null, ProfileStateContent draws the matching bottom sheet on top of
 * either view. State flows down and every user action flows back up as a callback, so these
 * composables keep no profile data of their own beyond remembered lambdas, scroll state and top
 * bar state.
 */
package account.profile

import account.analytics.ProfileAnalyticsEvent
import account.cards.CardEntryPoint
import account.cards.add.AddCardSheet
import account.components.EditCausesSheet
import account.components.GenericErrorMessage
import account.components.InspiredPeopleCount
import account.components.NetworkErrorMessage
import account.components.ProfileHeadlineText
import account.profile.causes.ChangeVisibilitySheet
import account.profile.causes.ProfileCardsSection
import account.profile.causes.ProfileCausesSection
import account.profile.header.ProfileAvatar
import account.profile.header.ProfileBio
import account.profile.layout.PrivateProfileBanner
import account.profile.layout.ProfileSectionSpacer
import account.profile.layout.ProfileSmallSpacer
import account.profile.layout.ProfileTopBar
import account.profile.layout.ProfileTopSpacer
import account.profile.layout.ShareProfileSheet
import account.profile.sections.EditBioSheet
import account.profile.sections.ProfileActionButtons
import account.profile.sections.ProfileLoadingIndicator
import account.profile.sections.ShareProfileButton
import account.profile.sheets.PhotoPickerSheet
import account.profile.sheets.ProfileSheet
import account.profile.state.ProfileUiState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import com.fennotro.common.Errors
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.ProfileVisibility
import okhttp3.MultipartBody
import ui.dimens.ScaffoldBottomPadding
import ui.theme.DividerColor
import ui.theme.TextPrimary

/**
 * Shows the profile name as a full-width headline of at most three lines. The horizontal padding
 * is applied after the caller's modifier, so a caller's top padding and this side padding add
 * together.
 */
@Composable
fun ProfileName(name: String, modifier: Modifier) {
    ProfileHeadlineText(
        text = name,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165542)),
        color = TextPrimary,
        fontWeight = T0.D_2.i,
        maxLines = 3,
    )
}

/**
 * Takes the ProfileScreenViewModel from Hilt by default and wires each of its actions, plus
 * NavHostController navigation, into ProfileScaffold as callbacks.
 */
@Composable
fun ProfileScreen(navController: NavHostController, model: ProfileScreenViewModel = hiltViewModel()) {
    // Each new value emitted by model.state recomposes this screen with the latest ProfileUiState.
    val uiState by model.state.collectAsState()
    rememberCoroutineScope()
    // Keyed on Unit, so loadProfile runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        model.loadProfile()
    }
    // This effect also runs on the first composition. It then runs again each time refreshKey
    // changes to a new value, which is how a change in state can trigger refreshProfile.
    LaunchedEffect(uiState.refreshKey) {
        model.refreshProfile()
    }
    // With no profile loaded, the see-all route gets an empty id and becomes "profile_cards/". A
    // card click navigates to whatever route string the cards section passes up.
    ProfileScaffold(
        state = uiState,
        onSavePhoto = model::savePhoto,
        onUpdateSuccessDialog = model::updateSuccessDialog,
        onShowSheet = { model.showSheet(it) },
        onSaveBio = { model.saveBio(it) },
        onSaveCauses = { model.saveCauses(it) },
        onSaveVisibility = { model.saveVisibility(it) },
        onDismissSheet = { model.hideSheet() },
        onBack = { navController.popBackStack() },
        onMenuClick = { model.openSettings(navController) },
        onSeeAllCards = { navController.navigate("profile_cards/${uiState.profile?.id.orEmpty()}") },
        onRetry = { model.retry() },
        onCardAdded = { model.onCardAdded() },
        onViewPublicProfile = { navController.navigate("public_profile") },
        onCardClick = { route -> navController.navigate(route) },
        onTrackEvent = { model.trackEvent(it) },
    )
}

/**
 * Lays out the screen purely from a ProfileUiState and callbacks, without touching the view model.
 * Every callback is forwarded unchanged except onUpdateSuccessDialog, which is narrowed to a
 * one-argument onShowMessage that always passes true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileScaffold(
    state: ProfileUiState,
    onSavePhoto: (MultipartBody.Part, String) -> Unit,
    onUpdateSuccessDialog: (Boolean, String) -> Unit,
    onShowSheet: (ProfileSheet) -> Unit,
    onSaveBio: (String) -> Unit,
    onSaveCauses: (List<String>) -> Unit,
    onSaveVisibility: (ProfileVisibility) -> Unit,
    onDismissSheet: () -> Unit,
    onBack: () -> Unit,
    onMenuClick: () -> Unit,
    onSeeAllCards: () -> Unit,
    onRetry: () -> Unit,
    onCardAdded: () -> Unit,
    onViewPublicProfile: () -> Unit,
    onCardClick: (String) -> Unit,
    onTrackEvent: (ProfileAnalyticsEvent) -> Unit,
) {
    // The pinned behavior keeps the top bar in place. Its nestedScrollConnection is attached to
    // the Scaffold modifier so the bar can react to the content's scrolling.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Bottom padding from ScaffoldBottomPadding is applied to the Scaffold from outside, before
    // the nested scroll connection.
    Scaffold(
        modifier = Modifier
            .padding(bottom = ScaffoldBottomPadding)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ProfileTopBar(
                scrollBehavior = scrollBehavior,
                onBack = onBack,
                state = state,
                onMenuClick = onMenuClick,
            )
        },
    ) { paddingValues ->
        if (state.isLoading) {
            // While loading, only the centered indicator is composed; the details column and error
            // banner are not.
            ProfileLayout(paddingValues)
        } else {
            // Box draws its children in order, so the error banner is drawn over the top of the
            // details column.
            Box(modifier = Modifier.padding(paddingValues)) {
                ProfileDetails(
                    state = state,
                    onShowSheet = onShowSheet,
                    onViewPublicProfile = onViewPublicProfile,
                    onSeeAllCards = onSeeAllCards,
                    onCardClick = onCardClick,
                    onTrackEvent = onTrackEvent,
                )
                // Dismissing an error calls onDismissSheet, the same callback used to close
                // sheets.
                ProfileErrorBanner(
                    errors = state.errors,
                    onRetry = onRetry,
                    onDismiss = onDismissSheet,
                )
            }
        }
        // The sheet is composed outside the loading branch, so an open sheet stays on screen even
        // while isLoading is true. A null sheet draws nothing.
        state.sheet?.let { sheet ->
            ProfileStateContent(
                model = state.profile,
                shareLink = state.shareLink,
                sheet = sheet,
                shareMessage = state.shareMessage,
                isShareLoading = state.isShareLoading,
                onCardAdded = onCardAdded,
                onShowSheet = onShowSheet,
                onSavePhoto = onSavePhoto,
                onSaveBio = onSaveBio,
                onSaveCauses = onSaveCauses,
                onSaveVisibility = onSaveVisibility,
                onDismiss = onDismissSheet,
                onShowMessage = { message -> onUpdateSuccessDialog(true, message) },
                onTrackEvent = onTrackEvent,
            )
        }
    }
}

/**
 * Picks the bottom sheet for the given ProfileSheet and feeds it the current profile data. A null
 * model falls back to an empty id, bio and cause list, and to Private visibility. Save callbacks
 * are wrapped so that the save runs first and a success message is passed to onShowMessage
 * afterwards. Any ProfileSheet value not listed draws nothing.
 */
@Composable
fun ProfileStateContent(
    model: ProfileModel?,
    shareLink: String,
    sheet: ProfileSheet,
    shareMessage: String,
    isShareLoading: Boolean,
    onCardAdded: () -> Unit,
    onShowSheet: (ProfileSheet) -> Unit,
    onSavePhoto: (MultipartBody.Part, String) -> Unit,
    onSaveBio: (String) -> Unit,
    onSaveCauses: (List<String>) -> Unit,
    onSaveVisibility: (ProfileVisibility) -> Unit,
    onDismiss: () -> Unit,
    onShowMessage: (String) -> Unit,
    onTrackEvent: (ProfileAnalyticsEvent) -> Unit,
) {
    when (sheet) {
        // The photo picker gets no header and no initial photo. The picked part and its string go
        // straight to onSavePhoto.
        ProfileSheet.PhotoUpload -> {
            PhotoPickerSheet(
                onSavePhoto = onSavePhoto,
                onDismiss = onDismiss,
                header = {},
                initialPhoto = null,
            )
        }

        ProfileSheet.Bio -> {
            // The message is read here rather than inside the save lambda, because stringResource
            // can only be called during composition, not from a click handler.
            val successMessage = stringResource(2131952399)
            val profileId = model?.id ?: ""
            val bio = model?.bio ?: ""
            // Remembered on its inputs, so EditBioSheet keeps the same lambda across
            // recompositions until one of them changes.
            val onSave = remember(onShowMessage, successMessage, onSaveBio) {
                { newBio: String ->
                    onSaveBio(newBio)
                    onShowMessage(successMessage)
                }
            }
            EditBioSheet(
                profileId = profileId,
                onSave = onSave,
                onDismiss = onDismiss,
                bio = bio,
            )
        }

        ProfileSheet.ChangeVisibility, ProfileSheet.ChangeVisibilityForSharing -> {
            // Tracked once each time the visibility sheet is shown.
            LaunchedEffect(Unit) {
                onTrackEvent(ProfileAnalyticsEvent.OPEN_CHANGE_VISIBILITY_MODAL)
            }
            // Both visibility sheets share this branch. forSharing decides which message is shown
            // and whether the Share sheet is requested afterwards.
            val forSharing = sheet == ProfileSheet.ChangeVisibilityForSharing
            val message = stringResource(2131952421)
            val sharingMessage = stringResource(2131952420)
            val profileId = model?.id ?: ""
            // With no profile loaded, the sheet starts from Private.
            val visibility = model?.visibility ?: ProfileVisibility.Private
            // Example: tapping share on a private profile arrives here as
            // ChangeVisibilityForSharing. Choosing a visibility saves it, shows the sharing
            // message, then calls onShowSheet with Share. Arriving from the private banner as
            // ChangeVisibility only saves and shows the plain message.
            val onSelect = remember(sharingMessage, message, onShowMessage, onSaveVisibility, forSharing, onShowSheet) {
                { selected: ProfileVisibility ->
                    onSaveVisibility(selected)
                    onShowMessage(if (forSharing) sharingMessage else message)
                    if (forSharing) {
                        onShowSheet(ProfileSheet.Share)
                    }
                }
            }
            ChangeVisibilitySheet(
                profileId = profileId,
                visibility = visibility,
                onSelect = onSelect,
                onDismiss = onDismiss,
            )
        }

        ProfileSheet.AddCards -> {
            // The event fires once each time this sheet is shown, not on every recomposition.
            LaunchedEffect(Unit) {
                onTrackEvent(ProfileAnalyticsEvent.ADD_CARDS_EMPTY)
            }
            val successMessage = stringResource(2131952399)
            val entryPoint = CardEntryPoint.AddCard
            // onCardAdded is called before the success message, the same order the other save
            // wrappers use.
            val onAdded = remember(onShowMessage, successMessage, onCardAdded) {
                {
                    onCardAdded()
                    onShowMessage(successMessage)
                }
            }
            // The profile is passed through even when it is null.
            AddCardSheet(
                model = model,
                entryPoint = entryPoint,
                onCardAdded = onAdded,
                onDismiss = onDismiss,
            )
        }

        ProfileSheet.Share -> {
            // Link, message and loading flag come straight from ProfileUiState; this branch adds
            // nothing of its own.
            ShareProfileSheet(
                link = shareLink,
                message = shareMessage,
                isLoading = isShareLoading,
                onDismiss = onDismiss,
                onTrackEvent = onTrackEvent,
            )
        }

        ProfileSheet.Causes -> {
            val successMessage = stringResource(2131952399)
            val profileId = model?.id ?: ""
            // Causes are reduced to their type strings, the same form EditCausesSheet edits and
            // onSaveCauses receives back. A null profile or a null cause list gives an empty list.
            val causes = model?.causes?.map { it.type } ?: emptyList()
            val onSave = remember(onShowMessage, successMessage, onSaveCauses) {
                { selected: List<String> ->
                    onSaveCauses(selected)
                    onShowMessage(successMessage)
                }
            }
            EditCausesSheet(
                profileId = profileId,
                causes = causes,
                onSave = onSave,
                onDismiss = onDismiss,
            )
        }

        else -> {}
    }
}

/**
 * Shows a retryable network error or a dismiss-only generic error, depending on errors; null shows
 * neither. Both messages fade and slide vertically in the same way.
 */
@Composable
fun ProfileErrorBanner(
    modifier: Modifier = Modifier,
    errors: Errors?,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The two visibility conditions are exclusive, so at most one message is visible at a
    // time. A change in errors animates one out while the other animates in.
    AnimatedVisibility(
        visible = errors == Errors.NetworkError,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically(),
    ) {
        // Retry goes to the caller's onRetry. Dismiss is shared with the generic message.
        NetworkErrorMessage(onRetry = onRetry, onDismiss = onDismiss)
    }
    AnimatedVisibility(
        visible = errors != null && errors != Errors.NetworkError,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically(),
    ) {
        GenericErrorMessage(onDismiss = onDismiss)
    }
}

/**
 * Loading placeholder that fills the Scaffold content area inside its padding and centers the
 * indicator.
 */
@Composable
fun ProfileLayout(paddingValues: PaddingValues) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center,
    ) {
        ProfileLoadingIndicator()
    }
}

/**
 * Builds the scrollable profile body from ProfileUiState, from top to bottom: private banner,
 * avatar, name, bio, inspired-people count, action buttons, causes, cards and a bottom share
 * button. Edit controls follow profile.isEditable, and each tap goes to onShowSheet or a
 * navigation callback. For share, view-public and edit-causes, an analytics event is sent first.
 */
@Composable
fun ProfileDetails(
    state: ProfileUiState,
    onShowSheet: (ProfileSheet) -> Unit,
    onViewPublicProfile: () -> Unit,
    onSeeAllCards: () -> Unit,
    onCardClick: (String) -> Unit,
    onTrackEvent: (ProfileAnalyticsEvent) -> Unit,
) {
    // A missing profile counts as not editable, so avatar, bio, causes and cards are shown
    // read-only.
    val editable = state.profile?.isEditable ?: false
    // Private profiles have to be made public before they can be shared.
    val shareProfile: () -> Unit = {
        if (state.profile?.visibility != ProfileVisibility.Private) {
            // Reached for any visibility other than Private. This includes the case where no
            // profile is loaded, because null differs from Private.
            onShowSheet(ProfileSheet.Share)
        } else {
            onShowSheet(ProfileSheet.ChangeVisibilityForSharing)
        }
    }
    // One scroll state is remembered here for all sections, so the scroll position survives
    // recomposition.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfileTopSpacer()
        val profile = state.profile
        val isEditable = profile?.isEditable ?: false
        val visibility = profile?.visibility ?: ProfileVisibility.Private
        // The banner appears only for an editable, private profile. Tapping it opens the plain
        // visibility sheet, not the sharing variant.
        AnimatedVisibility(visible = isEditable && visibility == ProfileVisibility.Private) {
            PrivateProfileBanner(onClick = { onShowSheet(ProfileSheet.ChangeVisibility) })
        }
        val avatarSize = dimensionResource(2131166225)
        // Remembered on onShowSheet, so ProfileAvatar keeps the same click lambda between
        // recompositions.
        val onAvatarClick = remember(onShowSheet) { { onShowSheet(ProfileSheet.PhotoUpload) } }
        // The avatar opens the photo upload sheet only through onAvatarClick. It is drawn without
        // a cover, and the upload flag comes straight from state.
        ProfileAvatar(
            photoUrl = state.photoUrl,
            size = avatarSize,
            editable = editable,
            onClick = onAvatarClick,
            showCover = false,
            isUploading = state.isPhotoUploading,
        )
        // The name falls back to an empty string. This top padding combines with ProfileName's own
        // side padding.
        ProfileName(
            name = profile?.name ?: "",
            modifier = Modifier.padding(top = dimensionResource(2131165543)),
        )
        val onBioClick = remember(onShowSheet) { { onShowSheet(ProfileSheet.Bio) } }
        // The bio is passed as nullable, so how an empty bio looks is up to ProfileBio.
        ProfileBio(
            bio = profile?.bio,
            editable = editable,
            onClick = onBioClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(2131165545))
                .padding(horizontal = dimensionResource(2131165542)),
        )
        ProfileSectionSpacer()
        // A missing profile shows a count of 0.
        InspiredPeopleCount(
            count = profile?.totalInspiredPeopleCount ?: 0,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165542)),
        )
        ProfileSmallSpacer()
        // The event is sent before shareProfile decides between the Share sheet and the visibility
        // sheet, so it is recorded either way.
        val onShareClick = remember(onTrackEvent, shareProfile) {
            {
                onTrackEvent(ProfileAnalyticsEvent.SHARE_PROFILE)
                shareProfile()
            }
        }
        // Tracks VIEW_PUBLIC_PROFILE, then navigates through the caller's callback.
        val onViewPublicProfileClick = remember(onTrackEvent, onViewPublicProfile) {
            {
                onTrackEvent(ProfileAnalyticsEvent.VIEW_PUBLIC_PROFILE)
                onViewPublicProfile()
            }
        }
        ProfileActionButtons(
            editable = editable,
            onShareClick = onShareClick,
            onViewPublicProfileClick = onViewPublicProfileClick,
            modifier = Modifier.padding(horizontal = dimensionResource(2131165542)),
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(top = dimensionResource(2131165548))
                .padding(horizontal = dimensionResource(2131165542)),
            color = DividerColor,
        )
        // Tracks EDIT_CAUSES, then opens the Causes sheet.
        val onCausesClick = remember(onTrackEvent, onShowSheet) {
            {
                onTrackEvent(ProfileAnalyticsEvent.EDIT_CAUSES)
                onShowSheet(ProfileSheet.Causes)
            }
        }
        // Causes are passed as type strings, matching what the Causes sheet edits. The value is
        // null when there is no profile or no cause list.
        ProfileCausesSection(
            causes = profile?.causes?.map { it.type },
            editable = editable,
            onEditClick = onCausesClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(2131165548))
                .padding(horizontal = dimensionResource(2131165542)),
        )
        Spacer(modifier = Modifier.height(40.dp))
        val onAddCardClick = remember(onShowSheet) { { onShowSheet(ProfileSheet.AddCards) } }
        // canAddCards is the negation of isCardLimitReached. Adding a card opens the AddCards
        // sheet, while see-all and card clicks use the navigation callbacks.
        ProfileCardsSection(
            tagLine = profile?.tagLine,
            cards = profile?.activeCards,
            editable = editable,
            canAddCards = !state.isCardLimitReached,
            isLoading = state.isCardsLoading,
            onAddCardClick = onAddCardClick,
            onSeeAllClick = onSeeAllCards,
            onCardClick = onCardClick,
        )
        Spacer(modifier = Modifier.height(dimensionResource(2131165538)))
        // This second share entry point differs from the top one only in its event,
        // SHARE_PROFILE_BOTTOM, so the two buttons are reported separately in analytics.
        val onBottomShareClick = remember(onTrackEvent, shareProfile) {
            {
                onTrackEvent(ProfileAnalyticsEvent.SHARE_PROFILE_BOTTOM)
                shareProfile()
            }
        }
        ShareProfileButton(
            onClick = onBottomShareClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165542)),
        )
    }
}
