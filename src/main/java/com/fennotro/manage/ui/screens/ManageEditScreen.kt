/*
 * Builds the fundraiser edit screen and runs its editing flows from view-model state.
 * ManageEditScreen collects flows from two view models and switches on ManageEditState: Initial
 * starts loading, GetManageEditDataCompleted passes the settings data on to the settings view
 * model, and Completed draws either the Details tab or the Settings tab. On the Details tab, each
 * field row's edit button does one of three things: it opens the shared edit sheet after reporting
 * a screen index through onTextClick, it opens the photo options sheet, or it navigates to the
 * category selector, whose pick returns through savedStateHandle. Photo edits pass through
 * EditPhotoState values. An option sets AddPhoto, a handler turns that into a take, choose or crop
 * action, and the crop activity's result stores the new image and starts the upload. Story images
 * follow the same pattern on a separate state and insert the result at an index.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.fennotro.manage.ui.screens

import com.fennotro.dsm.widgets.YoutubeLinkBottomSheetContent
import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderBackButton
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.OnResumeRefreshScreen
import com.fennotro.dsm.widgets.showToast
import com.fennotro.manage.R
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.manage.ui.utils.DeleteFundraiserState
import com.fennotro.manage.ui.utils.EditSettingsState
import com.fennotro.manage.ui.utils.ManageEditState
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.delay
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroRed4a
import com.fennotro.dsm.widgets.GFMAlertDialog
import com.fennotro.dsm.widgets.RoundedButtonWithColorfulBorder
import com.fennotro.manage.ui.utils.EditSettingsItem
import com.fennotro.manage.ui.widgets.ManageEditSettingsToggleRows
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.fennotro.common.Errors
import com.fennotro.dsm.constants.PhotoOptions
import com.fennotro.dsm.widgets.ChooseFromLibraryAction
import com.fennotro.dsm.widgets.CropPhotoAction
import com.fennotro.dsm.widgets.TakePhotoAction
import com.fennotro.manage.ui.utils.EditPhotoState
import java.io.File
import com.fennotro.manage.ui.utils.EditComponentData
import androidx.compose.material3.SheetState
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.common.util.categorySelector.GetSelectedCategory
import com.fennotro.common.util.categorySelector.setSelectedCategory
import com.fennotro.data.model.ManageEditScreenData
import com.fennotro.dsm.widgets.BottomSheetOption
import com.fennotro.dsm.widgets.GFMBottomSheet
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.FennoTroLightGray
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.toAnnotatedString
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.fennotro.dsm.webview.YouTubePlayerComposable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fennotro.dsm.widgets.formatNumber
import androidx.compose.foundation.border
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.fennotro.dsm.theme.FennoTroNeutral4

/**
 * Root composable of the edit screen. Local MutableState flags decide which sheets and toasts
 * appear, and the collected flows decide which branch is drawn. Several branches write to
 * view-model or shared state while composing, such as detailsSelected, showBottomBar and
 * refreshState, so those writes repeat whenever that branch recomposes. The photo handlers at the
 * end are composed only in the Completed branch, so photo state changes take effect only while
 * that branch is showing.
 */
