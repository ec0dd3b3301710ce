/*
 * Builds shared bottom sheet pieces: a titled header, a YouTube link entry form, a generic modal
 * sheet that lists tappable options, and an add-photo sheet that drives photo and link actions.
 * AddPhotoBottomSheet turns the requested option kinds into BottomSheetOption rows through
 * getBottomSheetOptions and shows them in GFMBottomSheet. A tap stores the chosen kind in
 * selectedOption, and the next recomposition runs the matching action. Sheet visibility lives in a
 * caller-owned MutableState<Boolean>, which the dismiss paths and most finished actions set to
 * false. Text inputs read and write caller-owned MutableState<String> values, so the caller sees
 * typed text at once.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.fennotro.dsm.widgets

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.analytics.LoggerKit
import com.fennotro.core.dsm.R
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroGrayF7
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroRed
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.util.isYoutubeLinkValid
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

const val GFM_PROVIDER = "com.gfmProvider.provider"

/**
 * Creates an empty, uniquely named JPEG file in the app's external cache and returns it, so
 * callers have a file to write an image into.
 */
fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // The trailing underscore separates the timestamp from the random digits that
    // File.createTempFile adds before ".jpg". The result looks like
    // "edited_photo_<timestamp>_<digits>.jpg", so two calls within the same second still get
    // different files.
    val imageFileName = "edited_photo_" + timeStamp + "_"
    // externalCacheDir is null when external storage is unavailable. File.createTempFile then
    // falls back to the JVM's default temporary directory.
    val storageDir = externalCacheDir
    return File.createTempFile(imageFileName,".jpg",storageDir)
}

/**
 * Draws the gray header row used by sheet content. It shows an optional leading icon, a title and
 * a close image, and taps on the close image are logged before onClose runs.
 */
@Composable
fun BottomSheetTitle(title:String, icon: Int? = null, onClose: () -> Unit){
    Row (modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(FennoTroGrayF7)
        .padding(
            top = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_large),
            start = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_large),
            end = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_very_large),
            bottom = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_large)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // With no icon, neither the image nor its 10dp gap is drawn, so the title starts at the
        // row's padding.
        icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "bottom sheet header icon",
                modifier = Modifier
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = FennoTroBlack,
            fontSize = 18.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont
        )
        // The event is logged first, so a tap is recorded even if onClose throws.
        Image(painter = painterResource(id = R.drawable.ic_close), contentDescription = "close button", modifier= Modifier.clickable {
            LoggerKit.log("BottomSheetCloseClicked")
            onClose() })
    }
}

/**
 * Stacks the header and the link form. youtubePath is passed through unchanged, so edits land in
 * the caller's state, and Upload hands its current value to onNewYoutubeLink.
 */
@Composable
fun YoutubeLinkBottomSheetContent(youtubePath: MutableState<String>, onNewYoutubeLink:(String) -> Unit, onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        BottomSheetTitle(stringResource(R.string.add_youtube_link), R.drawable.ic_youtube, onClose)
        AddYoutubeLinkTextField(youtubePath, onNewYoutubeLink)
    }
}

/**
 * Keeps youtubeLink in step with each keystroke and enables Upload only while isYoutubeLinkValid
 * accepts the current text.
 */
@Composable
fun AddYoutubeLinkTextField(youtubeLink: MutableState<String>, onNewYouTubeLink:(String) -> Unit) {
    // This starts from the current youtubeLink, so Upload is enabled when it already holds a valid
    // link.
    val buttonState = remember { mutableStateOf(isYoutubeLinkValid(youtubeLink.value)) }

    Column(modifier = Modifier
        .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        RoundedTextField(
            topCaption = stringResource(R.string.youtube_link),
            field = youtubeLink,
            onChange = {
                buttonState.value = isYoutubeLinkValid(it)
                youtubeLink.value = it
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_youtube),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            imeAction = ImeAction.Done
        )
        SubtitleComponent(
            text = stringResource(R.string.paste_youtube_link),
            color = FennoTroLightGray,
            fontSize = 14.sp,
            fontWeight = FontWeight(400)
        )
        Spacer(modifier = Modifier.size(50.dp))
        BigColorRoundedButton(
            onClick = { onNewYouTubeLink(youtubeLink.value) },
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(R.string.upload),
            enabled = buttonState.value,
            backgroundColor = FennoTroBlack,
            contentColor = FennoTroWhite
        )
    }
}

/**
 * Wraps ModalBottomSheet with a header and a lazy list of options. Each option's onClick fires
 * when its row is tapped, and the sheet closes by setting showBottomSheet to false.
 */
