/*
 * Builds a rich-text story editor out of text and image blocks, with a formatting toolbar and
 * bottom sheets for adding links and photos. GFMRichTextEditor draws storyItems in order and
 * records which text block last gained focus. GFMRichTextRow uses that index to toggle styles on
 * that block's RichTextState, or passes the state through linkState to AddLinkBottomSheet. The
 * show flags, linkState and indexToInsertImage are MutableState objects owned by the caller. The
 * toolbar sets them, the sheets read and clear them, and the caller reads the insert index.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.fennotro.analytics.LoggerKit
import com.fennotro.core.dsm.R
import com.fennotro.dsm.constants.PhotoOptions
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.FennoTroRed4a
import com.fennotro.dsm.theme.FennoTroTransparent
import com.fennotro.dsm.theme.FennoTroWhite
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditor
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults

/**
 * Renders every item of storyItems inside one bordered card. The indices it records are positions
 * in storyItems, so image items count too. For example, with items Text, Image, Text, focusing the
 * second text block records index 2, not 1.
 */
@Composable
fun GFMRichTextEditor(
    modifier: Modifier = Modifier,
    isReadOnly: Boolean = false,
    isError: Boolean,
    errorMessage: String? = null,
    placeholder: String = "",
    showAddPhotoBottomSheet: MutableState<Boolean>? = null,
    showAddLinkBottomSheet: MutableState<Boolean>? = null,
    storyItems: List<RichTextItem>,
    linkState: MutableState<RichTextState>? = null,
    indexToInsertImage: MutableState<Int>? = null,
    removeImage: ((Int) -> Unit)? = null
) {
    // The style is held in state rather than built inline so that the error branch at the end of
    // this function can recolor the text of every block.
    val textStyle = remember {
        mutableStateOf(
            TextStyle(
                fontSize = 16.sp,
                fontFamily = GFMFont,
                lineHeight = 24.sp
            )
        )
    }
    // The border color is also held in state so that the same error branch can switch it between
    // red and gray.
    val borderColor = remember { mutableStateOf(FennoTroNeutralGray40) }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = FennoTroWhite
        ),
        border = BorderStroke(1.dp, borderColor.value)
    ) {
        // Index of the text block that last received focus; the formatting row acts on it.
        val selectedIndex = remember { mutableIntStateOf(0) }
        // The minimum height keeps the editor area a fixed minimum size even when storyItems is
        // empty or holds only short text.
        Column(
            modifier = Modifier.defaultMinSize(minHeight = 245.dp)
        ) {

            // One FocusRequester is shared by every text editor below, and the same requester is
            // also passed to each ImageItem.
            val focusRequester = remember { mutableStateOf(FocusRequester()) }
            storyItems.forEachIndexed { editorIndex, storyItem ->

                when (storyItem.type) {
                    // An image item with a null imageUrl draws nothing, but it still keeps its
                    // index in storyItems.
                    RichTextItemType.Image -> {
                        if (storyItem.imageUrl != null) {
                            // Each image gets its own delete-icon flag, which starts as false.
                            val showDeleteIconState = remember { mutableStateOf(false) }
                            ConstraintLayout(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .fillMaxWidth(),
                                content = {
                                    ImageItem(storyItem, focusRequester, showDeleteIconState, removeImage, editorIndex) {}
                                }
                            )

                        }
                    }
                    // Every text item gets its own RichTextEditor bound to storyItem.state, so
                    // typing and the toolbar toggles change that item's state object directly.
                    RichTextItemType.Text -> {
                        RichTextEditor(
                            state = storyItem.state,
                            modifier = Modifier
                                .focusRequester(focusRequester.value)
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min)
                                .onFocusChanged {
                                    // Acts only when this block gains focus, so both indices
                                    // track the text block that last gained focus. The photo
                                    // insert position and the formatting target stay in step.
                                    if (it.isFocused) {
                                        indexToInsertImage?.value = editorIndex
                                        selectedIndex.intValue = editorIndex
                                    }
                                },
                            textStyle = textStyle.value,
                            colors = RichTextEditorDefaults.richTextEditorColors(
                                textColor = FennoTroBlack,
                                containerColor = FennoTroWhite,
                                cursorColor = FennoTroLightGray,
                                focusedIndicatorColor = FennoTroTransparent,
                                unfocusedIndicatorColor = FennoTroTransparent,
                                disabledIndicatorColor = FennoTroTransparent,
                                errorIndicatorColor = FennoTroTransparent
                            ),
                            placeholder = { Text(placeholder) },
                            readOnly = isReadOnly
                        )
                    }
                    else -> {}
                }
            }
        }

        // In read-only mode the toolbar is not composed, so no styles, links or photos can be
        // added from here.
        if (!isReadOnly) {
            GFMRichTextRow(selectedIndex, storyItems, linkState, showAddLinkBottomSheet, showAddPhotoBottomSheet)
        }
    }

    // This runs on every composition, after the Card has been emitted. The Card reads textStyle
    // and borderColor, so a change in isError writes new values and triggers another pass that
    // draws the red or neutral colors.
    when (isError) {
        true -> {
            textStyle.value = textStyle.value.copy(color = FennoTroRed4a)
            borderColor.value = FennoTroRed4a
            if (errorMessage != null) {
                // The error label is emitted after the Card, outside its border, and only when a
                // message is given.
                LabelErrorMessage(errorMessage)
            }
        }
        false -> {
            textStyle.value = textStyle.value.copy(color = FennoTroBlack)
            borderColor.value = FennoTroNeutralGray40
        }
    }
}


