/*
 * Builds the fundraiser story step, where the user writes a title and a rich-text story with
 * inline images and links. The stateful entry point reads screen and photo state from the view
 * model, passes values and callbacks into a stateless layout, then reacts to each state: an error
 * dialog, a loading overlay, one-time initialization, navigation onward, or a photo action. The
 * photo flow runs from the add-photo bottom sheet, which sets an AddPhoto state, to a take-photo
 * or library action, then to a CropPhoto state and a crop activity. The cropped URI goes back to
 * the view model at indexToInsertImage. Bottom-sheet flags, the insert index and the link state
 * are MutableState objects shared by the layout, the editor and the sheets.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.common.Errors
import com.fennotro.dsm.constants.PhotoOptions
import com.fennotro.dsm.constants.StoryConstants
import com.fennotro.dsm.constants.StoryConstants.StoryErrorState
import com.fennotro.dsm.widgets.AddLinkBottomSheet
import com.fennotro.dsm.widgets.AddPhotoBottomSheet
import com.fennotro.dsm.widgets.ChooseFromLibraryAction
import com.fennotro.dsm.widgets.CropPhotoAction
import com.fennotro.dsm.widgets.GFMRichTextEditor
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.GfmOutlinedTextField
import com.fennotro.dsm.widgets.Header
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RichTextItem
import com.fennotro.dsm.widgets.RichTextItemType
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.dsm.widgets.TakePhotoAction
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.navigation.FundraiserSharedCreateScreens
import com.fennotro.fundexperience.navigation.navigateToConfirmNonProfit
import com.fennotro.fundexperience.ui.utils.AddPhotoState
import com.fennotro.fundexperience.ui.utils.CreateStoryState
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import com.mohamedrejeb.richeditor.model.RichTextState
import com.yalantis.ucrop.UCrop

/**
 * Entry point tied to the view model. Back and close save the view model's state before calling
 * the caller's handlers, and the two `when` blocks below turn state changes into dialogs, effects
 * and navigation.
 */