@Composable
fun GFMBottomSheet(
    title: String,
    sheetState: SheetState,
    options: List<BottomSheetOption>,
    showBottomSheet: MutableState<Boolean>
) {
    // Keyed on showBottomSheet, so the same lambda survives recompositions and is rebuilt only if
    // the caller passes a different state object. Swipe or outside-tap dismissal and the header
    // close button both go through it, so both log the same event and hide the sheet the same way.
    val onDismiss: () -> Unit = remember(showBottomSheet) {
        {
            LoggerKit.log("BottomSheetCloseClicked")
            // This only flips the flag. The sheet leaves the screen because the caller stops
            // composing GFMBottomSheet when the flag is false, as AddPhotoBottomSheet does.
            showBottomSheet.value = false
        }
    }
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topEnd = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_very_large),
            topStart = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_very_large)
        ),
        containerColor = FennoTroWhite,
        dragHandle = {}
    ) {

        GFMBottomSheetHeading(title) { onDismiss() }
        LazyColumn {
            items(options) { option ->
                GFMBottomSheetRow(
                    modifier = Modifier.clickable { option.onClick() },
                    label = option.label,
                    icon = option.icon,
                    contentDescription = option.contentDescription,
                    color = option.color
                )
            }
        }

        // Adds bottom space below the last option so it does not sit flush against the sheet's
        // lower edge.
        Spacer(
            modifier = Modifier.size(
                dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_large)
            )
        )
    }
}

/**
 * Header row with the title at the start and a 24dp close image at the end.
 */
@Composable
fun GFMBottomSheetHeading(title: String, dismissMenu: () -> Unit) {
    // Remembered so the same interaction source is reused across recompositions. It is only needed
    // because clickable with indication = null requires one.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .background(FennoTroNeutralWhiteF1)
            .fillMaxWidth()
            .padding(dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_medium)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = FennoTroBlack2,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                fontFamily = GFMFont,
                lineHeight = 24.sp
            )
        )
        Image(
            painter = painterResource(id = com.fennotro.core.dsm.R.drawable.ic_close),
            contentDescription = "closeButton",
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = dismissMenu
                )
        )
    }
}

/**
 * Draws one option as a padded row with the label at the start and a 24dp icon at the end. The
 * caller's modifier, usually a clickable, is applied to the outer Column with fillMaxSize, so the
 * whole padded area responds to taps.
 */
