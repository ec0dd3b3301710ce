/*
 * Renders two Compose screens from one holder class. The first is the goal-editing screen, with
 * its settings section, its options, media and confirm sheets, and its photo and video pickers.
 * The second is the body of the share bottom sheet. Each constructor fills only the lateinit
 * fields that its matching invoke overload reads, so an instance must be invoked with the overload
 * that fits its constructor: invoke(PaddingValues) after the first and invoke(ColumnScope) after
 * the second. Both screens read Compose State objects passed in by the caller and turn user events
 * into callback objects that wrap the view models.
 */
package app.manage.edit

import H0.x0_2
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.actions.ShareCopyAction
import app.actions.SheetSwitchAction
import app.callbacks.StateCallback
import app.edit.state.EditGoalUiState
import app.navigation.NavigationAction
import app.share.actions.ShareDismissAction
import app.share.completion.ShareCompletionAction
import app.share.links.ShareLinkAction
import app.share.message.ShareMessageAction
import app.share.selection.NetworkSelectionCallback
import app.share.state.ShareCopyActions
import app.share.state.ShareLinkConfig
import app.share.state.ShareNetworkActions
import app.share.state.ShareSheetConfig
import app.share.state.ShareUiState
import app.share.text.ShareTextAction
import app.share.ui.ShareBottomSheetContent
import app.share.ui.ShareTextCallback
import app.share.ui.ShareViewModelAction
import app.share.ui.ShareViewModelCallback
import app.shared.compose.ScreenBackHandler
import app.shared.compose.ShareBackHandler
import app.shared.compose.ShareNetworkProgress
import app.shared.widgets.GoalEditorContent
import app.shared.widgets.SuccessMessage
import app.state.StateSetter
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlin.jvm.internal.A_2
import kotlinx.coroutines.CoroutineScope
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * Opt-in is needed because ModalBottomSheet and SheetState are experimental Material 3 APIs. The
 * holder keeps either the editing-screen dependencies or the share-sheet dependencies, depending
 * on which constructor built it. Fields the chosen constructor did not set stay uninitialised and
 * throw UninitializedPropertyAccessException when read.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ManageEditScreenLambda {
    /**
     * Both screens use this. The editing screen writes it (false while a goal is being edited,
     * true otherwise), and the share screen reads it to choose between the network progress view
     * and the full sheet.
     */
    private lateinit var visibleState: MutableState<Boolean>
    /**
     * Both constructors set this. The editing screen passes it into the goal editor's
     * StateCallback, and the share screen hands it straight to ShareBottomSheetContent.
     */
    private lateinit var onClose: () -> Unit
    /**
     * The editing screen gives this launcher to the photo picker, and the share screen gives it to
     * ShareNetworkActions.
     */
    private lateinit var launcher: ManagedActivityResultLauncher<*, *>
    private lateinit var scope: CoroutineScope
    private lateinit var context: Context

    // Manage edit screen content
    private lateinit var viewModel: ManageEditViewModel
    private lateinit var settingsViewModel: ManageEditSettingsViewModel
    private lateinit var optionsSheetState: SheetState
    private lateinit var showMediaSheet: MutableState<Boolean>
    private lateinit var mediaSheetState: SheetState
    private lateinit var showConfirmSheet: MutableState<Boolean>
    private lateinit var confirmSheetState: SheetState
    /**
     * Used only by the video picker.
     */
    private lateinit var secondaryLauncher: ManagedActivityResultLauncher<*, *>
    private lateinit var navController: NavHostController
    /**
     * Every .value read during composition subscribes the reading scope, so any change to the edit
     * state recomposes the parts that read it.
     */
    private lateinit var editUiState: State<EditGoalUiState>
    private lateinit var pendingSelection: A_2
    private lateinit var confirmTarget: MutableState<*>

    // Share bottom sheet content
    private lateinit var shareViewModel: ShareViewModel
    private lateinit var shareUiState: State<ShareUiState>
    /**
     * Never called here; it is wrapped in NetworkSelectionCallback and also serves as a remember
     * key for that callback.
     */
    private lateinit var onNetworkShare: Function3<*, *, *, *>
    private lateinit var onShareCompleted: Function1<*, *>
    private lateinit var campaignUrl: String
    private lateinit var textSubject: String
    private lateinit var textBody: String
    private lateinit var smsBody: String
    private lateinit var onLinkShared: Function1<*, *>
    private lateinit var linkLabel: String
    private lateinit var messageBody: String
    private lateinit var clipboard: x0_2

    /**
     * Editing-screen constructor. It sets every field that invoke(PaddingValues) reads and leaves
     * all share fields unset.
     */
    constructor(
        visibleState: MutableState<Boolean>,
        viewModel: ManageEditViewModel,
        settingsViewModel: ManageEditSettingsViewModel,
        optionsSheetState: SheetState,
        showMediaSheet: MutableState<Boolean>,
        mediaSheetState: SheetState,
        showConfirmSheet: MutableState<Boolean>,
        confirmSheetState: SheetState,
        context: Context,
        launcher: ManagedActivityResultLauncher<*, *>,
        secondaryLauncher: ManagedActivityResultLauncher<*, *>,
        navController: NavHostController,
        editUiState: State<EditGoalUiState>,
        onClose: () -> Unit,
        pendingSelection: A_2,
        scope: CoroutineScope,
        confirmTarget: MutableState<*>
    ) {
        this.visibleState = visibleState
        this.viewModel = viewModel
        this.settingsViewModel = settingsViewModel
        this.optionsSheetState = optionsSheetState
        this.showMediaSheet = showMediaSheet
        this.mediaSheetState = mediaSheetState
        this.showConfirmSheet = showConfirmSheet
        this.confirmSheetState = confirmSheetState
        this.context = context
        this.launcher = launcher
        this.secondaryLauncher = secondaryLauncher
        this.navController = navController
        this.editUiState = editUiState
        this.onClose = onClose
        this.pendingSelection = pendingSelection
        this.scope = scope
        this.confirmTarget = confirmTarget
    }

    /**
     * Share-sheet constructor. It sets every field that invoke(ColumnScope) reads; editing fields
     * such as navController and viewModel stay unset.
     */
    constructor(
        visibleState: MutableState<Boolean>,
        shareViewModel: ShareViewModel,
        shareUiState: State<ShareUiState>,
        onClose: () -> Unit,
        onNetworkShare: Function3<*, *, *, *>,
        onShareCompleted: Function1<*, *>,
        launcher: ManagedActivityResultLauncher<*, *>,
        scope: CoroutineScope,
        context: Context,
        campaignUrl: String,
        textSubject: String,
        textBody: String,
        smsBody: String,
        onLinkShared: Function1<*, *>,
        linkLabel: String,
        messageBody: String,
        clipboard: x0_2
    ) {
        this.visibleState = visibleState
        this.shareViewModel = shareViewModel
        this.shareUiState = shareUiState
        this.onClose = onClose
        this.onNetworkShare = onNetworkShare
        this.onShareCompleted = onShareCompleted
        this.launcher = launcher
        this.scope = scope
        this.context = context
        this.campaignUrl = campaignUrl
        this.textSubject = textSubject
        this.textBody = textBody
        this.smsBody = smsBody
        this.onLinkShared = onLinkShared
        this.linkLabel = linkLabel
        this.messageBody = messageBody
        this.clipboard = clipboard
    }

    /**
     * Lays out the editing screen in a vertically scrolling column that applies only the top inset
     * from paddingValues. The goal editor and the settings section are mutually exclusive, chosen
     * by isEditingGoal. Each of the three sheets appears only while its own flag is true. Both
     * pickers are composed on every pass.
     */
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            ScreenBackHandler(NavigationAction(navController, 3))
            // The header and goal section use the same dimension resource for horizontal padding
            // as the options sheet uses for its corners.
            Column(modifier = Modifier.padding(horizontal = dimensionResource(2131165542))) {
                ManageEditHeader()
                val isEditingGoal = editUiState.value.isEditingGoal
                // A new callback is built on each recomposition, and isEditingGoal lets the
                // section reflect the current mode.
                ManageEditGoalSection(ManageEditViewModelCallback(viewModel, 0), isEditingGoal)
            }
            // visibleState is written during composition so it stays in step with the mode: false
            // while the goal editor shows, true while settings show.
            if (editUiState.value.isEditingGoal) {
                visibleState.value = false
                // The media toggle is remembered without keys, so the same instance, bound to
                // showMediaSheet, is reused until this branch leaves composition; a new one is
                // made when the branch comes back.
                GoalEditorContent(
                    editUiState.value,
                    ManageEditViewModelAction(viewModel, 2),
                    StateCallback(onClose, navController, editUiState, 24),
                    remember { SheetVisibilityToggle(showMediaSheet, 6) }
                )
            } else {
                visibleState.value = true
                // settingsState is passed as it is, so the section does its own reading.
                ManageEditSettingsSection(settingsViewModel.settingsState, ManageEditSettingsCallback(settingsViewModel, 0))
                Spacer(modifier = Modifier.size(85.dp))
            }
            // This code never clears showOptionsSheet itself; a dismiss request goes to
            // ManageEditViewModelCallback(viewModel, 1).
            if (editUiState.value.showOptionsSheet) {
                ModalBottomSheet(
                    onDismissRequest = ManageEditViewModelCallback(viewModel, 1),
                    sheetState = optionsSheetState,
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(2131165542),
                        topEnd = dimensionResource(2131165542)
                    ),
                    dragHandle = ManageEditSheetHandles.optionsHandle
                ) {
                    // The options content receives the same sheet state this ModalBottomSheet
                    // uses, along with scope, pendingSelection and the edit state holder.
                    ManageEditOptionsSheetContent(editUiState, viewModel, pendingSelection, scope, optionsSheetState)
                }
            }
            if (showMediaSheet.value) {
                // The URL falls back to an empty string when screenData is null.
                val campaignImageUrl = editUiState.value.screenData?.campaignImageUrl ?: ""
                // True only when screenData and mediaId are both non-null and mediaId has a
                // non-whitespace character: a mediaId of "  " gives false, "x" gives true.
                val hasMedia = editUiState.value.screenData?.mediaId?.isNotBlank() ?: false
                // SheetSwitchAction receives both the media flag and the confirm flag, tying this
                // sheet to the confirm sheet below.
                ManageEditMediaSheet(
                    mediaSheetState,
                    showMediaSheet,
                    hasMedia,
                    campaignImageUrl,
                    ManageEditViewModelAction(viewModel, 5),
                    remember { SheetSwitchAction(showMediaSheet, showConfirmSheet, 1) }
                )
            }
            if (showConfirmSheet.value) {
                // Dismissal uses a keyless remembered toggle on showConfirmSheet. The corners use
                // a different dimension resource from the options sheet, and the container is
                // white.
                ModalBottomSheet(
                    onDismissRequest = remember { SheetVisibilityToggle(showConfirmSheet, 2) },
                    sheetState = confirmSheetState,
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(2131165548),
                        topEnd = dimensionResource(2131165548)
                    ),
                    containerColor = FennoTroWhite,
                    dragHandle = ManageEditSheetHandles.confirmHandle
                ) {
                    // confirmTarget is star-typed, so its value type is not fixed here; it is
                    // passed on together with the sheet flag and the view model.
                    ManageEditConfirmSheetContent(confirmTarget, showConfirmSheet, viewModel)
                }
            }
            // Both pickers receive the current edit state value. The photo picker uses launcher
            // with action 0, and the video picker below uses secondaryLauncher with action 1.
            ManageEditPhotoPicker(
                editUiState.value,
                context,
                launcher,
                ManageEditViewModelAction(viewModel, 0),
                remember { SheetVisibilityToggle(showMediaSheet, 4) }
            )
            ManageEditVideoPicker(
                editUiState.value,
                context,
                secondaryLauncher,
                ManageEditViewModelAction(viewModel, 1),
                remember { SheetVisibilityToggle(showMediaSheet, 5) }
            )
        }
        // Emitted after the scrolling column rather than inside it, so it does not scroll with the
        // content.
        if (editUiState.value.showSuccessMessage) {
            SuccessMessage(stringResource(2131951737), 2131231079, FennoTroGreen)
            // Keyed on Unit, the effect starts when this branch enters composition and does not
            // restart while showSuccessMessage stays true. It is cancelled when the branch leaves
            // composition, and a later true starts it again.
            LaunchedEffect(Unit) {
                dismissSuccessMessage(viewModel, optionsSheetState)
            }
        }
    }

    /**
     * Builds the share sheet body. When visibleState is true, only the selected network's progress
     * shows; otherwise the full ShareBottomSheetContent appears, with a spinner on top while
     * sharing. Apart from the remembered callbacks, every callback object is rebuilt on each
     * recomposition.
     */
    @Composable
    fun invoke(sheetScope: ColumnScope) {
        // Reading this lateinit field throws if the instance came from the editing constructor.
        val viewModel = shareViewModel
        // The back handler receives the current visibleState value and a dismiss action that holds
        // the same state.
        ShareBackHandler(ShareDismissAction(2, viewModel, visibleState), visibleState.value)
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // While true, the box shows only the selected network's progress, and stays empty when
            // no network is selected.
            if (visibleState.value) {
                val selectedNetwork = shareUiState.value.selectedNetwork
                if (selectedNetwork != null) {
                    ShareNetworkProgress(selectedNetwork)
                }
            } else {
                Box {
                    val shareMessage = shareUiState.value.shareMessage
                    val isLoading = shareUiState.value.isLoading
                    val isEditing = shareUiState.value.isEditing
                    // ShareLinkAction is built two ways: here with scope and context (argument
                    // 10), and inside networkActions with linkLabel and onLinkShared (argument
                    // 11).
                    val onLinkClick = ShareLinkAction(scope, viewModel, context, 10)
                    val selectedNetwork = shareUiState.value.selectedNetwork
                    val networks = shareUiState.value.networks
                    val onSuggestedTextRequest = ShareViewModelAction(viewModel, 2)
                    // A bound method reference rather than a call, so ShareBottomSheetContent
                    // decides when to ask whether the suggested text is complete.
                    val isSuggestedTextComplete = viewModel::isGetSuggestedShareTextComplete
                    val isSuggestedTextLoading = shareUiState.value.isSuggestedTextLoading
                    val onTextChange = ShareTextCallback(viewModel)
                    val onTextReset = ShareViewModelAction(viewModel, 3)
                    // Bundles the per-network actions, each holding its own text: subject and
                    // body, the SMS body, the link label, and the message body.
                    val networkActions = ShareNetworkActions(
                        ShareTextAction(viewModel, textSubject, textBody, shareUiState, 12),
                        StateCallback(viewModel, smsBody, shareUiState, 29),
                        ShareLinkAction(11, viewModel, linkLabel, onLinkShared),
                        ShareMessageAction(viewModel, messageBody, shareUiState, 13),
                        stringResource(2131952490),
                        ShareCopyAction(11, viewModel, clipboard),
                        ShareCopyActions(
                            ShareViewModelCallback(viewModel, 1),
                            remember(onNetworkShare, shareUiState) {
                                // Remembered with onNetworkShare and shareUiState as keys, so it
                                // survives recompositions and is rebuilt only when either key
                                // changes.
                                NetworkSelectionCallback(24, onNetworkShare, shareUiState)
                            },
                            remember(onShareCompleted, shareUiState) {
                                // Keyed the same way, on onShareCompleted and shareUiState.
                                ShareCompletionAction(onShareCompleted, shareUiState, 4)
                            }
                        ),
                        launcher
                    )
                    // Combines the fixed campaignUrl with the current details and campaignLink
                    // from the share state.
                    val linkConfig = ShareLinkConfig(
                        scope,
                        context,
                        campaignUrl,
                        shareUiState.value.details,
                        shareUiState.value.campaignLink,
                        ShareViewModelCallback(viewModel, 2),
                        ShareViewModelCallback(viewModel, 3)
                    )
                    val onPrimaryAction = ShareViewModelAction(viewModel, 0)
                    val onSecondaryAction = ShareViewModelAction(viewModel, 1)
                    val onCopyAction = ShareViewModelCallback(viewModel, 4)
                    val details = shareUiState.value.details
                    val onOpenLink = ShareCopyAction(12, viewModel, context)
                    // Read inside the branch entered only when visibleState was false, so this
                    // normally passes false.
                    val isProgressVisible = visibleState.value
                    val isEditable = shareUiState.value.settings.isEditable
                    // A keyless StateSetter on the same visibleState, created once each time this
                    // branch enters composition.
                    val onProgressChange = remember { StateSetter(visibleState, 6) }
                    val sheetConfig = ShareSheetConfig(isEditable, isProgressVisible, onProgressChange)
                    // The arguments are positional, so their order must match
                    // ShareBottomSheetContent's parameter list.
                    ShareBottomSheetContent(
                        shareMessage,
                        isLoading,
                        isEditing,
                        onLinkClick,
                        selectedNetwork,
                        networks,
                        onClose,
                        onSuggestedTextRequest,
                        isSuggestedTextComplete,
                        isSuggestedTextLoading,
                        onTextChange,
                        onTextReset,
                        networkActions,
                        linkConfig,
                        onPrimaryAction,
                        onSecondaryAction,
                        onCopyAction,
                        details,
                        onOpenLink,
                        sheetConfig
                    )
                    // Progress overlay while sharing, unless the network progress view is shown
                    if (shareUiState.value.isSharing && !visibleState.value) {
                        // A 32 dp spinner, centred in the inner Box on top of the sheet content.
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp).align(Alignment.Center),
                            color = FennoTroGreen
                        )
                    }
                }
            }
        }
    }
}
