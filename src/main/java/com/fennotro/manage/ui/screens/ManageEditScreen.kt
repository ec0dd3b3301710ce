package com.fennotro.manage.ui.screens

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
    // Skipping the partially expanded state makes the edit sheet open straight to full height,
    // with no half-open stop.
    val isBottomSheetVisible = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val shouldShowSheet = remember { mutableStateOf(false) }
    val shouldShowPhotoSheet = remember { mutableStateOf(false) }
    val showYouTubeBottomSheet = remember { mutableStateOf(false) }
    val youtubeLinkSheetState = rememberModalBottomSheetState()
    val youtubePath = remember { mutableStateOf("") }
    val photoOptionsSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val manageEditState by viewModel.manageEditState.collectAsState()
    val editPhotoState by viewModel.editPhotoState.collectAsState()
    val richTextPhotoState by viewModel.richTextPhotoState.collectAsState()
    val isCampaignInReview by viewModel.isCampaignInReview.collectAsState()
    val editSettingsState by settingsViewModel.editSettingsState.collectAsState()
    val deleteFundraiserState by settingsViewModel.deleteFundraiserState.collectAsState()
    val checkCategory = remember { mutableStateOf(false) }
    val setCategory = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val showCampaignCantBeEditedToast = remember { mutableStateOf(false) }
    // Handles the result of the crop activity. Only a RESULT_OK result that carries data is read.
    // A null output URI from UCrop is dropped without a log entry.
    val resultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                LoggerKit.log("ManageEditEditCropSuccess")
                val resultUri = UCrop.getOutput(result.data!!)
                if (resultUri != null) {
                    // The cropped URI must be stored before refreshPhotoState and saveUploadPhoto
                    // run, so the upload picks up this image and not an older one.
                    viewModel.imageUri = resultUri
                    viewModel.refreshPhotoState()
                    // 6: campaign photo screen
                    viewModel.selectedScreen.value = 6
                    viewModel.changePhotoOnAction.value = true
                    // The photo options sheet is closed here because the crop result already
                    // settles which photo to use.
                    shouldShowPhotoSheet.value = false
                    viewModel.saveUploadPhoto()
                }
            } else {
                LoggerKit.log("ManageEditEditCropFailed")
            }
        }
    ManageBottomSheetState(coroutineScope, shouldShowSheet, isBottomSheetVisible)
    ManageCategory(
        setCategory, navController, viewModel.manageEditScreenData,
        viewModel.selectedCategory, checkCategory, clearCategoryBackStack
    )
    // The resume listener is registered only while shouldRefreshScreen is true. Each resume then
    // sets checkCategory again for ManageCategory and resets the view model state.
    if (viewModel.shouldRefreshScreen()) {
        OnResumeRefreshScreen {
            checkCategory.value = true
            viewModel.refreshState()
        }
    }
    when (manageEditState) {
        is ManageEditState.Initial -> {
            // This runs during composition while the state is Initial. The requested tab is copied
            // in before initialize, so the screen opens on the tab the caller asked for.
            // LaunchedEffect(Unit) calls initialize once for as long as this branch stays
            // composed.
            viewModel.detailsSelected.value = isDetailsTabSelected
            LaunchedEffect(Unit) {
                viewModel.initialize()
            }
        }

        is ManageEditState.Loading -> {
            SavingCentralPopup()
        }

        is ManageEditState.SavingFund -> SavingCentralPopup()
        is ManageEditState.Error -> {
            GenericErrorDialog {
                navController.popBackStack()
            }
        }

        is ManageEditState.FundUpdated -> {
            // The success flag set here is only read in the Completed branch, so the "changes
            // saved" popup shows after refreshState moves the screen back there.
            viewModel.refreshState()
            shouldShowSheet.value = false
            viewModel.showSuccessCentralPopup.value = true
        }

        is ManageEditState.InvalidAttempt -> {
            shouldShowSheet.value = false
            // 2: campaign URL screen
            if (viewModel.selectedScreen.value == 2) {
                showToast("Campaign url is not editable.")
            }
            viewModel.refreshState()
        }

        is ManageEditState.GetManageEditDataCompleted -> {
            // Passes the loaded settings data on to the settings view model, so both tabs work
            // from the same fetched campaign.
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
            // Surface lays out its children in a Box. The popups and dialogs added after the
            // Column are therefore drawn on top of the scrolling content.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FennoTroWhite)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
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
                        PageTitle()
                        DetailsSettingsSwitch(viewModel.detailsSelected.value) {
                            viewModel.onDetailsSelectedChange()
                        }
                    }

                    // The bottom bar is hidden on the details tab and shown on the settings tab.
                    // It is written on every recomposition, so switching tabs always updates it.
                    if (viewModel.detailsSelected.value) {
                        showBottomBar.value = false

                        viewModel.manageEditScreenData.value?.let {
                            CampaignDetails(
                                it,
                                shouldShowSheet,
                                isCampaignInReview,
                                showCampaignCantBeEditedToast,
                                onSeeCampaignPhotoClick = {
                                    shouldShowPhotoSheet.value = true
                                },
                                onCampaignPhotoClick = { viewModel.onPhotoClick(it) },
                                categoryClick = {
                                    setCategory.value = true
                                    navigateToCategorySelectionScreen()
                                },
                                onTextClick = { viewModel.onTextClick(it) }
                            )
                        }
                        if (shouldShowSheet.value) {
                            val shape = RoundedCornerShape(
                                topStart =
                                    dimensionResource(R.dimen.layout_margin_large),
                                topEnd =
                                    dimensionResource(R.dimen.layout_margin_large),
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                            ModalBottomSheet(
                                onDismissRequest = {
                                    shouldShowSheet.value = false
                                },
                                sheetState = isBottomSheetVisible,
                                shape = shape,
                                dragHandle = {}
                            ) {
                                ManageEditBottomSheetContent(viewModel, shouldShowSheet)
                            }
                        }
                        if (shouldShowPhotoSheet.value) {
                            EditPhotoBottomSheet(photoOptionsSheetState,
                                shouldShowPhotoSheet,
                                !viewModel.manageEditScreenData.value?.mediaId.isNullOrBlank(),
                                { viewModel.onPhotoSheetDismiss() })
                        }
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
                                YouTubeLinkBottomSheetContent(youtubePath, viewModel, showYouTubeBottomSheet)
                            }
                        }
                        // The flag is cleared straight after the toast, so each request shows one
                        // toast and later recompositions do not repeat it.
                        if (showCampaignCantBeEditedToast.value) {
                            showToast(stringResource(R.string.campaign_cant_be_edited_at_this_time))
                            showCampaignCantBeEditedToast.value = false
                        }
                    } else {
                        showBottomBar.value = true
                        EditFundraiserSettingsComponent(
                            settingsViewModel.settingsOptions
                        ) {
                            settingsViewModel.onDeleteFundClick()
                        }
                        // Leaves 85 dp of scrollable room under the settings list, where the
                        // bottom bar turned on above is shown.
                        Spacer(modifier = Modifier.size(85.dp))
                    }
                }
                if (viewModel.showSuccessCentralPopup.value) {
                    CentralPopupMessageWithIcon(
                        stringResource(R.string.changes_saved),
                        R.drawable.ic_checkmark,
                        FennoTroGreen
                    )
                    // The Unit key starts this timer once each time the popup enters composition.
                    // If the flag is set again while the popup is still up, the 3000 ms countdown
                    // does not restart.
                    LaunchedEffect(Unit) {
                        delay(3000)
                        viewModel.showSuccessCentralPopup.value = false
                    }
                }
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
                when (deleteFundraiserState) {
                    is DeleteFundraiserState.Loading -> Loading()
                    is DeleteFundraiserState.Complete -> {
                        // Navigation starts from composition as soon as deletion completes. The
                        // deleted campaign's edit screen is not kept on view.
                        navController.navigate(ManageFeatureDestination.ManageNavigationRoot.route)
                    }

                    is DeleteFundraiserState.Error -> {
                        // Settings and delete errors both leave the screen on dismiss, the same
                        // way a load error does.
                        GenericErrorDialog {
                            navController.popBackStack()
                        }
                    }

                    else -> {}
                }
            }
            // Photo and story-photo state handlers are composed only in the Completed state. Their
            // results are acted on only while the edit content is showing.
            ManageEditPhotoState(
                editPhotoState,
                viewModel,
                context,
                shouldShowPhotoSheet,
                resultLauncher,
                showYouTubeBottomSheet
            )
            ManageEditStoryPhotoState(
                richTextPhotoState,
                viewModel,
                context
            )
        }

        else -> {}
    }
}