@Composable
private fun GFMBottomSheetRow(
    modifier: Modifier,
    label: String,
    icon: Int,
    contentDescription: String,
    color: Color,
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(
                        id = com.fennotro.core.dsm.R.dimen.layout_margin_large
                    ),
                    vertical = dimensionResource(
                        id = com.fennotro.core.dsm.R.dimen.layout_margin_very_large
                    )
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The explicit color argument takes precedence over the color inside style unless it
            // is Color.Unspecified, so FennoTroBlack2 is the fallback.
            Text(
                text = label,
                color = color,
                style = TextStyle(
                    color = FennoTroBlack2,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(450),
                    fontFamily = GFMFont,
                    lineHeight = 24.sp
                )
            )
            Icon(
                painter = painterResource(id = icon),
                contentDescription = contentDescription,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Full-width row holding a single outlined text field bound to text. Each change writes straight
 * into text.value, and the field never shows a caption or an error state.
 */
@Composable
fun GFMBottomSheetTextFieldRow(
    modifier: Modifier,
    placeholder: String,
    icon: Int? = null,
    contentDescription: String = "",
    text: MutableState<String>,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GfmOutlinedTextField(
            topCaption = "",
            value = text.value,
            isError = false,
            onChange = {
                text.value = it
            },
            placeholder = placeholder,
            icon = icon,
            contentDescription = contentDescription
        )
    }
}

/**
 * Shows the add-photo sheet while showAddPhotoBottomSheet is true, listing only the kinds in
 * options, in the given order. It then runs the action for whichever row was tapped.
 */
@Composable
fun AddPhotoBottomSheet(
    options: List<BottomSheetOptions>,
    showAddPhotoBottomSheet: MutableState<Boolean>,
    onCapturedUri: (Uri) -> Unit,
    onAddYoutubeLink: (() -> Unit)? = null,
    onRemoveCurrentPhoto: (() -> Unit)? = null
) {
    val addPhotoBottomSheetState = rememberModalBottomSheetState()
    // selectedOption holds the pending action. Each branch below sets it back to null when done.
    // That takes the action out of composition, and a later tap on the same row then counts as a
    // fresh state change, so the action runs again.
    val selectedOption = remember { mutableStateOf<BottomSheetOptions?>(null) }

    when(selectedOption.value){
        BottomSheetOptions.ChooseFromLibrary -> {
            // ChooseFromLibraryAction stays composed only while this option is selected. A null
            // uri skips onCapturedUri, but the selection is still cleared and the sheet still
            // hidden.
            ChooseFromLibraryAction(
                null,
                onChooseFromLibraryCompleted = {
                    it?.let { uri -> onCapturedUri(uri) }
                    selectedOption.value = null
                    showAddPhotoBottomSheet.value = false
                },
                null
            )
        }
        BottomSheetOptions.TakePhotoOption -> {
            // Unlike the library branch, the completion here always receives a Uri and forwards it
            // directly.
            TakePhotoAction(
                null,
                onTakePhotoCompleted = {
                    onCapturedUri(it)
                    selectedOption.value = null
                    showAddPhotoBottomSheet.value = false
                },
                null,
                {}
            )
        }
        BottomSheetOptions.AddYoutubeLink -> {
            // LaunchedEffect(Unit) runs once each time this branch enters composition. When
            // onAddYoutubeLink is null, nothing is invoked, but the selection is cleared and the
            // sheet is hidden anyway.
            LaunchedEffect(Unit) {
                onAddYoutubeLink?.invoke()
                selectedOption.value = null
                showAddPhotoBottomSheet.value = false
            }
        }
        BottomSheetOptions.RemoveCurrentPhotoOption -> {
            // Clears the selection but leaves showAddPhotoBottomSheet unchanged, so the sheet
            // stays open after the remove callback runs.
            LaunchedEffect(Unit) {
                onRemoveCurrentPhoto?.invoke()
                selectedOption.value = null
            }
        }
        else -> {}
    }

    // Rebuilt on every recomposition, because it needs string resources and captures
    // selectedOption in each row's onClick.
    val bottomSheetOptions = getBottomSheetOptions(options, selectedOption)

    // When the flag is false, GFMBottomSheet is not composed at all, so no empty sheet remains on
    // screen.
    if (showAddPhotoBottomSheet.value)
        GFMBottomSheet(
            stringResource(R.string.add_photo_or_video),
            addPhotoBottomSheetState,
            bottomSheetOptions,
            showAddPhotoBottomSheet
        )
}

@Composable
private fun getBottomSheetOptions(
    list: List<BottomSheetOptions>,
    selectedOption: MutableState<BottomSheetOptions?>
): List<BottomSheetOption> {
    val result = mutableListOf<BottomSheetOption>()

    list.forEach { option ->
        when(option) {
            BottomSheetOptions.ChooseFromLibrary -> {
                result.add(
                    BottomSheetOption(
                        icon = R.drawable.ic_photo,
                        label = stringResource(R.string.choose_from_library),
                        contentDescription = stringResource(R.string.choose_from_library),
                        onClick = {
                            LoggerKit.log("BottomSheetChosePhotoFromLibraryClicked")
                            selectedOption.value = BottomSheetOptions.ChooseFromLibrary
                        }
                    )
                )
            }
            BottomSheetOptions.TakePhotoOption -> {
                result.add(
                    BottomSheetOption(
                        icon = R.drawable.ic_take_photo,
                        label = stringResource(R.string.take_photo),
                        contentDescription = stringResource(R.string.take_photo),
                        onClick = {
                            LoggerKit.log("BottomSheetTakePhotoClicked")
                            selectedOption.value = BottomSheetOptions.TakePhotoOption
                        }
                    )
                )
            }
            BottomSheetOptions.AddYoutubeLink -> {
                result.add(
                    BottomSheetOption(
                        icon = R.drawable.ic_video,
                        label = stringResource(R.string.add_youtube_link),
                        contentDescription = stringResource(R.string.add_youtube_link),
                        onClick = {
                            LoggerKit.log("BottomSheetAddYoutubeLinkClicked")
                            selectedOption.value = BottomSheetOptions.AddYoutubeLink
                        }
                    )
                )
            }
            // This is the only row that sets a color, drawing the remove label in red, and its
            // click is not logged.
            BottomSheetOptions.RemoveCurrentPhotoOption -> {
                result.add(
                        BottomSheetOption(
                            icon = R.drawable.ic_trash_white,
                            label = stringResource(R.string.remove_current_photo),
                            contentDescription = stringResource(R.string.remove_current_photo),
                            onClick = {
                                selectedOption.value = BottomSheetOptions.RemoveCurrentPhotoOption
                            },
                            color = FennoTroRed
                        )
                    )
            }
            else -> {}
        }
    }

    return result
}