@SuppressLint("UnsafeIntentLaunch")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageEditScreen(
    viewModel: ManageEditViewModel = hiltViewModel(),
    navController: NavHostController,
    navigateToCategorySelectionScreen: () -> Unit,
    clearCategoryBackStack: () -> Unit,
    showBottomBar: MutableState<Boolean>,
    settingsViewModel: ManageEditSettingsViewModel = hiltViewModel(),
    isDetailsTabSelected: Boolean
) {
    // SheetState of the shared edit sheet. Because skipPartiallyExpanded is true, the sheet opens
    // straight to full height. Both ManageBottomSheetState and the ModalBottomSheet that hosts
    // ManageEditSheetContent receive it.
    val isBottomSheetVisible = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Puts the edit sheet into composition when true. CampaignDetails sets it from the title,
    // goal, story, URL and location buttons. Dismissing the sheet, FundUpdated and InvalidAttempt
    // clear it.
    val shouldShowSheet = remember { mutableStateOf(false) }
    // Shows EditPhotoBottomSheet. The cover-media edit button sets it, and each photo flow clears
    // it once its image is stored, its crop completes or it fails.
    val shouldShowPhotoSheet = remember { mutableStateOf(false) }
    // Set by the AddYouTubeVideo option in ManageEditPhotoState, which also closes the photo
    // sheet, so the video-link sheet takes the photo sheet's place.
    val showYouTubeBottomSheet = remember { mutableStateOf(false) }
    val youtubeLinkSheetState = rememberModalBottomSheetState()
    // Text holder for the video-link sheet. Because it is remembered, whatever the user has typed
    // survives recompositions while the sheet stays open.
    val youtubePath = remember { mutableStateOf("") }
    val photoOptionsSheetState = rememberModalBottomSheetState()
    // Scope tied to this screen's time in composition. ManageBottomSheetState launches its
    // sheet-handling coroutine on it.
    val coroutineScope = rememberCoroutineScope()
    // Each collectAsState subscription recomposes the screen on every new emission. The delegated
    // values are snapshots for the current composition, so the when blocks below always branch on
    // the latest state.
    val manageEditState by viewModel.manageEditState.collectAsState()
    val editPhotoState by viewModel.editPhotoState.collectAsState()
    val richTextPhotoState by viewModel.richTextPhotoState.collectAsState()
    val isCampaignInReview by viewModel.isCampaignInReview.collectAsState()
    val editSettingsState by settingsViewModel.editSettingsState.collectAsState()
    val deleteFundraiserState by settingsViewModel.deleteFundraiserState.collectAsState()
    // Raised on resume so that ManageCategory reads the category picked in the selector exactly
    // once, then lowers it again.
    val checkCategory = remember { mutableStateOf(false) }
    // Raised just before navigating to the category selector. While true, ManageCategory writes
    // the current category into the current back stack entry's savedStateHandle on each
    // composition.
    val setCategory = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // One-shot flag. A locked EditButton raises it, and the Details branch lowers it again right
    // after showing the toast.
    val showCampaignCantBeEditedToast = remember { mutableStateOf(false) }
    // Launcher that receives the cover-photo crop activity's result. CropPhotoAction in
    // ManageEditPhotoState starts the crop through it, and the result comes back to this callback.
    val resultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // A result counts as success only when it is RESULT_OK and carries an intent. Any
                // other combination goes to the failure log below.
                LoggerKit.log("ManageEditEditCropSuccess")
                // UCrop.getOutput reads the output Uri from the result intent. It can be null, in
                // which case nothing below runs and no upload starts.
                val resultUri = UCrop.getOutput(result.data!!)
                if (resultUri != null) {
                    // The order here matters. The cropped Uri is stored, the photo state is
                    // refreshed, the selected screen is set to the campaign photo value, the
                    // change flag is raised and the options sheet is closed. Only after all of
                    // that does saveUploadPhoto start the upload.
                    viewModel.imageUri = resultUri
                    viewModel.refreshPhotoState()
                    // 6: campaign photo screen
                    viewModel.selectedScreen.value = 6
                    viewModel.changePhotoOnAction.value = true
                    shouldShowPhotoSheet.value = false
                    viewModel.saveUploadPhoto()
                }
            } else {
                // A cancelled crop, or any non-OK result, is only logged. Photo state, sheets and
                // the stored Uri all stay as they were.
                LoggerKit.log("ManageEditEditCropFailed")
            }
        }
    // Starts the edit sheet's coroutine once for this composition; see ManageBottomSheetState.
    ManageBottomSheetState(coroutineScope, shouldShowSheet, isBottomSheetVisible)
    // Composed on every pass. It writes or reads the category only while setCategory or
    // checkCategory is raised.
    ManageCategory(
        setCategory, navController, viewModel.manageEditScreenData,
        viewModel.selectedCategory, checkCategory, clearCategoryBackStack
    )
    // Registers the resume callback only when the view model asks for it. On resume, checkCategory
    // is raised before refreshState so that a category picked on the selector screen is read back
    // during the next composition.
    if (viewModel.shouldRefreshScreen()) {
        OnResumeRefreshScreen {
            checkCategory.value = true
            viewModel.refreshState()
        }
    }
    // Every other ManageEditState value draws nothing here. That includes the Completed content,
    // so the screen is blank outside the listed branches.
    when (manageEditState) {
        is ManageEditState.Initial -> {
            // Copies the requested tab into the view model while still Initial. The LaunchedEffect
            // is keyed on Unit, so initialize runs once even if this branch recomposes.
            viewModel.detailsSelected.value = isDetailsTabSelected
            LaunchedEffect(Unit) {
                viewModel.initialize()
            }
        }

        is ManageEditState.Loading -> {
            // Loading and SavingFund both show the same "saving" popup.
            SavingCentralPopup()
        }

        is ManageEditState.SavingFund -> SavingCentralPopup()
        is ManageEditState.Error -> {
            // A load or save error shows the generic dialog, and dismissing it leaves the screen.
            GenericErrorDialog {
                navController.popBackStack()
            }
        }

        is ManageEditState.FundUpdated -> {
            // Runs during composition whenever FundUpdated is the current state. It closes the
            // edit sheet and raises the success popup, which the Completed branch hides again
            // after three seconds.
            viewModel.refreshState()
            shouldShowSheet.value = false
            viewModel.showSuccessCentralPopup.value = true
        }

        is ManageEditState.InvalidAttempt -> {
            // Closes the sheet. The fixed toast appears only when the rejected attempt came from
            // the URL screen. Every other rejected attempt just refreshes.
            shouldShowSheet.value = false
            // 2: campaign URL screen
            if (viewModel.selectedScreen.value == 2) {
                showToast("Campaign url is not editable.")
            }
            viewModel.refreshState()
        }

        is ManageEditState.GetManageEditDataCompleted -> {
            // Hands the settings, currency flag, direct-deposit flag and fund URL that the edit
            // view model produces to the settings view model, which then builds the toggle rows
            // for the Settings tab.
            viewModel.updateEditSettingsData { settings, isCurrencyCAD, isDirectDepositEnabled, fundUrl ->
                settingsViewModel.initialize(
                    settings,
                    isCurrencyCAD,
                    isDirectDepositEnabled,
                    fundUrl
                )
            }
        }

        is ManageEditState.Completed -> {
            // The Surface holds the scrolling page and overlays the popups and dialogs from the
            // three state sources on top of it.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The whole page scrolls vertically, so the tall details list and the settings
                // list can both exceed the screen height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FennoTroWhite)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The back button pops the navigation stack without saving anything.
                    HeaderBackButton { navController.popBackStack() }
                    Column(
                        modifier = Modifier.padding(
                            dimensionResource(R.dimen.layout_margin_large),
                            0.dp,
                            dimensionResource(R.dimen.layout_margin_large),
                            0.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Title and tab switch are padded as a group so they share the page
                        // margins.
                        PageTitle()
                        // Tapping the unselected tab calls onDetailsSelectedChange, which toggles
                        // detailsSelected. Tapping the tab that is already selected does nothing.
                        DetailsSettingsSwitch(viewModel.detailsSelected.value) {
                            viewModel.onDetailsSelectedChange()
                        }
                    }

                    // Choosing the tab also sets the app bottom bar: it is hidden on Details and
                    // shown on Settings. This write happens on every composition of the branch.
                    if (viewModel.detailsSelected.value) {
                        showBottomBar.value = false

                        // Without loaded screen data, no detail rows are drawn. The sheets below
                        // still depend only on their own flags.
                        viewModel.manageEditScreenData.value?.let {
                            // The callbacks connect the rows to this screen. Photo edits open the
                            // options sheet. Story text is passed through getTextWithoutImages.
                            // The category row raises setCategory before navigating. Every other
                            // row reports its screen index to onTextClick.
                            CampaignDetails(
                                it,
                                shouldShowSheet,
                                isCampaignInReview,
                                showCampaignCantBeEditedToast,
                                onEditPhoto = {
                                    shouldShowPhotoSheet.value = true
                                },
                                getTextWithoutImages = { text -> viewModel.getTextWithoutImages(text) },
                                goToCategoryScreen = {
                                    setCategory.value = true
                                    navigateToCategorySelectionScreen()
                                },
                                screenRoute = { screen -> viewModel.onTextClick(screen) }
                            )
                        }
                        // Top corners use the large margin and bottom corners are square, because
                        // the sheet rises from the bottom edge.
                        if (shouldShowSheet.value) {
                            val shape = RoundedCornerShape(
                                topStart =
                                    dimensionResource(R.dimen.layout_margin_large),
                                topEnd =
                                    dimensionResource(R.dimen.layout_margin_large),
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                            // An empty dragHandle lambda removes the default handle. Swiping or
                            // tapping outside the sheet clears the flag, which removes the sheet
                            // from composition.
                            ModalBottomSheet(
                                onDismissRequest = {
                                    shouldShowSheet.value = false
                                },
                                sheetState = isBottomSheetVisible,
                                shape = shape,
                                dragHandle = {}
                            ) {
                                // The sheet content receives the flag so it can close itself.
                                ManageEditSheetContent(viewModel, shouldShowSheet)
                            }
                        }
                        if (shouldShowPhotoSheet.value) {
                            // hasVideo is true when the campaign has a non-blank mediaId, which
                            // hides the crop option. Each option's state goes to
                            // viewModel.setState, and the resulting editPhotoState is handled by
                            // ManageEditPhotoState.
                            EditPhotoBottomSheet(photoOptionsSheetState,
                                shouldShowPhotoSheet,
                                !viewModel.manageEditScreenData.value?.mediaId.isNullOrBlank(),
                                { viewModel.setState(it) })
                        }
                        // Video-link sheet. Its corners use the very large margin, and unlike the
                        // edit sheet it sets an explicit white container colour.
                        if (showYouTubeBottomSheet.value) {
                            val shape = RoundedCornerShape(
                                topStart =
                                    dimensionResource(R.dimen.layout_margin_very_large),
                                topEnd =
                                    dimensionResource(R.dimen.layout_margin_very_large),
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                            ModalBottomSheet(
                                onDismissRequest = {
                                    showYouTubeBottomSheet.value = false
                                },
                                containerColor = FennoTroWhite,
                                sheetState = youtubeLinkSheetState,
                                shape = shape,
                                dragHandle = {}
                            ) {
                                // Receives the shared path holder and two handlers built from the
                                // view model and the sheet flag.
                                YoutubeLinkBottomSheetContent(youtubePath, YouTubeLinkHandler(viewModel, showYouTubeBottomSheet), YoutubeRefreshAction(viewModel, showYouTubeBottomSheet))
                            }
                        }
                        // The toast shows and the flag clears in the same composition, so each tap
                        // on a locked button produces one toast.
                        if (showCampaignCantBeEditedToast.value) {
                            showToast(stringResource(R.string.campaign_cant_be_edited_at_this_time))
                            showCampaignCantBeEditedToast.value = false
                        }
                    } else {
                        showBottomBar.value = true
                        // Settings tab: the toggle rows come from
                        // settingsViewModel.settingsOptions, and confirming deletion calls
                        // onDeleteFundClick.
                        EditFundraiserSettingsComponent(
                            settingsViewModel.settingsOptions
                        ) {
                            settingsViewModel.onDeleteFundClick()
                        }
                        // Leaves 85 dp of empty space below the settings. This is the tab on which
                        // the bottom bar is visible.
                        Spacer(modifier = Modifier.size(85.dp))
                    }
                }
                // The effect is keyed on Unit but sits inside the if. When the flag clears, the
                // effect leaves composition, so the next time the flag is raised a fresh
                // three-second timer starts. For example, raising it at 0 ms hides the popup at
                // 3000 ms.
                if (viewModel.showSuccessCentralPopup.value) {
                    CentralPopupMessageWithIcon(
                        stringResource(R.string.changes_saved),
                        R.drawable.ic_checkmark,
                        FennoTroGreen
                    )
                    LaunchedEffect(Unit) {
                        delay(3000)
                        viewModel.showSuccessCentralPopup.value = false
                    }
                }
                // Overlays driven by the settings view model. Complete shows the success popup
                // only while its own flag is up, using the same three-second hide. Loading shows
                // the saving popup, and Error shows the dialog that leaves the screen.
                when (editSettingsState) {
                    is EditSettingsState.Complete -> {
                        if (settingsViewModel.showSuccessCentralPopup.value) {
                            SuccessCentralPopup()
                            LaunchedEffect(Unit) {
                                delay(3000)
                                settingsViewModel.showSuccessCentralPopup.value = false
                            }
                        }
                    }

                    is EditSettingsState.Loading -> SavingCentralPopup()
                    is EditSettingsState.Error -> {
                        GenericErrorDialog {
                            navController.popBackStack()
                        }
                    }

                    else -> {}
                }
                // Delete outcomes. Loading shows a spinner. Complete navigates to the manage root
                // route; this runs during composition, so it repeats if the branch recomposes
                // while the state is still Complete. Error leaves the screen.
                when (deleteFundraiserState) {
                    is DeleteFundraiserState.Loading -> Loading()
                    is DeleteFundraiserState.Complete -> {
                        navController.navigate(ManageFeatureDestination.ManageNavigationRoot.route)
                    }

                    is DeleteFundraiserState.Error -> {
                        GenericErrorDialog {
                            navController.popBackStack()
                        }
                    }

                    else -> {}
                }
            }
            // Cover-photo state handler. It receives the crop launcher declared above and the
            // video-sheet flag so the YouTube option can open that sheet.
            ManageEditPhotoState(
                editPhotoState,
                viewModel,
                context,
                shouldShowPhotoSheet,
                resultLauncher,
                showYouTubeBottomSheet
            )
            // Story-photo state handler. It runs independently of the cover handler and uses
            // richTextPhotoState.
            ManageEditStoryPhotoState(
                richTextPhotoState,
                viewModel,
                context
            )
        }

        else -> {}
    }
}