/**
 * Formatting toolbar. Every button logs its tap through LoggerKit before it acts.
 */
@Composable
private fun GFMRichTextRow(
    selectedIndex: MutableIntState,
    storyItems: List<RichTextItem>,
    linkState: MutableState<RichTextState>?,
    showAddLinkBottomSheet: MutableState<Boolean>?,
    showAddPhotoBottomSheet: MutableState<Boolean>?
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(0.dp, 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Bold, italic, link and bullets act only when selectedIndex lies within storyItems.
        // selectedIndex starts at 0 before any block has focus.
        IconButton(onClick = {
            LoggerKit.log("RichTextBoldClicked")
            if (selectedIndex.intValue >= 0 && selectedIndex.intValue < storyItems.count()) {
                // Toggling means a second tap on the same block removes bold again.
                storyItems[selectedIndex.intValue].state.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold))
            }
        }) {
            BoldIcon()
        }
        IconButton(onClick = {
            LoggerKit.log("RichTextItalicClicked")
            if (selectedIndex.intValue >= 0 && selectedIndex.intValue < storyItems.count()) {
                // Works like bold, but toggles italic on the block's state.
                storyItems[selectedIndex.intValue].state.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic))
            }
        }) {
            ItalicIcon()
        }
        IconButton(onClick = {
            LoggerKit.log("RichTextLinkClicked")
            if (selectedIndex.intValue >= 0 && selectedIndex.intValue < storyItems.count()) {
                // The focused block's state is handed over before the sheet opens, so that addLink
                // in AddLinkBottomSheet inserts into this block.
                linkState?.value = storyItems[selectedIndex.intValue].state
                showAddLinkBottomSheet?.value = true
            }
        }) {
            LinkIcon()
        }
        IconButton(onClick = {
            LoggerKit.log("RichTextBulletsClicked")
            if (selectedIndex.intValue >= 0 && selectedIndex.intValue < storyItems.count()) {
                // Toggles an unordered list on the focused block's state.
                storyItems[selectedIndex.intValue].state.toggleUnorderedList()
            }
        }) {
            BulletsIcon()
        }
        // The photo button has no index check because it only opens the sheet. Where the photo
        // goes is taken from indexToInsertImage, which was set when a block gained focus.
        IconButton(onClick = {
            LoggerKit.log("RichTextPhotoClicked")
            showAddPhotoBottomSheet?.value = true
        }) {
            PhotoIcon()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddLinkBottomSheet(
    showAddLinkBottomSheet: MutableState<Boolean>,
    linkState: MutableState<RichTextState>
) {
    // The sheet state and both text fields are remembered across openings. The fields are not
    // cleared after a link is added, so they keep their last values the next time the sheet opens.
    val sheetState = rememberModalBottomSheetState()
    val linkUrl = remember { mutableStateOf("") }
    val displayText = remember { mutableStateOf("") }
    // The sheet is composed only while the flag is true. Dismissing it, the close button and the
    // add button each set the flag to false, which removes the sheet.
    if (showAddLinkBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showAddLinkBottomSheet.value = false },
            sheetState = sheetState,
            containerColor = FennoTroWhite,
            shape = RoundedCornerShape(
                dimensionResource(id = R.dimen.layout_margin_very_large),
                dimensionResource(id = R.dimen.layout_margin_very_large),
                0.dp,
                0.dp,
            ),
            modifier = Modifier.fillMaxWidth(),
            dragHandle = {},
            content = {
                Column(modifier = Modifier
                    .padding(24.dp, 0.dp)
                    .padding(0.dp, 0.dp, 0.dp, 12.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp, 32.dp, 8.dp, 8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        CloseButton {
                            showAddLinkBottomSheet.value = false
                        }
                    }
                    Text(
                        text = stringResource(R.string.add_a_link),
                        style = TextStyle(
                            color = FennoTroBlack,
                            fontSize = 24.sp,
                            fontWeight = FontWeight(500),
                            lineHeight = 28.8.sp,
                            fontFamily = GFMFont
                        )
                    )
                    // The URL field writes straight into linkUrl.
                    GFMBottomSheetTextFieldRow(
                        modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 0.dp),
                        icon = R.drawable.ic_link,
                        text = linkUrl,
                        placeholder = stringResource(R.string.url_link)
                    )
                    // The optional display text field writes into displayText.
                    GFMBottomSheetTextFieldRow(
                        modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 48.dp),
                        text = displayText,
                        placeholder = stringResource(R.string.display_text_optional)
                    )
                    // If the display text is empty, the URL itself becomes the visible link text.
                    // If both fields are empty, addLink still runs, with empty text and an empty
                    // url.
                    RoundedBlackButton(
                        text = stringResource(R.string.add_link),
                        onClick = {
                            linkState.value.addLink(text = displayText.value.ifEmpty { linkUrl.value }, url = linkUrl.value)
                            showAddLinkBottomSheet.value = false
                                  }
                    )
                }
            }
        )
    }
}

