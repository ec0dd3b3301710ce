package com.fennotro.manage.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fennotro.common.Errors
import com.fennotro.dsm.constants.PhotoOptions
import com.fennotro.dsm.widgets.ChooseFromLibraryAction
import com.fennotro.dsm.widgets.CropPhotoAction
import com.fennotro.dsm.widgets.TakePhotoAction
import com.fennotro.manage.ui.utils.EditPhotoState
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import java.io.File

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
    // This runs during composition, so each recomposition in AddPhoto repeats the branch,
    // including any call to createImageFile.
    when (state) {
        is EditPhotoState.AddPhoto -> {
            // Set for every AddPhoto option, including ones that fall to the else branch.
            model.changePhotoOnAction.value = true
            when (state.option) {
                PhotoOptions.TakePhoto -> {
                    // Two separate files are created, one passed to the camera and one used in the
                    // callbacks.
                    val photoFile: File? = model.createImageFile(context)
                    val imageFile: File? = model.createImageFile(context)

                    TakePhotoAction(
                        photoUri = imageFile?.let { Uri.fromFile(it) },
                        onPhotoTaken = {
                            model.imageUri = photoFile?.let { uri -> Uri.fromFile(uri) }
                            model.refreshPhotoState()
                            showPhotoBottomSheet.value = false
                        },
                        onImageCapture = { imageUri, croppedImageUri ->
                            model.setState(
                                EditPhotoState.CropPhoto(
                                    imageUri = imageUri,
                                    croppedImageUri = croppedImageUri,
                                    callback = {
                                        model.imageUri = photoFile?.let { file -> Uri.fromFile(file) }
                                        model.refreshPhotoState()
                                        showPhotoBottomSheet.value = false
                                    }
                                )
                            )
                        },
                        onPhotoCaptureError = {
                            model.setState(EditPhotoState.Error(Errors.UnexpectedError))
                            showPhotoBottomSheet.value = false
                        }
                    )
                }

                PhotoOptions.ChoosePhotoFromLibrary -> {
                    model.changePhotoOnAction.value = true
                    val outputFile = model.createImageFile(context)

                    // If createImageFile returns null, the library action gets a null cropped
                    // image URI.
                    ChooseFromLibraryAction(
                        croppedImageUri = outputFile?.let { Uri.fromFile(it) },
                        onPhotoReceived = {
                            model.imageUri = it
                            model.refreshPhotoState()
                            showPhotoBottomSheet.value = false
                        },
                        onImageCropped = { imageUri, croppedImageUri ->
                            model.setState(
                                EditPhotoState.CropPhoto(
                                    imageUri = imageUri,
                                    croppedImageUri = croppedImageUri,
                                    callback = {
                                        model.imageUri = it
                                        model.refreshPhotoState()
                                        showPhotoBottomSheet.value = false
                                    }
                                )
                            )
                        }
                    )

                }

                PhotoOptions.CropPhoto -> {
                    model.changePhotoOnAction.value = true
                    val orgImageUriString = model.manageEditScreenData.value?.campaignImageUrl

                    // A missing screen data value or a null campaign image URL leaves orgImageUri
                    // null.
                    val orgImageUri = orgImageUriString?.let { Uri.parse(it) }
                    model.imageUri = orgImageUri
                    val croppedImageUri = model.createImageFile(context)
                    // If no output file could be created, Uri.EMPTY is passed instead of null,
                    // because CropPhoto is given a non-null value here.
                    val croppedUri = croppedImageUri?.let { Uri.fromFile(it) } ?: Uri.EMPTY

                    // The crop state is entered only when the campaign already has an image URL;
                    // otherwise nothing changes here, though imageUri was already set to null.
                    orgImageUri?.let { uri ->
                        model.setState(
                            EditPhotoState.CropPhoto(uri, croppedUri, callback = {
                                model.imageUri = it
                                model.refreshPhotoState()
                                showPhotoBottomSheet.value = false
                            })
                        )
                    }
                }

                // The photo sheet is closed before the YouTube sheet is opened, so only one of the
                // two is shown.
                PhotoOptions.AddYouTubeVideo -> {
                    model.changePhotoOnAction.value = true
                    showPhotoBottomSheet.value = false
                    showYouTubeBottomSheetTest.value = true

                }

                else -> Unit
            }
        }

        is EditPhotoState.CropPhoto -> {
            // Only the source image URI from the state is passed on; the crop result comes back
            // through onPhotoCropped.
            CropPhotoAction(state.imageUri,
                onPhotoCropped = {
                    model.updateImageUri.value = it
                    model.selectedScreen.value = 6
                    model.refreshPhotoState()
                    showPhotoBottomSheet.value = false
                    model.saveUploadPhoto()

                },
                context = context,
                launcher = launcher)

        }

        else -> Unit
    }
}
