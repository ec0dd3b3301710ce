/*
 * Builds the profile editing screen with Jetpack Compose. EditProfileScreen collects the view
 * model's UI state, starts the first load and the pending-action handling, and passes that state
 * and the view-model callbacks to EditProfileScaffold. The scaffold shows a loading indicator, an
 * error view or the scrolling content, depending on the state. Separately, it renders whichever
 * bottom sheet the state names. Each content section is a LabeledSectionCard below a divider, and
 * its edit button asks the view model to show one ProfileSheetType. The matching sheet in
 * EditProfileSheetContent reports a save through callbacks that show a success message and then
 * update or refresh the state.
 */
package app.profile.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.account.R
import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import com.fennotro.common.Errors
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.ProfileVisibility
import com.fennotro.network.model.profiles.causes.ProfileCause
import okhttp3.MultipartBody
import app.analytics.ProfileEditEvent
import app.profile.bottomsheet.PhotoOptionsSheet
import app.profile.bottomsheet.ProfileSheetType
import app.profile.cards.CardsSheetMode
import app.profile.sheets.ActiveCardsList
import app.profile.sheets.AddCardButton
import app.profile.sheets.NameEditSheet
import app.profile.sheets.VisibilityEditSheet
import app.profile.state.ProfileEditUiState
import app.profile.widgets.BioEditSheet
import app.profile.widgets.LoadingIndicator
import app.ui.AppDimens
import app.ui.common.CardsEditSheet
import app.ui.common.EditTextButton
import app.ui.common.causeTypeInfo
import app.ui.components.CausesEditSheet
import app.ui.components.ProfileText
import app.ui.errors.GenericErrorView
import app.ui.errors.NetworkErrorView
import app.ui.profile.ProfileNote
import app.ui.profile.ProfilePhoto
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4

/**
 * Shows the tagline row, then either the active cards or an add-card button, then a note. cards is
 * typed List<*> and is handed to ActiveCardsList without being inspected here.
 */
@Composable
private fun ActiveCardsSection(
    tagLine: String?,
    cards: List<*>?,
    onAddCard: () -> Unit,
    onEditTagLine: () -> Unit,
) {
    // A null, empty or whitespace-only tagline is replaced by the placeholder string. For example,
    // "  " shows the placeholder, and the next line renders it in light gray instead of black.
    val value = if (!tagLine.isNullOrBlank()) tagLine else stringResource(R.string.profile_edit_tagline_placeholder)
    val valueColor = if (!tagLine.isNullOrBlank()) FennoTroBlack else FennoTroLightGray
    Column {
        SectionDivider()
        LabeledSectionCard(
            label = stringResource(R.string.profile_edit_tagline_title),
            value = value,
            editLabel = stringResource(R.string.edit_button_label),
            editDescription = stringResource(R.string.profile_edit_tagline_hint),
            onEdit = onEditTagLine,
            valueColor = valueColor,
        )
        // A null list and an empty list both lead to the add-card button, so ActiveCardsList is
        // only composed with at least one card.
        if (!cards.isNullOrEmpty()) {
            ActiveCardsList(
                cards,
                Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_small)),
            )
        } else {
            AddCardButton(
                onAddCard,
                Modifier.fillMaxWidth().padding(
                    top = dimensionResource(R.dimen.spacing_large),
                    bottom = dimensionResource(R.dimen.spacing_small),
                ),
            )
        }
        ProfileNote(
            stringResource(R.string.profile_edit_cards_note),
            Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_large)),
        )
    }
}

/**
 * Shows the bio row with the same rule as the tagline: a null or blank bio shows the placeholder
 * in light gray. The click is forwarded unchanged to the caller, which opens the Bio sheet.
 */
@Composable
private fun BioSection(bio: String?, onBioClicked: () -> Unit) {
    val valueColor = if (!bio.isNullOrBlank()) FennoTroBlack else FennoTroLightGray
    val toBio = if (!bio.isNullOrBlank()) bio else stringResource(R.string.profile_edit_bio_placeholder)
    SectionDivider()
    LabeledSectionCard(
        label = stringResource(R.string.profile_edit_bio_title),
        value = toBio,
        editLabel = stringResource(R.string.edit_button_label),
        editDescription = stringResource(R.string.profile_edit_bio_hint),
        onEdit = onBioClicked,
        valueColor = valueColor,
    )
}