/**
 * Chooses between picking a photo from the library and taking a new one, then reports the choice
 * through setAddPhotoState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddPhotoBottomSheet(
    showAddPhotoBottomSheet: MutableState<Boolean>,
    setAddPhotoState: (PhotoOptions) -> Unit
) {

    // The same sheet state is kept across both branches, so that show and hide act on one sheet.
    val addPhotoBottomSheetState = rememberModalBottomSheetState()
    if (showAddPhotoBottomSheet.value) {

        // The options list is rebuilt on each composition. Each option first clears the flag to
        // close the sheet, then passes the chosen PhotoOptions value to the caller.
        val photoOptions = listOf(
            BottomSheetOption(R.drawable.ic_photo,
                stringResource(R.string.choose_from_library),
                stringResource(R.string.add_a_photo)
            ) {
                showAddPhotoBottomSheet.value = false
                setAddPhotoState(PhotoOptions.ChoosePhotoFromLibrary)
            },
            BottomSheetOption(R.drawable.ic_take_photo,
                stringResource(R.string.take_photo),
                stringResource(R.string.take_photo)
            ) {
                showAddPhotoBottomSheet.value = false
                setAddPhotoState(PhotoOptions.TakePhoto)
            })
        GFMBottomSheet(
            stringResource(R.string.add_a_photo),
            addPhotoBottomSheetState,
            photoOptions,
            showAddPhotoBottomSheet
        )

        // The two LaunchedEffect calls sit in different branches, so each flip of the flag starts
        // the effect of the new branch: show when the flag turns true, hide when it turns false.
        // On the first composition with the flag false, hide runs on a sheet that is already
        // hidden.
        LaunchedEffect(Unit) {
            addPhotoBottomSheetState.show()
        }
    } else {
        LaunchedEffect(Unit) {
            addPhotoBottomSheetState.hide()
        }
    }
}
/**
 * Previews a single editable text block whose HTML is parsed by setHtml, so that "Hello" appears
 * in bold. Both sheet flags start false, and removeImage does nothing.
 */
@Preview
@Composable
fun RichTextPreview() {
    val showAddPhotoBottomSheet = remember { mutableStateOf(false) }
    val showAddLinkBottomSheet = remember { mutableStateOf(false) }
    val linkState = remember { mutableStateOf(RichTextState()) }
    // A MutableIntState is also a MutableState<Int>, so it can be passed as indexToInsertImage.
    val indexToInsertImage = remember { mutableIntStateOf(0) }
    GFMRichTextEditor(
        isError = false,
        placeholder = "",
        showAddPhotoBottomSheet = showAddPhotoBottomSheet,
        showAddLinkBottomSheet = showAddLinkBottomSheet,
        storyItems = listOf(
            RichTextItem(
                type = RichTextItemType.Text,
                defaultText = "<b>Hello</b> This is my fundraiser",
                state = RichTextState().apply { setHtml("<b>Hello</b> This is my fundraiser") }
            )
        ),
        linkState = linkState,
        indexToInsertImage = indexToInsertImage,
        removeImage = {}
    )
}