/**
 * The "changes saved" popup with a green check icon, as used by the settings flow.
 */
@Composable
fun SuccessCentralPopup() {
    CentralPopupMessageWithIcon(
        message = stringResource(id = R.string.changes_saved),
        icon = R.drawable.ic_checkmark,
        tint = FennoTroGreen
    )
}

/**
 * Popup with only the "saving" text and no icon, shared by every saving or loading state on this
 * screen.
 */
@Composable
fun SavingCentralPopup() {
    CentralPopupMessageWithIcon(
        message = stringResource(id = R.string.saving)
    )
}

/**
 * Settings tab body: the page heading, one toggle row per settings item, and the delete section.
 * The delete button first opens a confirmation dialog. onDeleteFundClick is called only after the
 * user confirms, never on the first tap.
 */
@Composable
fun EditFundraiserSettingsComponent(
    settings: List<EditSettingsItem>,
    onDeleteFundClick: () -> Unit
) {
    // Local flag for the confirmation dialog. It is remembered here, so it is lost if this
    // component leaves composition, for example when the user switches tabs.
    val showDeleteFundDialog = remember { mutableStateOf(false) }
    // Scope used to call the delete callback from the dialog's confirm action.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.layout_margin_very_large))
            .padding(horizontal = dimensionResource(id = R.dimen.layout_margin_large))
            .background(FennoTroWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.fundraiser_page),
            color = FennoTroBlack,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.size(24.dp))

        // One toggle row per item, drawn in list order. An empty list draws no rows, and the
        // delete section follows directly.
        settings.forEach { ManageEditSettingsToggleRows(item = it) }
        Text(
            text = stringResource(id = R.string.delete_fundraiser),
            color = FennoTroBlack,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_very_large))
        )
        Text(
            text = stringResource(id = R.string.deleting_will_remove_access_to_fundraiser_message),
            color = FennoTroBlack,
            fontWeight = FontWeight.Normal,
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_large))
        )
        Spacer(modifier = Modifier.size(24.dp))
        // Keyed on the flag object, so the same lambda instance is reused across recompositions.
        // The click is logged, then the dialog opens.
        val onDeleteClick = remember(showDeleteFundDialog) {
            {
                LoggerKit.log("DeleteFundClicked")
                showDeleteFundDialog.value = true
            }
        }
        RoundedButtonWithColorfulBorder(
            text = stringResource(id = R.string.delete_fundraiser),
            onClick = onDeleteClick,
            color = FennoTroRed4a
        )
        Spacer(modifier = Modifier.size(24.dp))
    }

    if (showDeleteFundDialog.value) {
        // Cancelling or dismissing only lowers the flag; nothing is deleted.
        val onCancel = remember(showDeleteFundDialog) {
            {
                showDeleteFundDialog.value = false
            }
        }
        // On confirm, the dialog closes first, then onDeleteFundClick runs in a coroutine on the
        // component's scope.
        GFMAlertDialog(
            title = stringResource(id = R.string.delete_fundraiser),
            subtitle = stringResource(id = R.string.delete_fundraiser_dialog_message),
            dismissText = stringResource(id = R.string.cancel),
            confirmText = stringResource(id = R.string.delete),
            onDismissRequest = onCancel,
            onConfirmation = {
                showDeleteFundDialog.value = false
                scope.launch {
                    onDeleteFundClick()
                }
            }
        )
    }
}

