/*
 * Lets the user write a text update, attach cropped photos and post both through
 * PostUpdateViewModel, closing the screen once posting completes. The screen collects the model's
 * single state flow and redraws from it, while each click or edit is handed back to a model method
 * that changes that state. A photo travels from the model's add request through the bottom sheet
 * and cropImage into the crop launcher, whose result calls addPhoto. Leaving with valid content
 * first asks for confirmation, and completion writes result flags into the previous back stack
 * entry before popping.
 */
package com.fennotro.updates.ui.screens

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.FennoTroBlack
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
import com.fennotro.updates.ui.utils.PostUpdateHeader
import com.fennotro.updates.ui.utils.PostUpdateWrittenUpdateComponent
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import com.yalantis.ucrop.UCrop

@Composable
fun PostUpdateScreen(navController: NavController,
                     model: PostUpdateViewModel = hiltViewModel()) {
    // Every branch below reads state.value, so any change the model emits recomposes the whole
    // screen.
    val state = model.postUpdateState.collectAsState()
    val context = LocalContext.current
    // Created once per composition and given to cropImage, so a finished crop returns here rather
    // than to the caller.
    val cropActivityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                // The double-bang cannot throw here because data was null-checked on the line
                // above; the inner it shadows the activity result.
                val resultUri = UCrop.getOutput(it.data!!)
                // A missing output URI is ignored silently, so a failed crop adds no photo.
                resultUri?.let {
                    model.addPhoto(it.toString())
                }
            }
        }
    )

    // The outer padding uses a large margin resource, while the content column keeps only the
    // Scaffold's top and bottom insets so the text and photos sit between the header and the post
    // button.
    Scaffold(
        modifier = Modifier.padding(dimensionResource(R.dimen.layout_margin_large)),
        topBar = {
            PostUpdateHeader(
                stringResource(id = R.string.post_an_update),
                popBackStack = {
                    if(state.value.isValid) {
                        // Valid content triggers the discard dialog instead of leaving, so typed
                        // text or photos are not lost by one tap.
                        model.showDiscardPostDialog(true)
                    } else {
                        // Nothing worth keeping, so the screen closes without asking.
                        dismissPostUpdate(navController)
                    }
                }
            )
        },
        bottomBar = {
            BigColorRoundedButton(
                onClick = {
                    LoggerKit.log("PostUpdateScreenPostUpdateClicked")
                    model.postUpdate()
                },
                buttonText = stringResource(id = R.string.post_update),
                enabled = state.value.isValid,
                backgroundColor = FennoTroBlack)
        },
        content = {padding ->
            Column(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = padding.calculateTopPadding(),
                        end = 0.dp,
                        bottom = padding.calculateBottomPadding()
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Spacers and the grey hint keep the same order as the header, text box and photo
                // grid.
                LargeSpacer()
                BodyMdComponent(text = stringResource(id = R.string.keep_fundraiser_fresh), color = FennoTroGray)
                PostUpdateWrittenUpdateComponent(
                    update = state.value.description,
                    onUpdateChange = { model.onDescriptionChange(it) }
                )
                LargeSpacer()
                // The grid limit comes from supportedImages in state, not a fixed number.
                AddPhotosComponent(
                    photos = state.value.photos,
                    onDeleteClick = { model.onDeletePhoto(it) },
                    maxPhotos = state.value.supportedImages,
                    onClick = { model.onAddNewPhoto() })
            }
        }
    )

    // These overlays are composed after the Scaffold so they draw on top of it.
    if(state.value.isLoading) {
        CentralPopupMessageWithIcon(message = stringResource(id = R.string.posting))
    }
    if(state.value.showError) {
        // The dialog's callback clears showError; otherwise the dialog would return on every
        // recomposition.
        GenericErrorDialog() {
            model.setErrorShown()
        }
    }
    if(state.value.isCompleted) {
        // Keyed on Unit, the effect runs once while isCompleted stays true. The flags must be set
        // before popBackStack, because afterwards previousBackStackEntry would point to a
        // different entry.
        LaunchedEffect(Unit) {
            navController.previousBackStackEntry?.savedStateHandle?.apply {
                set("Post", true)
                set("Edit", false)
            }
            navController.popBackStack()
        }
    }

    // The same state holder is passed into the sheet, so the sheet and this check read one shared
    // value.
    if(state.value.showAddPhotoOption.value) {
        // Only library and camera are offered.
        val supportedOptions = listOf(BottomSheetOptions.ChooseFromLibrary, BottomSheetOptions.TakePhotoOption)
        AddPhotoBottomSheet(
            options = supportedOptions,
            showAddPhotoBottomSheet = state.value.showAddPhotoOption,
            onCapturedUri = {
                cropImage(context = context, sourceImageUri = it, cropActivityResultLauncher = cropActivityResultLauncher)
            }
        )
    }

    // Go back only hides the dialog; confirm closes the screen without posting.
    if(state.value.showDiscardPostDialog) {
        GFMAlertDialog(
            title = stringResource(id = R.string.discard_post),
            subtitle = stringResource(id = R.string.your_update_will_not_be_saved),
            dismissText = stringResource(id = R.string.go_back),
            confirmText = stringResource(id = R.string.discard_changes),
            onDismissRequest = {
                LoggerKit.log("PostUpdateScreenGoBackClicked")
                model.showDiscardPostDialog(false)
            },
            onConfirmation = {
                dismissPostUpdate(navController)
            }
        )
    }
}

private fun dismissPostUpdate(
    navController: NavController,
) {
    // Passes the discard event name to the two-argument overload, so both exit paths log the same
    // event.
    dismissPostUpdate(navController, "PostUpdateScreenDiscardClicked")
}
