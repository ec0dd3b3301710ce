/*
 * Renders the photo step of fundraiser creation by following the view model's photoState: it
 * starts initialization, shows a loader, shows the photo editor, or redirects on error. A picked
 * or captured image goes to the view model together with a destination uri. The image is then
 * cropped through UCrop using an activity-result launcher, and the crop output is handed back with
 * saveImage. The view model then emits croppedImageUri, which switches the container between its
 * empty state and a preview and enables Continue. Continue flips continueButton, which causes a
 * reset and navigation to the story screen, while the YouTube sheet stores a link through
 * setYoutubeLink.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.AddPhotoAndVideoEmptyStateComponent
import com.fennotro.dsm.widgets.AddPhotoBottomSheet
import com.fennotro.dsm.widgets.AddedPhotoAndVideoComponent
import com.fennotro.dsm.widgets.BottomSheetOptions
import com.fennotro.dsm.widgets.Header
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.YoutubeLinkBottomSheetContent
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.navigation.FundraiserCreateStoryScreen
import com.fennotro.fundexperience.ui.utils.PhotoState
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.launch

/**
 * Each recomposition reads the current photoState and renders only the branch for that state, so
 * everything below the when depends on the view model moving through Initial, Loading and
 * Completed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FundraiserPhotoScreen(
    navController: NavHostController,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    model: FundraiserPhotoViewModel = hiltViewModel()
) {
    val stateObject = model.photoState.collectAsState()
    val sheetState =
        rememberModalBottomSheetState()
    // This state is passed to the YouTube link ModalBottomSheet, which is the only sheet this
    // composable builds directly.
    val modalSheetState =
        rememberModalBottomSheetState()
    // These two flags control the two sheets. Choosing the YouTube option clears the first flag
    // and sets the second in the same callback, so only one sheet is open at a time.
    val showFundPhotoBottomSheet = remember { mutableStateOf(false) }
    val showYoutubeLinkBottomSheet = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val selectedButtonStory = remember { mutableStateOf(false) }
    // Uri.EMPTY stands for "no image yet". This single value decides both which PhotoContainer
    // variant is drawn and whether Continue is enabled.
    val croppedImageUri by model.croppedImageUri.collectAsState()
    // Because of remember, the view model's youtubeLink is read on first composition only and is
    // kept across recompositions. It seeds the link field each time the sheet opens.
    val youtubeLink = remember { model.youtubeLink }

    val context = LocalContext.current
    // This flag is consulted only in the Error branch, to decide whether to redirect.
    val userCantCreateFunds = model.userCantCreateFunds.collectAsState()

    /**
     * Image gallery and image crop function
     */
    val cropActivityResultLauncher =
        rememberLauncherForActivityResult(
            contract =
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The data intent was checked for null in the condition above, so the non-null
                // assertion holds. A null crop output is ignored and nothing is saved.
                val resultUri = UCrop.getOutput(result.data!!)
                resultUri?.let { model.saveImage(it) }
            } else if (result.resultCode == UCrop.RESULT_ERROR) {
                // A crop error is only logged, with UCrop's Throwable attached. Any other non-OK
                // result, such as a cancelled crop, falls through, and the current image stays
                // unchanged.
                Log.e("FundraiserPhotoScreen", "Crop failed", result.data?.let { UCrop.getError(it) })
            }
        }

    when (stateObject.value) {
        PhotoState.Initial -> {
            // The Unit key means initialize runs once while this branch stays composed. It runs
            // again if the state later returns to Initial after leaving it.
            LaunchedEffect(Unit) {
                model.initialize()
            }
        }

        PhotoState.Loading -> {
            Loading()
        }

        PhotoState.Completed -> {
            Surface(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both header actions call saveStateBeforeClosing before the outer callback,
                    // so the state is saved before the screen is navigated away from.
                    FundraiserPhotoHeader(
                        onBackButton = {
                            model.saveStateBeforeClosing()
                            onBackButton()
                        },
                        onCloseButton = { model.saveStateBeforeClosing(); onCloseButton() }
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.layout_margin_very_large))
                    ) {
                        FundraiserPhotoHeading()

                        /**
                         * Photo and Video Upload container
                         * */

                        PhotoContainer(
                            imagePath = croppedImageUri,
                            onClick = {
                                showFundPhotoBottomSheet.value = true
                            }, onTrashClick = {
                                model.deleteImage()
                            }
                        )

                        /**
                         * Bottom button
                         * */
                        FundraiserButtonsContainer(onClick = {
                            LoggerKit.log("FundraiserPhotoContinueClicked")
                            model.onContinuePressed()

                        }, isEnabled = croppedImageUri != Uri.EMPTY)
                    }
                }
            }

            val continueButton = model.continueButton
            // Continue does not navigate directly. The click calls onContinuePressed, and
            // navigation happens here once continueButton emits true.
            if (continueButton.collectAsState().value) {
                // Keyed on Unit, the effect fires once each time the flag turns true and this
                // block enters composition. reset is called before navigate within the same
                // effect.
                LaunchedEffect(Unit) {
                    model.reset()
                    navController.navigate(FundraiserCreateStoryScreen.route)
                }
            }

            /**
             * Bottom sheet for add photo or video
             * */
            if (showFundPhotoBottomSheet.value) {
                // The sheet offers three choices in this order: library, camera, YouTube link.
                val options = listOf(
                    BottomSheetOptions.ChooseFromLibrary,
                    BottomSheetOptions.TakePhotoOption,
                    BottomSheetOptions.AddYoutubeLink
                )
                // Each uri from the sheet is stored as the crop source first. Then createImageUri
                // is asked for a destination before cropping starts.
                AddPhotoBottomSheet(
                    options = options,
                    showAddPhotoBottomSheet = showFundPhotoBottomSheet,
                    onCapturedUri = { uri: Uri ->
                        // get the source image path
                        model.setSourceImageUri(uri)
                        // create a temp out file to save the image
                        val destinationUri = model.createImageUri(context)

                        if (destinationUri == null) {
                            // When no destination uri can be created, the uncropped source uri is
                            // saved directly, skipping the crop step.
                            model.saveImage(uri)
                        } else {
                            // pass the source uri and temp file to crop module
                            model.cropImage(
                                context,
                                null,
                                cropActivityResultLauncher = cropActivityResultLauncher,
                                destinationUri
                            )
                        }
                    },
                    onAddYoutubeLink = {
                        showFundPhotoBottomSheet.value = false
                        showYoutubeLinkBottomSheet.value = true
                    }
                )
            }
            if (showYoutubeLinkBottomSheet.value) {
                // One dismiss lambda is shared by the sheet's dismiss request, the close button
                // and a successful link entry, so every exit logs the same event and hides the
                // sheet.
                val onDismiss = {
                    LoggerKit.log("BottomSheetCloseClicked")
                    showYoutubeLinkBottomSheet.value = false
                }
                // The empty dragHandle removes the handle. Only the top corners are rounded, so
                // the sheet sits flush with the bottom edge.
                ModalBottomSheet(
                    onDismissRequest = { onDismiss() },
                    sheetState = modalSheetState,
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.layout_margin_very_large),
                        topEnd = dimensionResource(R.dimen.layout_margin_very_large),
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    ),
                    containerColor = FennoTroWhite,
                    dragHandle = {}
                ) {
                    // Bottom sheet content
                    YoutubeLinkBottomSheetContent(
                        youtubePath = remember { mutableStateOf(youtubeLink) },
                        onNewYoutubeLink = {
                            coroutineScope.launch {
                                // setYoutubeLink runs before the sheet is dismissed, inside the
                                // same coroutine, so the sheet closes only after that call
                                // returns.
                                model.setYoutubeLink(it)
                                onDismiss.invoke()
                            }

                        },
                        onClose = {
                            onDismiss.invoke()
                        }
                    )
                }
            }
        }

        PhotoState.Error -> {
            // When the error is not about the user being unable to create funds, this branch draws
            // nothing and the screen stays blank.
            if (userCantCreateFunds.value) {
                LaunchedEffect(Unit) {
                    navController.navigate("FundraiserInReviewScreen")
                }
            }
        }

        else -> {
        }
    }
}


