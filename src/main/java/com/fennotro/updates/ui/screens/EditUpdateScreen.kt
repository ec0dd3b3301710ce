/*
 * Renders the screen for editing an existing update, driven entirely by the view model's
 * postUpdateState flow. The header, scrolling form and bottom button read that state and send user
 * actions back to the model, while a loading popup, error dialog, photo-source sheet and discard
 * dialog appear on top when their matching flags are set. A photo chosen from the sheet is passed
 * to cropImage with the result launcher, and only a successful crop's output URI reaches
 * model.addPhoto. Once isCompleted turns true, the screen writes flags into the previous
 * back-stack entry's saved state and then pops itself.
 */
package com.fennotro.updates.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.util.cropImage
import com.fennotro.dsm.widgets.AddPhotoBottomSheet
import com.fennotro.dsm.widgets.BodyMdComponent
import com.fennotro.dsm.widgets.BottomSheetOptions
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.GFMAlertDialog
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.LargeSpacer
import com.fennotro.updates.R
import com.fennotro.updates.ui.utils.AddPhotosComponent
import com.fennotro.updates.ui.utils.EditUpdateButtonNew
import com.fennotro.updates.ui.utils.PostUpdateHeader
import com.fennotro.updates.ui.utils.PostUpdateWrittenUpdateComponent
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.yalantis.ucrop.UCrop
import kotlin.collections.listOf

@Composable
fun EditUpdateScreen(
    navController: NavHostController,
    model: EditUpdateViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on each new emission, and every state.value read below
    // follows the latest state.
    val state = model.postUpdateState.collectAsState()
    val context = LocalContext.current

    // Launcher receiving the result of the photo cropping activity
    val cropActivityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled or failed crop (any code other than RESULT_OK), or a result without
                // data, leaves the photo list unchanged; a null output URI from UCrop is skipped
                // the same way.
                result.data?.let { resultUri: Intent ->
                    val imagePath = UCrop.getOutput(resultUri)
                    imagePath?.let { uri ->
                        model.addPhoto(uri.toString())
                    }
                }
            }
        }
    )

    Scaffold(
        modifier = Modifier
            .padding(
                dimensionResource(id = R.dimen.layout_margin_large)
            ),
        topBar = {
            PostUpdateHeader(
                stringResource(R.string.edit_your_update),
                {
                    // With valid content the user must confirm through the discard dialog before
                    // leaving, otherwise the screen closes at once with no prompt.
                    if (state.value.isValid) {
                        model.showDiscardPostDialog(true)
                    } else {
                        dismissEditUpdate(navController)
                    }
                }
            )
        },
        bottomBar = {
            EditUpdateButtonNew(
                { model.submitUpdate() },
                state.value.isValid,
                { navController.popBackStack() }
            )
        },
        content = { paddings ->
            Column(
                modifier = Modifier
                    .padding(
                        top = paddings.calculateTopPadding(),
                        bottom = paddings.calculateBottomPadding()
                    )
                    .verticalScroll(rememberScrollState())
            ) {
                LargeSpacer()
                BodyMdComponent(
                    text = stringResource(R.string.change_to_you_update),
                    color = FennoTroGray
                )
                // The field shows state.value.description and sends each edit to
                // descriptionChanged, so the text round-trips through the model rather than being
                // held locally.
                PostUpdateWrittenUpdateComponent(
                    state.value.description,
                    { model.descriptionChanged(it) }
                )
                LargeSpacer()
                AddPhotosComponent(
                    state.value.photos,
                    model::removePhotoAt,
                    state.value.supportedImages,
                    model::addPhotoClicked
                )
            }
        }
    )

    // These overlays are declared after the Scaffold, so they draw above the form while their
    // flags are set.
    if (state.value.isLoading) {
        CentralPopupMessageWithIcon(message = stringResource(id = R.string.posting))
    }

    if (state.value.showError) {
        GenericErrorDialog(
            onDismissRequest = { model.setErrorShown() })
    }

    if (state.value.isCompleted) {
        // Keyed on Unit, the effect runs once while isCompleted stays true, so recompositions
        // don't pop the back stack repeatedly.
        LaunchedEffect(Unit) {
            // Sets "Post" to false and "Edit" to true on the previous entry for that screen to
            // read; with no previous entry the ?. chain skips this step, but the pop below still
            // runs.
            navController.previousBackStackEntry?.savedStateHandle?.apply {
                set("Post", false)
                set("Edit", true)
            }
            navController.popBackStack()
        }
    }

    // The holder itself is passed to the sheet, not its value, so the sheet receives the same
    // object this check reads.
    if (state.value.showAddPhotoOption.value) {
        AddPhotoBottomSheet(
            options = listOf(BottomSheetOptions.ChooseFromLibrary, BottomSheetOptions.TakePhotoOption),
            showAddPhotoBottomSheet = state.value.showAddPhotoOption,
            onCapturedUri = { uri ->
                cropImage(context = context,
                    sourceImageUri = uri,
                    cropActivityResultLauncher = cropActivityResultLauncher)},
        )
    }

    if (state.value.showDiscardPostDialog) {
        // Choosing "go back" logs its own event and only hides the dialog, keeping the edits;
        // confirming leaves the screen through the same path as the header's direct exit.
        GFMAlertDialog(
            title = stringResource(R.string.discard_changes),
            subtitle = stringResource(R.string.any_changes_will_not_be_saved),
            dismissText = stringResource(R.string.go_back),
            confirmText = stringResource(R.string.discard_changes),
            onDismissRequest = {
                LoggerKit.log("EditUpdateScreenGoBackClicked")
                model.showDiscardPostDialog(false)
            },
            onConfirmation = { dismissEditUpdate(navController) }
        )
    }   
}

/**
 * Passes the screen's discard event name to dismissPostUpdate, so both the direct header exit and
 * a confirmed discard log the same name.
 */
private fun dismissEditUpdate(navController: NavController) {
    val eventName = "EditUpdateScreenDiscardClicked"
    dismissPostUpdate(navController, eventName)
}