/**
 * Summarises the selected causes in one row. The click is forwarded to the caller, which opens the
 * Causes sheet.
 */
@Composable
private fun CausesSection(causes: List<ProfileCause>?, onCausesClicked: () -> Unit) {
    val valueColor = if (!causes.isNullOrEmpty()) FennoTroBlack else FennoTroLightGray
    // Each cause's type is mapped through causeTypeInfo to a label resource and then resolved to
    // text. Two causes read as "first label, second label". A null or empty list shows the none
    // string in light gray.
    val summary = if (!causes.isNullOrEmpty()) {
        causes.map { causeTypeInfo(it.type).labelRes }
            .map { stringResource(it) }
            .joinToString(", ")
    } else {
        stringResource(R.string.cause_type_none)
    }
    SectionDivider()
    LabeledSectionCard(
        label = stringResource(R.string.cause_section_title),
        value = summary,
        editLabel = stringResource(R.string.edit_button_label),
        editDescription = stringResource(R.string.account_edit_cause_prompt),
        onEdit = onCausesClicked,
        valueColor = valueColor,
    )
}

/**
 * Shows the current visibility as a label. Unlike the other sections, it passes no valueColor, so
 * the value is always black, and it uses a different edit-label resource.
 */
@Composable
private fun VisibilitySection(visibility: ProfileVisibility?, onVisibilityClicked: () -> Unit) {
    SectionDivider()
    val label = stringResource(R.string.profile_visibility_title)
    // A null visibility is displayed as Private, the same default that EditProfileSheetContent
    // hands to the visibility sheet. Because this when is an expression with no else, a new
    // ProfileVisibility value would need its own branch here.
    val value = when (visibility ?: ProfileVisibility.Private) {
        ProfileVisibility.Public -> stringResource(R.string.profile_visibility_public_label)
        ProfileVisibility.Private -> stringResource(R.string.profile_visibility_private_label)
    }
    LabeledSectionCard(
        label = label,
        value = value,
        editLabel = stringResource(R.string.profile_control_edit_text),
        editDescription = stringResource(R.string.profile_visibility_edit_hint),
        onEdit = onVisibilityClicked,
    )
}

/**
 * Connects the view model to the stateless scaffold. profileId and profile are passed to load both
 * on entry and on retry.
 */
@Composable
fun EditProfileScreen(
    profileId: String?,
    profile: ProfileModel?,
    navController: NavController,
    viewModel: EditProfileScreenViewModel = hiltViewModel(),
) {
    // collectAsState turns the view model's state stream into Compose state, so each emitted
    // ProfileEditUiState recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, the load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load(profileId, profile)
    }
    // Keyed on pendingAction, the effect runs on first composition and again whenever that value
    // changes. Any earlier run still in progress is cancelled before the new one starts.
    LaunchedEffect(uiState.pendingAction) {
        viewModel.handlePendingAction()
    }
    // tryAgainOnError repeats the full load with the original arguments, whereas refreshPage calls
    // refresh. Success messages reach the view model as updateSuccessDialog(true, message).
    EditProfileScaffold(
        uiState = uiState,
        saveProfilePhoto = viewModel::savePhoto,
        removeProfilePhoto = { viewModel.removePhoto() },
        refreshPage = { viewModel.refresh() },
        updateSuccessDialog = viewModel::updateSuccessDialog,
        updateBioUi = { bio -> viewModel.updateBio(bio) },
        updateCauses = { selected -> viewModel.updateCauses(selected) },
        updateVisibilityUi = { visibility -> viewModel.updateVisibility(visibility) },
        updateNameUi = { name -> viewModel.updateName(name) },
        showBottomSheet = { sheet -> viewModel.showSheet(sheet) },
        resetBottomSheetState = { viewModel.resetSheet() },
        navigateBack = navController::navigateUp,
        tryAgainOnError = { viewModel.load(profileId, profile) },
        trackEvent = { event -> viewModel.track(event) },
    )
}

