package com.fennotro.manage.ui.screens

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.fennotro.common.Errors
import com.fennotro.dsm.constants.PhotoOptions
import com.fennotro.dsm.widgets.ChooseFromLibraryAction
import com.fennotro.dsm.widgets.CropPhotoAction
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.TakePhotoAction
import com.fennotro.manage.ui.utils.EditComponentData
import com.fennotro.manage.ui.utils.EditPhotoState
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.yalantis.ucrop.UCrop

// Story photo handling of the edit screen: picks the photo flow (take a photo,
// choose from the library, or crop) for the current state.
@Composable
private fun ManageEditStoryPhotoState(
    state: EditPhotoState,
    model: ManageEditViewModel,
    context: Context
) {
    // The safe cast gives null when the current edit component is not a story. In that case the
    // AddPhoto branch shows only the error dialog.
    val storyComponent = (model.editComponentData.value as? EditComponentData.EditStory)

    // The launcher is registered on every composition, before the state switch, so it exists for
    // whichever state follows. The crop step hands it to CropPhotoAction.
    val cropPhotoLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // getOutput returns null when the result carries no output URI, and then no photo is
            // added.
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let {
                // This path reads the index from the view model's indexToSetImage, while the
                // AddPhoto callbacks read it from the story component.
                model.addPhoto(
                    uri = it,
                    index = model.indexToSetImage.intValue
                )
            }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(result.data!!)
        }
    }

    // States not listed here, such as Initial, render nothing.
    when (state) {
        is EditPhotoState.AddPhoto -> {

            // This is set on every recomposition while in AddPhoto, before the story check, so it
            // is true even when the error dialog shows.
            model.changePhotoOnAction.value = true

            if (storyComponent == null) {
                GenericErrorDialog(onDismissRequest = {})
            } else {
                when (state.option) {
                    PhotoOptions.TakePhoto -> {
                        // TakePhotoAction is composed only when an image file could be created.
                        // Otherwise this branch renders nothing.
                        model.createImageFile(context)?.let {
                            val photoURI: Uri? = model.createImageFile(context)?.let {
                                Uri.fromFile(
                                    it
                                )
                            }

                            // Choosing to crop moves the state to CropPhoto. Its onCrop adds the
                            // photo at the story's index and then resets the state to Initial.
                            TakePhotoAction(
                                photoURI = photoURI,
                                onSuccess = { croppedUri ->
                                    model.addPhoto(
                                        uri = Uri.fromFile(it),
                                        index = storyComponent.indexToSetImage.value,
                                    )
                                    model.setRichTextPhotoState(photoState = EditPhotoState.Initial)
                                },
                                onNavigateToCrop = { imageUri, croppedUri ->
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

                        // A null file gives a null URI, which is passed on unchanged.
                        val croppedPhotoURI = model.createImageFile(context)?.let { Uri.fromFile(it) }

                        // onSuccess here only resets the state. A photo is added only through
                        // onCrop.
                        ChooseFromLibraryAction(
                            croppedPhotoURI = croppedPhotoURI,
                            onSuccess = {
                                model.setRichTextPhotoState(photoState = EditPhotoState.Initial)
                            },
                            onNavigateToCrop = { imageUri, croppedUri ->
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
            // onCrop passes the croppedImageUri stored in the state, not a value from the
            // launcher.
            CropPhotoAction(
                imageUri = state.imageUri,
                cropLauncher = cropPhotoLauncher,
                context = context,
                onCrop = { state.onCrop(state.croppedImageUri) }
            )
        }

        is EditPhotoState.Error -> {
            // The dismiss callback leaves the photo state unchanged.
            GenericErrorDialog(onDismissRequest = {})
        }

        is EditPhotoState.Loading -> {
            Loading()
        }

        else -> {
        }
    }
}