@Composable
fun FundraiserCreateStoryScreen(
    navController: NavHostController,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    viewModel: FundraiserCreateStoryViewModel = hiltViewModel(),
) {
    // Reading `.value` from collectAsState recomposes this function on every emission, so the
    // `when` blocks below run again whenever screen or photo state changes.
    val createStoryState = viewModel.createStoryState.collectAsState().value
    val addPhotoState = viewModel.addPhotoState.collectAsState().value
    val context = LocalContext.current
    val showAddPhotoBottomSheet = remember { mutableStateOf(false) }
    // The editor gets this MutableState and can change it. It starts at 1 here, but the preview
    // starts at 0.
    val indexToInsertImage = remember {
        // Position in the story items where the next image is inserted
        mutableIntStateOf(1)
    }
    val showAddLinkBottomSheet = remember { mutableStateOf(false) }
    // `remember` makes isCharity() run once while this composable stays in composition. Its
    // `.value` is read only when the screen navigates onward.
    val isCharity = remember { viewModel.isCharity() }

    // Handles the result of the crop activity. On RESULT_OK with data, the UCrop output URI is
    // added at the current insert index. A null output is ignored, and RESULT_ERROR logs and moves
    // to the error state. Any other result code, such as a cancel, leaves the photo state
    // unchanged.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK && result.data != null) {
                // The `!!` relies on the `result.data != null` check in the condition above.
                val resultUri = UCrop.getOutput(result.data!!)
                if (null != resultUri) {
                    viewModel.addPhoto(resultUri, indexToInsertImage.intValue)
                }
            } else if (result.resultCode == UCrop.RESULT_ERROR) {
                // The UCrop error is read only when result data is present, so the log may carry a
                // null throwable.
                Log.e("FundraiserCreateStoryScreen", "Crop failed", result.data?.let { UCrop.getError(it) })
                viewModel.setPhotoState(AddPhotoState.Error(Errors.UnexpectedError))
            }
        }

    FundraiserStoryScreenComponent(
        title = viewModel.campaignTitle.value,
        titleErrorState = viewModel.titleErrorState.value,
        storyErrorState = viewModel.storyErrorState.value,
        onBackClick = {
            viewModel.saveStateBeforeClosing()
            onBackClick()
        },
        onCloseClick = {
            viewModel.saveStateBeforeClosing()
            onCloseClick()
        },
        showAddPhotoBottomSheet = showAddPhotoBottomSheet,
        showAddLinkBottomSheet = showAddLinkBottomSheet,
        storyItems = viewModel.storyItems,
        indexToInsertImage = indexToInsertImage,
        removeImage = viewModel::removeImage,
        setAddPhotoState = { option -> viewModel.setPhotoState(AddPhotoState.AddPhoto(option)) },
        onTitleChange = viewModel::onCampaignTitleChange,
        onContinueToPreview = viewModel::onContinueButtonPressed
    )


    // The screen state is checked separately from the photo state below, so a screen dialog and a
    // photo action can both be composed at once.
    when {
        createStoryState is CreateStoryState.Error -> {
            // Dismissing clears both the photo state and the screen state, so the dialog leaves
            // composition on the next recomposition.
            GenericErrorDialog(
                onDismissRequest = {
                    viewModel.resetPhotoState()
                    viewModel.resetScreenState()
                }
            )
        }
        createStoryState == CreateStoryState.Loading -> {
            Loading()
        }
        createStoryState is CreateStoryState.Initial -> {
            // The Unit key runs initialize() once while the Initial branch is composed. If the
            // state leaves Initial and later returns, the effect enters composition again and runs
            // again.
            LaunchedEffect(Unit) {
                viewModel.initialize()
            }
        }
        createStoryState is CreateStoryState.ContinueToNextScreen -> {
            // The state is reset before navigating. If ContinueToNextScreen stayed set, every
            // recomposition would call navigate again.
            viewModel.resetScreenState()
            // Charity fundraisers go to non-profit confirmation, and all others go straight to the
            // preview route.
            if (isCharity.value) {
                navController.navigateToConfirmNonProfit()
            } else {
                navController.navigate(route = FundraiserSharedCreateScreens.FundraiserPreviewScreen.name)
            }
        }
    }

    when (addPhotoState) {
        is AddPhotoState.AddPhoto -> {
            if (addPhotoState.option == PhotoOptions.TakePhoto) {
                // createImageUri is called twice here. The first URI is the camera target, added
                // directly if the photo completes without cropping. The second is passed as the
                // crop destination. If the first call returns null, the elvis branch sets the
                // error state instead.
                viewModel.createImageUri(context)?.let { imageUri ->
                    TakePhotoAction(
                        croppedImageUri = viewModel.createImageUri(context),
                        onTakePhotoCompleted = {
                            viewModel.addPhoto(imageUri, indexToInsertImage.intValue)
                            viewModel.resetPhotoState()
                        },
                        onCropPhoto = { imageUri, croppedImageUri ->
                            viewModel.setPhotoState(
                                AddPhotoState.CropPhoto(
                                    imageUri,
                                    croppedImageUri,
                                    { croppedUri ->
                                        viewModel.addPhoto(croppedUri, indexToInsertImage.intValue)
                                        // Resetting after the add takes the photo state out of
                                        // CropPhoto, so the crop action leaves composition.
                                        viewModel.resetPhotoState()
                                    }
                                )
                            )
                        },
                        onError = {
                            viewModel.setPhotoState(AddPhotoState.Error(Errors.UnexpectedError))
                        }
                    )
                } ?: viewModel.setPhotoState(AddPhotoState.Error(Errors.UnexpectedError))
            } else {
                // Finishing the library pick without cropping only resets the photo state. Images
                // from this path are added only through the crop callback.
                ChooseFromLibraryAction(
                    croppedImageUri = viewModel.createImageUri(context),
                    onChooseFromLibraryCompleted = {
                        viewModel.resetPhotoState()
                    },
                    onCropPhoto = { imageUri, croppedImageUri ->
                        viewModel.setPhotoState(
                            AddPhotoState.CropPhoto(
                                imageUri,
                                croppedImageUri,
                                { croppedUri ->
                                    viewModel.addPhoto(croppedUri, indexToInsertImage.intValue)
                                    viewModel.resetPhotoState()
                                }
                            )
                        )
                    }
                )
            }
        }
        is AddPhotoState.CropPhoto -> {
            // onCropComplete calls the callback stored in the CropPhoto state with the destination
            // URI made when that state was set. The launcher is handed over so the crop activity's
            // result reaches the handler defined above.
            CropPhotoAction(
                imageUri = addPhotoState.imageUri,
                onCropComplete = { addPhotoState.onCrop(addPhotoState.croppedImageUri) },
                context = context,
                cropActivityResultLauncher = launcher,
            )
        }
        is AddPhotoState.Error -> GenericErrorDialog(onDismissRequest = { viewModel.resetPhotoState() })
        // An overlay for the photo Loading state. States not listed, such as an idle state, draw
        // nothing.
        AddPhotoState.Loading -> Loading()
        else -> Unit
    }
}