// Reacts to the current photo editing state and runs the matching photo action.
@Composable
private fun ManageEditPhotoState(
    state: EditPhotoState,
    model: ManageEditViewModel,
    context: Context,
    showPhotoBottomSheet: MutableState<Boolean>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showYouTubeBottomSheetTest: MutableState<Boolean>
) {
    // Only AddPhoto and CropPhoto do anything here. Every other EditPhotoState is ignored by this
    // handler.
    when (state) {
        is EditPhotoState.AddPhoto -> {
            // Every AddPhoto option raises changePhotoOnAction before its own work begins.
            model.changePhotoOnAction.value = true
            when (state.option) {
                PhotoOptions.TakePhoto -> {
                    // The camera's output file comes from the view model and may be null. In that
                    // case the camera action is given a null cropped Uri.
                    val imageFile: File? = model.createImageFile(context)

                    // Three results are possible. Storing the taken image closes the sheet. Asking
                    // to crop moves the state to CropPhoto, and its onCrop stores the cropped Uri.
                    // An error sets an UnexpectedError state and closes the sheet.
                    TakePhotoAction(
                        croppedImageUri = imageFile?.let { Uri.fromFile(it) },
                        onTakePhotoCompleted = {
                            model.imageUri = it
                            model.refreshPhotoState()
                            showPhotoBottomSheet.value = false
                        },
                        onCropPhoto = { imageUri, croppedImageUri ->
                            model.setState(
                                EditPhotoState.CropPhoto(
                                    imageUri = imageUri,
                                    croppedImageUri = croppedImageUri,
                                    onCrop = {
                                        model.imageUri = it
                                        model.refreshPhotoState()
                                        showPhotoBottomSheet.value = false
                                    }
                                )
                            )
                        },
                        onError = {
                            model.setState(EditPhotoState.Error(Errors.UnexpectedError))
                            showPhotoBottomSheet.value = false
                        }
                    )
                }

                // The library flow mirrors the camera flow but has no onError callback, so a
                // library failure does not change the state through this branch.
                PhotoOptions.ChoosePhotoFromLibrary -> {
                    model.changePhotoOnAction.value = true
                    val outputFile = model.createImageFile(context)

                    // A library pick is either stored directly or sent on to a CropPhoto state
                    // that stores the cropped Uri and closes the sheet.
                    ChooseFromLibraryAction(
                        croppedImageUri = outputFile?.let { Uri.fromFile(it) },
                        onChooseFromLibraryCompleted = {
                            model.imageUri = it
                            model.refreshPhotoState()
                            showPhotoBottomSheet.value = false
                        },
                        onCropPhoto = { imageUri, croppedImageUri ->
                            model.setState(
                                EditPhotoState.CropPhoto(
                                    imageUri = imageUri,
                                    croppedImageUri = croppedImageUri,
                                    onCrop = {
                                        model.imageUri = it
                                        model.refreshPhotoState()
                                        showPhotoBottomSheet.value = false
                                    }
                                )
                            )
                        }
                    )

                }

                // Crops the photo already on the campaign. The stored campaign image URL is parsed
                // into the source Uri and copied into model.imageUri.
                PhotoOptions.CropPhoto -> {
                    model.changePhotoOnAction.value = true
                    val orgImageUriString = model.manageEditScreenData.value?.campaignImageUrl

                    val orgImageUri = orgImageUriString?.let { Uri.parse(it) }
                    model.imageUri = orgImageUri
                    // If no output file can be created, the crop target falls back to Uri.EMPTY
                    // instead of null.
                    val croppedImageUri = model.createImageFile(context)
                    val croppedUri = croppedImageUri?.let { Uri.fromFile(it) } ?: Uri.EMPTY

                    // A CropPhoto state is set only when a campaign image URL exists. Without one,
                    // imageUri is left null and the state stays AddPhoto.
                    orgImageUri?.let { uri ->
                        model.setState(
                            EditPhotoState.CropPhoto(uri, croppedUri, onCrop = {
                                model.imageUri = it
                                model.refreshPhotoState()
                                showPhotoBottomSheet.value = false
                            })
                        )
                    }
                }

                // The YouTube option opens no picker. It closes the photo sheet and opens the
                // video-link sheet.
                PhotoOptions.AddYouTubeVideo -> {
                    model.changePhotoOnAction.value = true
                    showPhotoBottomSheet.value = false
                    showYouTubeBottomSheetTest.value = true

                }

                else -> Unit
            }
        }

        is EditPhotoState.CropPhoto -> {
            // Starts the crop through the screen's launcher, so the cropped result arrives in
            // ManageEditScreen's callback. onCropComplete stores the Uri in updateImageUri,
            // selects the photo screen, refreshes state, closes the sheet and starts the upload.
            CropPhotoAction(state.imageUri,
                onCropComplete = {
                    model.updateImageUri.value = it
                    model.selectedScreen.value = 6
                    model.refreshPhotoState()
                    showPhotoBottomSheet.value = false
                    model.saveUploadPhoto()

                },
                context = context,
                cropActivityResultLauncher = launcher)

        }

        else -> Unit
    }
}