/**
 * Lays out the screen from uiState alone and sends every user action out through the callbacks, so
 * it holds no state of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScaffold(
    uiState: ProfileEditUiState,
    saveProfilePhoto: (MultipartBody.Part, String) -> Unit,
    removeProfilePhoto: () -> Unit,
    refreshPage: () -> Unit,
    updateSuccessDialog: (Boolean, String) -> Unit,
    updateBioUi: (String) -> Unit,
    updateCauses: (List<String>) -> Unit,
    updateVisibilityUi: (ProfileVisibility) -> Unit,
    updateNameUi: (String) -> Unit,
    showBottomSheet: (ProfileSheetType) -> Unit,
    resetBottomSheetState: () -> Unit,
    navigateBack: () -> Unit,
    tryAgainOnError: () -> Unit,
    trackEvent: (ProfileEditEvent) -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .padding(bottom = AppDimens.BottomBarPadding)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        when {
            // The order of checks matters. While isLoading is true, any error is hidden behind the
            // loading indicator, and the content appears only when there is neither loading nor an
            // error.
            uiState.isLoading -> ProfileEditContentPlaceholder(innerPadding)
            uiState.error != null -> EditProfileError(
                modifier = Modifier.padding(innerPadding),
                errors = uiState.error,
                onRefresh = refreshPage,
                onTryAgain = tryAgainOnError,
            )
            else -> Box(Modifier.padding(innerPadding)) {
                EditProfileContent(uiState, showBottomSheet, trackEvent)
            }
        }
        // The sheet is composed outside the when, so a sheet named in the state is shown over
        // whichever branch is active, including loading or error. Photo removal is allowed only
        // when photoUrl is non-blank.
        uiState.bottomSheet?.let { sheetType ->
            EditProfileSheetContent(
                profile = uiState.profile,
                canRemovePhoto = !uiState.photoUrl.isNullOrBlank(),
                sheetType = sheetType,
                refreshPage = refreshPage,
                saveProfilePhoto = saveProfilePhoto,
                removeProfilePhoto = removeProfilePhoto,
                updateBioUi = updateBioUi,
                updateCauses = updateCauses,
                updateVisibilityUi = updateVisibilityUi,
                updateNameUi = updateNameUi,
                resetBottomSheetState = resetBottomSheetState,
                showSuccessMessage = { message -> updateSuccessDialog(true, message) },
                trackEvent = trackEvent,
            )
        }
    }
}

/**
 * Builds the scrolling column: a title heading, the photo header, then the visibility, name, bio,
 * causes and cards sections, in that order. Each section's edit action asks for its own sheet
 * type.
 */
@Composable
private fun EditProfileContent(
    uiState: ProfileEditUiState,
    showBottomSheet: (ProfileSheetType) -> Unit,
    trackEvent: (ProfileEditEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.spacing_large))
            .padding(bottom = dimensionResource(R.dimen.spacing_large)),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.profile_edit_screen_title),
            modifier = Modifier.fillMaxSize().semantics { heading() },
            color = FennoTroBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight.i,
            lineHeight = 28.sp,
        )
        // Both the photo and its edit button request the Photo sheet. The modifiers are built here
        // because align is only available in the Column's scope.
        ProfileHeaderRow(
            photoModifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(R.dimen.spacing_large)),
            editModifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(R.dimen.spacing_medium)),
            photoUrl = uiState.photoUrl,
            isLoading = uiState.isPhotoLoading,
            onEdit = { showBottomSheet(ProfileSheetType.Photo) },
        )
        // profile can be null, for example before data arrives. Each section then receives null or
        // an empty string and falls back to its placeholder or default.
        val profile = uiState.profile
        // Visibility is the only section that sends an analytics event on click. The event is
        // tracked before the sheet is requested.
        VisibilitySection(profile?.visibility) {
            trackEvent(ProfileEditEvent.EDIT_VISIBILITY)
            showBottomSheet(ProfileSheetType.Visibility)
        }
        // When there is no profile, the name falls back to an empty string. NameSection has no
        // placeholder, so the row shows empty text.
        NameSection(profile?.name ?: "") { showBottomSheet(ProfileSheetType.Name) }
        BioSection(profile?.bio) { showBottomSheet(ProfileSheetType.Bio) }
        CausesSection(profile?.causes) { showBottomSheet(ProfileSheetType.Causes) }
        // Adding a card opens AddCard, and editing the tagline opens EditCards.
        // EditProfileSheetContent handles both types in one branch, with different CardsSheetMode
        // values.
        ActiveCardsSection(
            tagLine = profile?.tagLine,
            cards = profile?.activeCards,
            onAddCard = { showBottomSheet(ProfileSheetType.AddCard) },
            onEditTagLine = { showBottomSheet(ProfileSheetType.EditCards) },
        )
    }
}