/**
 * Stateless layout. All data and callbacks come in as parameters, so the preview can render it
 * without a view model.
 */
@Composable
fun FundraiserStoryScreenComponent(
    title: String,
    titleErrorState: StoryErrorState,
    storyErrorState: StoryErrorState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    showAddPhotoBottomSheet: MutableState<Boolean>,
    showAddLinkBottomSheet: MutableState<Boolean>,
    storyItems: List<RichTextItem>,
    indexToInsertImage: MutableState<Int>,
    removeImage: (Int) -> Unit,
    setAddPhotoState: (option: PhotoOptions) -> Unit,
    onTitleChange: (String) -> Unit,
    onContinueToPreview: () -> Unit
) {
    // The link text state is kept here because both the rich-text editor and the add-link sheet
    // need the same instance. `remember` keeps it across recompositions.
    val linkState = remember { mutableStateOf(RichTextState()) }
    Surface(
        content = {
            ConstraintLayout {
                // createRefs gives one reference per constrained child: header, title, story and
                // continue button.
                val (createStory, titleText, storyText, continueButton) = createRefs()
                // A packed chain places title and story next to each other vertically instead of
                // spreading them over the free space.
                createVerticalChain(titleText, storyText, chainStyle = ChainStyle.Packed)
                val titleTopMargin = dimensionResource(R.dimen.layout_margin_extra_large)

                Box(
                    modifier = Modifier.constrainAs(createStory) {
                        top.linkTo(parent.top)
                    }
                ) {
                    Header(onBackClick = onBackClick, onCloseClick = onCloseClick)
                }
                Box(
                    modifier = Modifier.constrainAs(titleText) {
                        // The title sits below the header with the extra-large margin. The story
                        // is linked to the title's bottom with no margin.
                        top.linkTo(createStory.bottom, margin = titleTopMargin)
                    }
                ) {
                    TitleComponent(
                        titleInput = title,
                        titleErrorState = titleErrorState,
                        onTitleChange = onTitleChange,
                    )
                }

                Box(
                    modifier = Modifier.constrainAs(storyText) {
                        top.linkTo(titleText.bottom)
                        bottom.linkTo(continueButton.top)
                        // The story box has a fixed 350dp height between the title and the button,
                        // so long stories stay within that height instead of pushing the button
                        // down.
                        height = Dimension.value(350.dp)
                    }
                ) {
                    CreateStoryComponent(
                        showAddPhotoBottomSheet = showAddPhotoBottomSheet,
                        showAddLinkBottomSheet = showAddLinkBottomSheet,
                        storyItems = storyItems,
                        linkState = linkState,
                        storyErrorState = storyErrorState,
                        indexToInsertImage = indexToInsertImage,
                        removeImage = removeImage
                    )
                }

                Box(
                    modifier = Modifier
                        .constrainAs(continueButton) {
                            // The button is pinned to the parent's bottom. The story's bottom link
                            // to the button's top keeps the two from overlapping.
                            bottom.linkTo(parent.bottom)
                        }
                ) {
                    ContinueButtonComponent(
                        onClick = onContinueToPreview,
                    )
                }
            }
            AddPhotoBottomSheet(showAddPhotoBottomSheet = showAddPhotoBottomSheet, setAddPhotoState = setAddPhotoState)
            AddLinkBottomSheet(showAddLinkBottomSheet = showAddLinkBottomSheet, linkState = linkState)
        }
    )

}