// Story photo handling of the edit screen: picks the photo flow (take a photo,
// choose from the library, or crop) for the current state.
@Composable
private fun ManageEditStoryPhotoState(
    state: EditPhotoState,
    model: ManageEditViewModel,
    context: Context
) {
    // The story component is available only when the current edit component is EditStory; for any
    // other component this is null.
    val storyComponent = (model.editComponentData.value as? EditComponentData.EditStory)

    // Separate crop launcher for story images. On success, the cropped Uri is inserted at the view
    // model's indexToSetImage. On UCrop.RESULT_ERROR, the error is logged and the rich-text state
    // moves to Error. Any other result, such as a cancel, changes nothing.
    val cropPhotoLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let {
                model.addPhoto(
                    uri = it,
                    index = model.indexToSetImage.intValue
                )
            }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            // The throwable comes from UCrop.getError and is null when the result carries no
            // intent.
            Log.e("ManageEditScreen", "Crop failed", result.data?.let { UCrop.getError(it) })
            model.setRichTextPhotoState(photoState = EditPhotoState.Error(Errors.UnexpectedError))
        }
    }

    when (state) {
        is EditPhotoState.AddPhoto -> {

            // As in the cover flow, any add request raises changePhotoOnAction.
            model.changePhotoOnAction.value = true

            // Adding a story photo needs the EditStory component for its target index. Without it,
            // an error dialog appears, and dismissing it resets the rich-text state.
            if (storyComponent == null) {
                GenericErrorDialog(onDismissRequest = { model.setRichTextPhotoState(photoState = EditPhotoState.Initial) })
            } else {
                when (state.option) {
                    PhotoOptions.TakePhoto -> {
                        // The camera flow runs only when the view model can create a file. The
                        // file named it in this block is the one inserted on completion, at the
                        // story component's index, after which the state resets to Initial.
                        model.createImageFile(context)?.let {
                            val photoURI: Uri? = model.createImageFile(context)?.let {
                                Uri.fromFile(
                                    it
                                )
                            }

                            // Requesting a crop stores a CropPhoto state whose onCrop inserts the
                            // cropped Uri at the same index and resets the state. A camera error
                            // sets an UnexpectedError state.
                            TakePhotoAction(
                                croppedImageUri = photoURI,
                                onTakePhotoCompleted = { croppedUri ->
                                    model.addPhoto(
                                        uri = Uri.fromFile(it),
                                        index = storyComponent.indexToSetImage.value,
                                    )
                                    model.setRichTextPhotoState(photoState = EditPhotoState.Initial)
                                },
                                onCropPhoto = { imageUri, croppedUri ->
                                    model.setRichTextPhotoState(
                                        photoState = EditPhotoState.CropPhoto(
                                            imageUri = imageUri,
                                            croppedImageUri = croppedUri,
                                            onCrop = { croppedImageUri ->
                                                model.addPhoto(
                                                    uri = croppedImageUri,
                                                    index = storyComponent.indexToSetImage.value,
                                                )
                                                model.setRichTextPhotoState(photoState = EditPhotoState.Initial)
                                            }
                                        )
                                    )
                                },
                                onError = {
                                    model.setRichTextPhotoState(
                                        photoState = EditPhotoState.Error(Errors.UnexpectedError)
                                    )
                                }
                            )
                        }
                    }

                    else -> {

                        // Every option other than TakePhoto goes through the library picker here,
                        // including CropPhoto and AddYouTubeVideo.
                        val croppedPhotoURI = model.createImageFile(context)?.let { Uri.fromFile(it) }

                        // Finishing the library pick without a crop only resets the state. An
                        // image is inserted only through onCrop, or through the crop launcher's
                        // result at model.indexToSetImage.
                        ChooseFromLibraryAction(
                            croppedImageUri = croppedPhotoURI,
                            onChooseFromLibraryCompleted = {
                                model.setRichTextPhotoState(photoState = EditPhotoState.Initial)
                            },
                            onCropPhoto = { imageUri, croppedUri ->
                                model.setRichTextPhotoState(
                                    photoState = EditPhotoState.CropPhoto(
                                        imageUri = imageUri,
                                        croppedImageUri = croppedUri,
                                        onCrop = { croppedImageUri ->
                                            model.addPhoto(
                                                uri = croppedImageUri,
                                                index = storyComponent.indexToSetImage.value,
                                            )
                                            model.setRichTextPhotoState(photoState = EditPhotoState.Initial)
                                        }
                                    )
                                )
                            },
                        )
                    }
                }
            }
        }

        is EditPhotoState.CropPhoto -> {
            // Uses this function's own launcher. onCropComplete passes the state's cropped Uri to
            // the onCrop stored with the state.
            CropPhotoAction(
                imageUri = state.imageUri,
                cropActivityResultLauncher = cropPhotoLauncher,
                context = context,
                onCropComplete = { state.onCrop(state.croppedImageUri) }
            )
        }

        is EditPhotoState.Error -> {
            // Dismissing the dialog resets the photo state.
            GenericErrorDialog(onDismissRequest = { model.setRichTextPhotoState(photoState = EditPhotoState.Initial) })
        }

        is EditPhotoState.Loading -> {
            // Spinner shown while the rich-text photo work is loading.
            Loading()
        }

        else -> {
        }
    }
}