/**
 * Shared row used by every section: a label and a value on the left, and an edit text button on
 * the right. valueColor defaults to black, and sections pass light gray for placeholder text.
 */
@Composable
private fun LabeledSectionCard(
    label: String,
    value: String,
    editLabel: String,
    editDescription: String? = null,
    onEdit: () -> Unit,
    valueColor: Color = FennoTroBlack,
) {
    // mergeDescendants makes the label, the value and the button one accessibility node.
    // editDescription supplies the button's content description inside that node.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.spacing_medium))
            .semantics(mergeDescendants = true) {},
    ) {
        // weight(1f) gives the text column whatever width is left after the edit button, so long
        // values shrink the text rather than the button.
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.spacing_small),
                    end = dimensionResource(R.dimen.spacing_medium),
                )
                .weight(1f),
        ) {
            ProfileText(Modifier.fillMaxWidth(), label, FennoTroBlack, fontWeight = FontWeight.k)
            ProfileText(
                Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_small)),
                value,
                valueColor,
                1,
                FontWeight.h,
            )
        }
        EditTextButton(
            text = editLabel,
            onClick = onEdit,
            textSize = 32,
            contentDescription = editDescription,
        )
    }
}

/**
 * Shows the name exactly as given, with no placeholder or colour change for an empty value.
 */
@Composable
private fun NameSection(name: String, onNameClicked: () -> Unit) {
    SectionDivider()
    LabeledSectionCard(
        label = stringResource(R.string.name_label),
        value = name,
        editLabel = stringResource(R.string.edit_button_label),
        editDescription = stringResource(R.string.profile_edit_name_hint),
        onEdit = onNameClicked,
    )
}

/**
 * Fills the padded area and centres a loading indicator. It is shown while uiState.isLoading is
 * true.
 */
@Composable
private fun ProfileEditContentPlaceholder(paddingValues: PaddingValues) {
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

/**
 * Renders the profile photo and, below it, an edit button. Both receive the same onEdit callback.
 */
@Composable
private fun ProfileHeaderRow(
    photoModifier: Modifier,
    editModifier: Modifier,
    photoUrl: String?,
    isLoading: Boolean,
    onEdit: () -> Unit,
) {
    ProfilePhoto(
        photoUrl,
        dimensionResource(R.dimen.profile_photo_size),
        true,
        onEdit,
        photoModifier,
        true,
        isLoading,
    )
    // The edit button appears only when photoUrl is non-blank. It animates in or out whenever the
    // URL switches between blank and set, for example after a removal.
    AnimatedVisibility(visible = !photoUrl.isNullOrBlank(), modifier = editModifier) {
        EditTextButton(
            text = stringResource(R.string.edit_button_label),
            onClick = onEdit,
            textSize = 32,
            contentDescription = null,
        )
    }
}

/**
 * Full-width divider with large top spacing, drawn at the start of every section.
 */
@Composable
private fun SectionDivider() {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_large)),
        color = FennoTroNeutral4,
    )
}

/**
 * Chooses the sheet for sheetType. Any type without a branch here renders no sheet.
 * resetBottomSheetState is given to every sheet shown, and each save path shows a message before
 * it updates state.
 */