@Composable
private fun TitleComponent(
    titleInput: String,
    titleErrorState: StoryErrorState,
    onTitleChange: (String) -> Unit
) {
    // Any state other than None marks the field as an error. The message is chosen in two ways:
    // Empty gets the "enter a title" text, and every other non-None state gets the five-character
    // text. When the state is None, a message is still computed but not shown, since isError is
    // false.
    val isError = titleErrorState != StoryErrorState.None
    val supportingText =
        if (titleErrorState == StoryErrorState.Empty)
            stringResource(R.string.please_enter_fund_title)
        else
            stringResource(
                R.string.please_make_sure_title_5_char
            )
    // `\p{So}` matches Unicode "other symbol" characters, so "Run 🏃 5k" is sent as "Run  5k" with
    // both spaces kept. Joiners and variation selectors fall in other categories and are not
    // removed. Keying remember on onTitleChange keeps one lambda instance until the callback
    // changes.
    GfmOutlinedTextField(
        value = titleInput,
        isError = isError,
        errorMessage = supportingText,
        placeholder = stringResource(R.string.write_your_title),
        // Symbol characters such as emoji are stripped from the title
        onChange = remember(onTitleChange) { { text: String -> onTitleChange(text.replace(Regex(pattern = "\\p{So}+"), "")) } }
    )
}

@Composable
private fun CreateStoryComponent(
    storyErrorState: StoryErrorState,
    showAddPhotoBottomSheet: MutableState<Boolean>,
    showAddLinkBottomSheet: MutableState<Boolean>,
    storyItems: List<RichTextItem>,
    linkState: MutableState<RichTextState>,
    indexToInsertImage: MutableState<Int>,
    removeImage: (Int) -> Unit
) {
    // Follows the title rules: None shows no error, Empty asks for some details, and any other
    // non-None state asks for more detail.
    val isError = storyErrorState != StoryErrorState.None
    val supportingText =
        if (storyErrorState == StoryErrorState.Empty)
            stringResource(R.string.please_enter_some_fund_details)
        else
            stringResource(
                R.string.please_add_more_details_to_story
            )

    // The editor gets the shared sheet flags, the link state and the insert index, so it can open
    // the sheets and set where the next image goes. The removeImage wrapper is remembered, keyed
    // on the callback, which keeps it the same instance between recompositions.
    GFMRichTextEditor(
        isError = isError,
        errorMessage = supportingText,
        placeholder = stringResource(R.string.write_your_story),
        showAddPhotoBottomSheet = showAddPhotoBottomSheet,
        showAddLinkBottomSheet = showAddLinkBottomSheet,
        storyItems = storyItems,
        linkState = linkState,
        indexToInsertImage = indexToInsertImage,
        removeImage = remember(removeImage) { { index: Int -> removeImage(index) } },
    )
}

@Composable
private fun ContinueButtonComponent(
    onClick: () -> Unit
) {
    // A tiny top margin and a very large bottom margin space the button from the story box and the
    // screen edge.
    Column(
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen.layout_margin_tiny),
            bottom = dimensionResource(R.dimen.layout_margin_very_large)
        )
    ) {
        // onClick is wrapped in a lambda remembered on its key, so the button receives the same
        // instance until the callback changes.
        RoundedBlackButton(
            text = stringResource(R.string.continue_to_preview),
            onClick = remember(onClick) { { onClick() } }
        )
    }
}

/**
 * Renders the layout with an empty title, no errors, no-op callbacks, an insert index of 0, and
 * three sample items: formatted text, an image by URL, and an empty text item after the image.
 */
@Preview(name = "Fundraiser Create Story Screen Preview")
@Composable
fun PreviewFundraiserCreateStoryScreen() {
    val showAddPhotoBottomSheet = remember { mutableStateOf(false) }
    val showAddLinkBottomSheet = remember { mutableStateOf(false) }
    val indexToInsertImage = remember { mutableIntStateOf(0) }
    FundraiserStoryScreenComponent(
        "",
        StoryConstants.StoryErrorState.None,
        StoryConstants.StoryErrorState.None,
        {},
        {},
        showAddPhotoBottomSheet,
        showAddLinkBottomSheet,
        listOf(
            RichTextItem(
                type = RichTextItemType.Text,
                defaultText = "<b>Hello</b> This is my fundraiser"
            ),
            RichTextItem(
                type = RichTextItemType.Image,
                imageUrl = "https://media.wired.com/photos/593261cab8eb31692072f129/master/w_2240,c_limit/85120553.jpg"
            ),
            RichTextItem(
                type = RichTextItemType.Text
            )
        ),
        indexToInsertImage,
        {},
        {},
        {},
        {}
    )
}