/**
 * Photo options sheet. It always offers upload and take-photo, offers crop only when there is no
 * video, and always ends with replacing the media by a YouTube video. For example, hasVideo true
 * gives three options and false gives four. Each option only sets an AddPhoto state; the actual
 * work is done by ManageEditPhotoState.
 */
@Composable
fun EditPhotoBottomSheet(
    sheetState: SheetState,
    showBottomSheet: MutableState<Boolean>,
    hasVideo: Boolean = false,
    setState: (EditPhotoState) -> Unit
) {
    // The option list is rebuilt on every composition, so hasVideo changes take effect
    // immediately.
    val options = mutableListOf<BottomSheetOption>()
    options.add(BottomSheetOption(icon = R.drawable.ic_photo, label = stringResource(R.string.upload_new_photo), contentDescription = stringResource(R.string.upload_new_photo)) {
        setState(EditPhotoState.AddPhoto(PhotoOptions.ChoosePhotoFromLibrary))
    })
    options.add(
        BottomSheetOption(
            icon = R.drawable.ic_take_photo,
            label = stringResource(R.string.take_new_photo),
            contentDescription = stringResource(R.string.take_photo)
        ) {
            setState(EditPhotoState.AddPhoto(PhotoOptions.TakePhoto))
        })

    if (!hasVideo) {
        options.add(
            BottomSheetOption(icon = R.drawable.ic_crop_no_bg, label = stringResource(R.string.crop_photo), contentDescription = stringResource(R.string.crop_photo)) {
                setState(EditPhotoState.AddPhoto(PhotoOptions.CropPhoto))
            })
    }

    options.add(
        BottomSheetOption(icon = R.drawable.ic_video, label = stringResource(R.string.replace_with_youtube_video), contentDescription = stringResource(R.string.replace_with_youtube_video)) {
            setState(EditPhotoState.AddPhoto(PhotoOptions.AddYouTubeVideo))
        })

    GFMBottomSheet(title = stringResource(R.string.edit_media), sheetState = sheetState, options = options, showBottomSheet = showBottomSheet)

    // Expands the sheet once when it enters composition. Removing the sheet is left to the
    // showBottomSheet flag.
    LaunchedEffect(Unit) { sheetState.show() }
}

/**
 * Moves the category between this screen and the category selector through savedStateHandle.
 * setCategory writes the current id and name before navigating. checkCategory reads the pick back
 * once after resuming.
 */
@Composable
private fun ManageCategory(
    setCategory: MutableState<Boolean>,
    navController: NavHostController,
    manageEditScreenData: MutableState<ManageEditScreenData?>,
    selectedCategory: MutableState<CategoryData?>,
    checkCategory: MutableState<Boolean>,
    clearCategoryBackStack: () -> Unit
) {
    // Hands the current category to the category selector
    if (setCategory.value) {
        // Writes into the entry that is current at composition time, with the id and name taken
        // from the loaded screen data.
        setSelectedCategory(
            navController.currentBackStackEntry?.savedStateHandle,
            CategoryData(manageEditScreenData.value?.categoryId, manageEditScreenData.value?.categoryName)
        )
    }

    // Reads back the category chosen in the selector
    if (checkCategory.value) {
        // A pick is accepted when its id is non-null and its name is not an empty string. In that
        // case it replaces selectedCategory and the selector's back stack is cleared. Any other
        // result sets CategoryData(0).
        GetSelectedCategory(navController.currentBackStackEntry?.savedStateHandle) {
            if (it.categoryId != null && it.categoryName != "") {
                selectedCategory.value = it
                clearCategoryBackStack()
            }
            else {
                selectedCategory.value = CategoryData(0)
            }
        }
        // Lowered right after the read, so the saved value is read only on the composition that
        // follows a resume.
        checkCategory.value = false
    }
}

/**
 * Starts manageBottomSheetEffect once, with the sheet flag and sheet state. It is launched on the
 * scope passed in, so the work belongs to the screen's scope rather than to the effect.
 */
@Composable
private fun ManageBottomSheetState(
    scope: CoroutineScope,
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState
) {
    LaunchedEffect(Unit) { scope.launch { manageBottomSheetEffect(showBottomSheet, sheetState) } }
}

/**
 * Screen heading with a fixed 24 sp size and medium (500) weight.
 */
@Composable
private fun PageTitle() {
    Text(
        text = stringResource(R.string.edit_campaign_edit_fundraiser_title),
        fontSize = 24.sp,
        fontWeight = FontWeight(500),
        fontFamily = GFMFont,
    )
}

/**
 * Two-pill tab switch. Each pill reports whether its tap asks to select it, and only a select
 * request toggles the tab. For example, with Details selected, tapping Settings reports true and
 * toggles, while tapping Details reports false and does nothing.
 */
@Composable
fun DetailsSettingsSwitch(
    detailsSelected: Boolean,
    onDetailsSelectedChange: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(id = R.dimen.layout_margin_very_large)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Details option
        DetailsSettingsOption(
            isSelected = detailsSelected,
            optionText = stringResource(id = R.string.details),
            onClick = { select ->
                if (select) onDetailsSelectedChange()
            }
        )
        
        Spacer(modifier = Modifier.size(8.dp))
        
        // Settings option
        DetailsSettingsOption(
            isSelected = !detailsSelected,
            optionText = stringResource(id = R.string.settings),
            onClick = { select ->
                if (select) onDetailsSelectedChange()
            }
        )
    }
}

/**
 * Styled toggle button for Details/Settings selection
 */
@Composable
fun DetailsSettingsOption(
    isSelected: Boolean,
    optionText: String,
    onClick: (Boolean) -> Unit,
) {
    // A selected pill is black with white text. An unselected pill is white with light-grey text.
    val backgroundColor = if (isSelected) FennoTroBlack else FennoTroWhite
    val textColor = if (isSelected) FennoTroWhite else FennoTroLightGray
    val padding = dimensionResource(id = R.dimen.layout_margin_medium)
    
    // The background is drawn in the circle shape, and the clip after it keeps the click ripple
    // inside the pill. The click passes the opposite of isSelected.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .clip(CircleShape)
            .clickable { onClick(!isSelected) }
    ) {
        Text(
            text = optionText,
            modifier = Modifier.padding(
                start = padding,
                top = dimensionResource(id = R.dimen.layout_margin_small),
                end = padding,
                bottom = dimensionResource(id = R.dimen.layout_margin_small)
            ),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont,
        )
    }
}