@Composable
private fun EditProfileSheetContent(
    profile: ProfileModel?,
    canRemovePhoto: Boolean,
    sheetType: ProfileSheetType,
    refreshPage: () -> Unit,
    saveProfilePhoto: (MultipartBody.Part, String) -> Unit,
    removeProfilePhoto: () -> Unit,
    updateBioUi: (String) -> Unit,
    updateCauses: (List<String>) -> Unit,
    updateVisibilityUi: (ProfileVisibility) -> Unit,
    updateNameUi: (String) -> Unit,
    resetBottomSheetState: () -> Unit,
    showSuccessMessage: (String) -> Unit,
    trackEvent: (ProfileEditEvent) -> Unit,
) {
    when (sheetType) {
        // The photo sheet receives the save callback directly. The remove callback is null when no
        // photo is set.
        ProfileSheetType.Photo -> PhotoOptionsSheet(
            saveProfilePhoto,
            resetBottomSheetState,
            {},
            // Removing is only offered when a photo is set.
            if (canRemovePhoto) removeProfilePhoto else null,
        )
        ProfileSheetType.Bio -> {
            // stringResource can only be called during composition, so the message is resolved
            // here and captured by the save callback, which runs later, outside composition.
            val successMessage = stringResource(R.string.profile_updated_message)
            // A null profile falls back to an empty id and an empty bio.
            BioEditSheet(
                profile?.id ?: "",
                { bio ->
                    showSuccessMessage(successMessage)
                    // The success message is shown first, and then the new bio is written into the
                    // UI state through the view model.
                    updateBioUi(bio)
                },
                resetBottomSheetState,
                profile?.bio ?: "",
            )
        }
        ProfileSheetType.Visibility -> {
            // Both messages are resolved up front, because the callback cannot call
            // stringResource. The callback then chooses one by the saved value: Private gets
            // privateMessage, and anything else gets publicMessage.
            val publicMessage = stringResource(R.string.profile_visibility_public_message)
            val privateMessage = stringResource(R.string.profile_visibility_private_message)
            VisibilityEditSheet(
                profile?.id ?: "",
                profile?.visibility ?: ProfileVisibility.Private,
                { visibility ->
                    showSuccessMessage(
                        if (visibility == ProfileVisibility.Private) privateMessage else publicMessage
                    )
                    // After the message, the saved visibility is written into the UI state, so
                    // VisibilitySection shows the new label.
                    updateVisibilityUi(visibility)
                },
                resetBottomSheetState,
            )
        }
        ProfileSheetType.Name -> {
            val successMessage = stringResource(R.string.profile_updated_message)
            // A null profile falls back to an empty id and an empty name, as with the bio sheet.
            NameEditSheet(
                profile?.id ?: "",
                { name ->
                    showSuccessMessage(successMessage)
                    updateNameUi(name)
                },
                resetBottomSheetState,
                profile?.name ?: "",
            )
        }
        // AddCard maps to CardsSheetMode.AddCard and EditCards maps to EditList. The whole
        // profile, which may be null, is passed through.
        ProfileSheetType.AddCard, ProfileSheetType.EditCards -> {
            val mode = if (sheetType == ProfileSheetType.AddCard) CardsSheetMode.AddCard else CardsSheetMode.EditList
            val successMessage = stringResource(R.string.profile_updated_message)
            CardsEditSheet(
                profile,
                mode,
                {
                    showSuccessMessage(successMessage)
                    // Card changes are not applied to local state. Instead, refreshPage has the
                    // view model fetch the profile again, after the message is shown.
                    refreshPage()
                },
                resetBottomSheetState,
            )
        }
        ProfileSheetType.Causes -> {
            // Sent once when this branch enters composition rather than from a click handler,
            // unlike the visibility event, which is sent when its edit button is clicked.
            LaunchedEffect(Unit) {
                trackEvent(ProfileEditEvent.ADD_CAUSES)
            }
            val successMessage = stringResource(R.string.profile_updated_message)
            // Only the cause types are passed to the sheet. A null profile or null causes gives an
            // empty list, so nothing is preselected.
            val causeTypes = profile?.causes?.map { it.type } ?: emptyList()
            CausesEditSheet(
                profile?.id ?: "",
                causeTypes,
                { causes ->
                    showSuccessMessage(successMessage)
                    // The sheet returns the selected causes as strings, which updateCauses sends
                    // on to the view model.
                    updateCauses(causes)
                },
                resetBottomSheetState,
            )
        }
        else -> Unit
    }
}

/**
 * Chooses between two animated error views.
 */
@Composable
private fun EditProfileError(
    modifier: Modifier = Modifier,
    errors: Errors?,
    onRefresh: () -> Unit,
    onTryAgain: () -> Unit,
) {
    // For any value of errors, exactly one of the two views is visible. NetworkError shows
    // NetworkErrorView with both refresh and retry. Any other value, including null, shows
    // GenericErrorView with retry only.
    val isNetworkError = errors == Errors.NetworkError
    AnimatedVisibility(
        visible = isNetworkError,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically(),
    ) {
        NetworkErrorView(onRefresh, onTryAgain)
    }
    AnimatedVisibility(
        visible = errors != Errors.NetworkError,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically(),
    ) {
        GenericErrorView(onTryAgain)
    }
}