/**
 * The header logs a distinct analytics event for back and for close, then forwards to the given
 * callback.
 */
@Composable
fun FundraiserPhotoHeader(
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit
) {
    Header(
        onBackClick = {
            LoggerKit.log("FundraiserPhotoScreenBackClicked")
            onBackButton()
        }, onCloseClick = {
            LoggerKit.log("FundraiserPhotoScreenCloseClicked")
            onCloseButton()
        })
}

@Composable
fun FundraiserPhotoHeading() {
    // The title and the subtitle share the same top padding but use different size, weight and
    // colour.
    Text(
        text = stringResource(id = R.string.add_photo_or_video),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.layout_margin_very_large)),
        style = TextStyle(
            fontSize = 28.sp,
            fontFamily = GFMFont,
            fontWeight = FontWeight(500),
            color = FennoTroBlack,
            lineHeight = 35.sp,
        )
    )

    Text(
        text = stringResource(id = com.fennotro.core.dsm.R.string.using_a_bright_and_clear_photo),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.layout_margin_very_large)),
        style = TextStyle(
            fontSize = 16.sp,
            fontFamily = GFMFont,
            fontWeight = FontWeight(400),
            color = FennoTroGray,
            lineHeight = 24.sp,
        )
    )
}

@Composable
fun FundraiserButtonsContainer(onClick: () -> Unit, isEnabled: Boolean) {
    // The button colour fades linearly over 100 ms between black when enabled and neutral when
    // disabled, each time isEnabled changes.
    val buttonColor by animateColorAsState(
        targetValue = if (isEnabled) FennoTroBlack else FennoTroNeutral4,
        animationSpec = tween(100, easing = LinearEasing), label = ""
    )
    BigColorRoundedButton(
        onClick = onClick,
        modifier = Modifier.padding(top = dimensionResource(com.fennotro.core.dsm.R.dimen.layout_margin_large)),
        buttonText = stringResource(id = com.fennotro.core.dsm.R.string.continue_label),
        enabled = isEnabled,
        backgroundColor = buttonColor,
    )
}

/**
 * Comparing against Uri.EMPTY chooses between the tappable empty placeholder, which opens the
 * add-photo sheet, and the preview with a trash action, which deletes the image.
 */
@Composable
fun PhotoContainer(
    imagePath: Uri,
    onClick: () -> Unit,
    onTrashClick: () -> Unit
) {
    if (imagePath == Uri.EMPTY) {
        AddPhotoAndVideoEmptyStateComponent(
            text = stringResource(id = com.fennotro.core.dsm.R.string.add_photo_or_video),
            modifier = Modifier.padding(top = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_medium)),
            onComponentClick = onClick
        )
    } else {
        AddedPhotoAndVideoComponent(
            modifier = Modifier.padding(
                top = dimensionResource(
                    id = com.fennotro.core.dsm.R.dimen.layout_margin_medium
                )
            ),
            uri = imagePath,
            onTrashClick = onTrashClick
        )
    }
}