// Story section: title with edit button, followed by the story text clamped to five lines.
@Composable
fun EditStory(
    fundDescription: String?,
    onEditClick: () -> Unit,
    isClickable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.layout_margin_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            EditOptionTitle(stringResource(id = R.string.story))
            EditButton({ onEditClick() }, isClickable, showCampaignCantBeEditedToast)
        }
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = dimensionResource(
                        R.dimen.layout_margin_very_small,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {

            // Holds the line count from the last text layout. Because it is set in onTextLayout,
            // the fade appears on the composition after the layout that reached five lines.
            val storyLineCount = remember {
                mutableStateOf(0)
            }

            // The description is converted to a String, including the text null when
            // fundDescription is null, before being parsed as HTML.
            val spannableString = SpannableStringBuilder(fundDescription.toString()).toString()

            // Compact-mode HTML is turned into an annotated string. Text past five lines ends with
            // an ellipsis.
            Text(
                text = HtmlCompat.fromHtml(spannableString, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString(),
                color = FennoTroBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                onTextLayout = { result ->
                    storyLineCount.value = result.lineCount
                }
            )

            // Fade out the bottom of the text when it fills the maximum number of lines
            if (storyLineCount.value >= 5) {
                // A 24 dp gradient from transparent to white covers the bottom of the text. With
                // maxLines 5 the count never goes above 5, so this fade appears for text of
                // exactly five lines as well as for longer text.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    FennoTroWhite,
                                )
                            )
                        )
                )
            }
        }
    }
    Separator()
}

// Cover media section of the edit screen: the campaign image or video,
// with the edit button placed over it.
@Composable
fun CoverMedia(
    campaignImageUrl: String?,
    mediaId: String?,
    isClickable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
    onEditClick: () -> Unit
) {

    // Depending on if the image has a video then we display the YouTube Player
    // or just display a Image view
    Column(
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.layout_margin_large),
                    end = dimensionResource(R.dimen.layout_margin_large),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Section label drawn above the media.
        Text(
            text = stringResource(R.string.cover_media),
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // A blank or null mediaId shows the campaign image, cropped into a 193 dp high box
            // with rounded corners. Otherwise the mediaId is played as a YouTube video at full
            // width.
            if (mediaId.isNullOrBlank()) {
                AsyncImage(
                    contentDescription = "campaign image",
                    model = campaignImageUrl,
                    modifier =
                        Modifier
                            .height(193.dp)
                            .padding(
                                top = dimensionResource(R.dimen.layout_margin_small)
                            )
                            .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                YouTubePlayerComposable(
                    videoId = mediaId,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // The edit button sits in the top-end corner over the media, inset by the medium
            // margin.
            Box(
                modifier = Modifier.wrapContentSize()
                    .align(Alignment.TopEnd)
                    .padding(
                        top = dimensionResource(R.dimen.layout_margin_medium),
                        end = dimensionResource(R.dimen.layout_margin_medium)
                    )
            ) {

                EditButton(
                    onEditClick,
                    isClickable,
                    showCampaignCantBeEditedToast
                )
            }
        }


        // Adds space between the media and the separator below it.
        Spacer(modifier = Modifier.size(16.dp))

    }

    // Separator
    Separator()
}

// Goal amount row: the amount label (symbol, formatted amount, currency code)
// on the left and the edit button on the right, followed by a separator.
@Composable
fun GoalAmountField(goalAmount: Int?, currency: String?, currencySymbol: String?, onEditClick: () -> Unit, isClickable: Boolean, showCampaignCantBeEditedToast:MutableState<Boolean>) {
        // Goal amount row: the amount label on the left and the edit button on the right, followed
        // by a separator. The label joins two spans. The first is the currency symbol, the
        // formatted amount and a space, in black, and appears only when goalAmount is non-null.
        // The second is the currency code in light grey. For example, goalAmount 2500 produces the
        // symbol, then formatNumber's result for "2500", then a space, then the grey code.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.layout_margin_large)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top

        ) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                EditOptionTitle(stringResource(R.string.create_campaign_amount))

                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = FennoTroBlack,
                                fontSize = 16.sp,
                                fontFamily = GFMFont
                            )
                        ) {
                            if (goalAmount != null) {
                                append("$currencySymbol${formatNumber(goalAmount.toString())} ")
                            }
                        }
                        withStyle(
                            SpanStyle(
                                color = FennoTroLightGray,
                                fontSize = 16.sp,
                                fontFamily = GFMFont
                            )
                        ) {
                            append(currency)
                        }
                    },
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                )

            }

            // Same edit button as the other rows; locked rows show the toast instead.
            EditButton({ onEditClick() },isClickable,showCampaignCantBeEditedToast)
        }
        Separator()
    }

/**
 * Generic field row with the title and value in a column at 75% of the row's width, an 8 dp gap,
 * then the edit button, followed by a separator. The 75% cap keeps long values from pushing the
 * button off the row.
 */
@Composable
fun EditOptions(title: String,
                text: String,
                textColor: Color = FennoTroBlack,
                isClickable: Boolean,
                showCampaignCantBeEditedToast: MutableState<Boolean>,
                onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.layout_margin_large))
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(0.75f)
        ) {
            EditOptionTitle(title = title)
            Text(text = text, color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont)
        }
        Spacer(modifier = Modifier.size(8.dp))
        EditButton(onClick, isClickable, showCampaignCantBeEditedToast)
    }
    Separator()
}

@Composable
private fun EditOptionTitle(title: String) {
    // Bold 16 sp title with a 24 sp line height, shared by every field row.
    Text(text = title,
        color = FennoTroBlack,
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
        fontFamily = GFMFont,
        lineHeight = 24.sp)
}

// Campaign details section of the edit screen.

@Composable
fun CampaignDetails(
    campaignDetails: ManageEditScreenData,
    showBottomSheet: MutableState<Boolean>,
    isCampaignInReview: Boolean = false,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
    onEditPhoto: () -> Unit,
    getTextWithoutImages: (String) -> String,
    goToCategoryScreen: () -> Unit,
    screenRoute: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FennoTroWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(modifier = Modifier.size(8.dp))

        // A null fundName is shown as the text null, because it is converted with toString.
        EditOptions(
            title = stringResource(id = R.string.title),
            text = campaignDetails.fundName.toString(),
            isClickable = !isCampaignInReview,
            showCampaignCantBeEditedToast = showCampaignCantBeEditedToast,
            onClick = {
                if (!isCampaignInReview){
                    // Besides the button's isClickable gate, the title action checks
                    // isCampaignInReview again before opening the sheet.
                    LoggerKit.log("ManageEditEditScreenEditTitle")
                    // Open the bottom sheet to edit campaign title
                    showBottomSheet.value = true
                    screenRoute.invoke(0)
                }

            }
        )

        GoalAmountField(
            goalAmount = campaignDetails.userDefinedGoalAmount,
            currency = campaignDetails.currency,
            currencySymbol = campaignDetails.currencySymbol,
            isClickable = !isCampaignInReview,
            showCampaignCantBeEditedToast = showCampaignCantBeEditedToast,
            onEditClick = {
                // Open the bottom sheet to enter the Goal Amount
                showBottomSheet.value = true
                screenRoute.invoke(1)
            }
        )

        Spacer(modifier = Modifier.size(24.dp))



        // The media edit opens the photo options sheet instead of the shared edit sheet.
        CoverMedia(
            campaignImageUrl = campaignDetails.campaignImageUrl,
            mediaId = campaignDetails.mediaId,
            isClickable = !isCampaignInReview,
            showCampaignCantBeEditedToast = showCampaignCantBeEditedToast,
            onEditClick = {
                LoggerKit.log("ManageEditEditScreenEditPhoto")
                // Edit the campaign photo
                onEditPhoto()
            }
        )

        // Story
        EditStory(
            fundDescription = getTextWithoutImages(campaignDetails.fundDescription.orEmpty()),
            isClickable = !isCampaignInReview,
            showCampaignCantBeEditedToast = showCampaignCantBeEditedToast,
            onEditClick = {
                LoggerKit.log("ManageEditEditScreenEditStory")
                // Open the bottom sheet to edit the story
                showBottomSheet.value = true
                screenRoute.invoke(5)
            }
        )

        EditOptions(
            title = stringResource(id = R.string.fundraiser_url),
            text = campaignDetails.fundUrl.toString(),
            textColor = FennoTroLightGray,
            isClickable = !isCampaignInReview,
            showCampaignCantBeEditedToast = showCampaignCantBeEditedToast,
            onClick = {
                LoggerKit.log("ManageEditEditScreenEditUrl")
                // Open the bottom sheet to enter the URL
                showBottomSheet.value = true
                screenRoute.invoke(2)
            }
        )

        // The category row navigates to the selector instead of opening a sheet; the screen raises
        // setCategory first.
        EditOptions(
            title = stringResource(id = R.string.categories_label),
            text = campaignDetails.categoryName.toString(),
            textColor = FennoTroLightGray,
            isClickable = !isCampaignInReview,
            showCampaignCantBeEditedToast = showCampaignCantBeEditedToast,
            onClick = {
                LoggerKit.log("ManageEditEditScreenEditCategory")
                // Navigate to Category change screen
                goToCategoryScreen.invoke()
            }
        )

        // Country name and zip code are joined by a spaced hyphen, and a null value prints as
        // null.
        EditOptions(
            title = stringResource(id = R.string.location),
            text = "${campaignDetails.countryName} - ${campaignDetails.zipCode}",
            textColor = FennoTroLightGray,
            isClickable = !isCampaignInReview,
            showCampaignCantBeEditedToast = showCampaignCantBeEditedToast,
            onClick = {
                LoggerKit.log("ManageEditEditScreenEditLocation")
                // Open the bottom sheet for the Location component
                showBottomSheet.value = true
                screenRoute.invoke(3)
            }
        )

    }
}

/**
 * Pill-shaped edit button used by every field row. When clickable, it logs the tap and calls
 * onClick. Otherwise it raises the shared toast flag, which ManageEditScreen turns into a "can't
 * be edited" toast.
 */
@Composable
private fun EditButton(
    onClick: () -> Unit,
    isClickable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
) {
    // The border and background use the circle shape, and the clip keeps the ripple inside it.
    Box(
        modifier = Modifier
            .border(1.dp, FennoTroNeutral4, CircleShape)
            .background(FennoTroWhite, CircleShape)
            .clip(CircleShape)
            .clickable {
                // A fundraiser that can't be edited only shows a toast
                if (isClickable) {
                    LoggerKit.log("ManageEdit")
                    onClick()
                } else {
                    showCampaignCantBeEditedToast.value = true
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.layout_margin_medium),
                top = dimensionResource(R.dimen.layout_margin_very_small),
                end = dimensionResource(R.dimen.layout_margin_medium),
                bottom = dimensionResource(R.dimen.layout_margin_very_small),
            ),
            text = stringResource(R.string.edit),
            color = FennoTroBlack,
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont,
            lineHeight = 24.sp,
        )
    }
}

/**
 * Preview with a fresh NavController and no-op callbacks, opening on the Details tab. Both view
 * models come from the hiltViewModel defaults.
 */
@Preview
@Composable
fun ManageEditScreenPreview() {
    ManageEditScreen(
        navController = rememberNavController(),
        navigateToCategorySelectionScreen = {},
        clearCategoryBackStack = {},
        showBottomBar = remember { mutableStateOf(false) },
        isDetailsTabSelected = true,
    )
}

/**
 * Returns the State's current value. When called during composition, the read subscribes the
 * caller to later changes of that state.
 */
private fun readManageEditState(s: State<ManageEditState>): ManageEditState = s.value

/**
 * Same read for an EditPhotoState holder; it matches readEditPhotoState below.
 */
private fun readEditPhotoStateAlt(s: State<EditPhotoState>): EditPhotoState = s.value

/**
 * Reads the current delete outcome from the given State.
 */
private fun readDeleteFundraiserState(s: State<DeleteFundraiserState>): DeleteFundraiserState = s.value

/**
 * The fully qualified name refers to the same EditSettingsState type that is imported at the top.
 */
private fun readEditSettingsState(s: State<com.fennotro.manage.ui.utils.EditSettingsState>): com.fennotro.manage.ui.utils.EditSettingsState = s.value

/**
 * Reads the current photo state from the given State.
 */
private fun readEditPhotoState(s: State<EditPhotoState>): EditPhotoState = s.value

/**
 * Reads a Boolean flag, such as a toast trigger, from the given State.
 */
private fun readToastState(s: State<Boolean>): Boolean = s.value
