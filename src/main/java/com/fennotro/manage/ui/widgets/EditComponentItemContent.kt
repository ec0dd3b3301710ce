/*
 * Renders the body of one edit screen inside a lazy list item: a title, then either a story editor
 * with link and photo bottom sheets (screen 5) or a single bordered text field with
 * screen-specific hints and a tip card, and finally a save button. The branch is chosen by
 * selectedScreen on the shared EditComponentData state, which also supplies every string resource
 * id shown. Text edits go through setOnValueChange into textFieldValue and then trigger
 * onTextFieldValueChange. Saving is left to the caller's onSave, enabled by saveButtonEnabled.
 * Remembered local state holds bottom sheet visibility, the rich text link state and the field's
 * selection.
 */
package com.fennotro.manage.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.constants.StoryConstants
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroLightOrange
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.FennoTroOrange
import com.fennotro.dsm.theme.FennoTroRed4a
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.LabelErrorMessage
import com.fennotro.dsm.widgets.AddLinkBottomSheet
import com.fennotro.dsm.widgets.AddPhotoBottomSheet
import com.fennotro.dsm.widgets.GFMRichTextEditor
import com.fennotro.manage.R
import com.fennotro.manage.ui.utils.EditComponentData
import com.mohamedrejeb.richeditor.model.RichTextState

/**
 * The opt-in covers the Material 3 APIs marked experimental that are used here. textFieldValue is
 * the shared text, read through getTextFieldValue and written through setOnValueChange.
 * onTextFieldValueChange runs after every edit, once the shared text is updated.
 * keyboardController may be null, and then Done does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.EditComponentItemContent(
    editComponentData: MutableState<EditComponentData>,
    keyboardController: SoftwareKeyboardController?,
    textFieldValue: MutableState<String>,
    onTextFieldValueChange: () -> Unit,
    onSave: () -> Unit,
    saveButtonEnabled: Boolean
) {
    // Only start, top and end padding are applied; the final 16.dp spacer supplies the space at
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(id = R.dimen.layout_margin_large),
                top = dimensionResource(id = R.dimen.layout_margin_small),
                end = dimensionResource(id = R.dimen.layout_margin_large)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // pageTitleId is read on every recomposition, so replacing editComponentData's value
        // retitles the page.
        Text(
            text = stringResource(editComponentData.value.pageTitleId),
            color = FennoTroBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont
        )

        // Fixed gap between the title and the screen content below it, in both branches.
        Spacer(Modifier.size(24.dp))

        // Screen 3 also falls into the else branch below, so it shows the country row above the
        // text field. trailingIconInfo gets an empty argument here rather than the typed text, so
        // this row does not follow what the user enters.
        if (editComponentData.value.selectedScreen == 3) {
            ShowCountry(editComponentData.value.trailingIconInfo(""))
        }

        // The cast throws ClassCastException if the screen-5 data is not EditStory. These remember
        // calls sit inside the branch, so the sheet flags and rich text state are dropped when the
        // screen changes and start fresh on return.
        if (editComponentData.value.selectedScreen == 5) {
            val story = editComponentData.value as EditComponentData.EditStory
            val showLinkBottomSheet = remember { mutableStateOf(false) }
            val showPhotoBottomSheet = remember { mutableStateOf(false) }
            // The same RichTextState instance is handed to both the editor and the link sheet.
            val stateRich = remember { mutableStateOf(RichTextState()) }

            // The message depends on errorState: Empty picks the fund-details prompt, and any
            // other state picks the more-details prompt. hasErrors is passed separately as
            // isError.
            GFMRichTextEditor(
                isError = story.hasErrors.value,
                errorMessage = if (story.errorState.value == StoryConstants.StoryErrorState.Empty)
                    stringResource(R.string.please_enter_some_fund_details) else stringResource(
                    R.string.please_add_more_details_to_story
                ),
                showAddPhotoBottomSheet = showPhotoBottomSheet,
                showAddLinkBottomSheet = showLinkBottomSheet,
                storyItems = story.storyItems,
                linkState = stateRich,
                indexToInsertImage = story.indexToSetImage,
                removeImage = story.removeImage,
            )
            // The same flag state handed to the editor decides whether the link sheet is composed
            // at all.
            if (showLinkBottomSheet.value) {
                AddLinkBottomSheet(showLinkBottomSheet, stateRich)
            }
            if (showPhotoBottomSheet.value) {
                // A photo chosen in the sheet is passed on to story.setPhotoState.
                AddPhotoBottomSheet(
                    showPhotoBottomSheet,
                    { story.setPhotoState(it) }
                )
            }


        } else {

            // The field keeps its last selection and composition while its text matches the
            // shared text; otherwise the caret is placed at the end, e.g. "abc" gives TextRange(3).
            val fieldText = editComponentData.getTextFieldValue(textFieldValue)
            // remember has no key, so this initial value is built only once. After that, changes
            // to the outside text are handled by the comparison below. Example: the local state
            // holds "abc" with the caret at 1 and the shared text becomes "abcd"; the field shows
            // "abcd" with TextRange(4), and the local state stays as it was until the next edit.
            val fieldState = remember { mutableStateOf(TextFieldValue(fieldText, TextRange(fieldText.length))) }
            // The border and the clip use the same 16.dp shape as the shape parameter, so the
            // outline, the clipped content and the container all line up. Only the focused
            // indicator is made transparent; the unfocused indicator keeps the default color.
            TextField(
                value = if (fieldState.value.text == fieldText) fieldState.value
                else TextFieldValue(fieldText, selection = TextRange(fieldText.length)),
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        Modifier
                            .border(
                                1.dp,
                                FennoTroNeutralGray40,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .clip(RoundedCornerShape(16.dp))
                    ),
                textStyle = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                    lineHeight = 24.sp
                ),
                label = {
                    Text(
                        text = stringResource(editComponentData.value.textFieldPlaceHolderId),
                        color = FennoTroLightGray,
                        fontSize = 12.sp,
                        fontFamily = GFMFont
                    )
                },
                trailingIcon = {
                    if (editComponentData.value.trailingIconInfo(editComponentData.getTextFieldValue(textFieldValue)) != null
                    ) {
                        // trailingIconInfo is called twice with the current text. A Text is shown
                        // only when the call returns non-null, and nothing is shown otherwise.
                        editComponentData.value.trailingIconInfo(
                            editComponentData.getTextFieldValue(textFieldValue)
                        )?.let {
                            // Only the text is copied to the shared state; the selection reported
                            // by the field is kept locally.
                            Text(text = it)
                        }
                    }
                },
                isError = false,
                onValueChange = {
                    fieldState.value = it
                    editComponentData.setOnValueChange(textFieldValue, it)
                    onTextFieldValueChange.invoke()
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = FennoTroWhite,
                    unfocusedContainerColor = FennoTroWhite,
                    cursorColor = FennoTroBlack,
                    focusedIndicatorColor = Color.Transparent,
                ),
                keyboardOptions = editComponentData.value.selectedScreen.getKeyboardType(),
                shape = RoundedCornerShape(16.dp),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
            )

            // Screen-specific content under the field: screen 2 gets a one-time-change note,
            // screen 3 gets an error label, and every other screen gets nothing.
            when (editComponentData.value.selectedScreen) {
                2 -> {
                    // A small gap keeps the note close to the field.
                    Spacer(Modifier.size(2.dp))
                    Text(
                        text = stringResource(R.string.you_can_only_change_this_once),
                        color = FennoTroLightGray,
                        fontSize = 12.sp,
                        fontFamily = GFMFont
                    )
                }

                // The label appears only when showErrorMessage() is true, using the screen's
                // errorMessageId.
                3 -> {
                    if (editComponentData.value.showErrorMessage()) {
                        LabelErrorMessage(
                            text = stringResource(editComponentData.value.errorMessageId),
                            textColor = FennoTroRed4a
                        )
                    }
                }

                else -> {
                }
            }

            // Gap between the field area and the tip card.
            Spacer(Modifier.size(16.dp))

            // The orange shape rounds only the end corners, so the left edge is square. The clip
            // after the background applies to the children, so the light orange Column is rounded
            // on the right as well. Because the Column fills the rest of the width, orange shows
            // only behind the icon box, as a band on the left.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        FennoTroOrange,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 12.dp,
                            bottomEnd = 12.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 12.dp,
                            bottomEnd = 12.dp,
                            bottomStart = 0.dp
                        )
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // wrapContentSize keeps the box only as wide as the padded icon, which sets the
                // width of the orange band.
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A 30.dp icon with medium padding on both sides.
                    Image(
                        painter = painterResource(R.drawable.ic_tip),
                        contentDescription = "tip icon",
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.layout_margin_medium),
                                end = dimensionResource(id = R.dimen.layout_margin_medium)
                            )
                            .size(30.dp),
                    )
                }
                // Painting this Column light orange covers the remaining width, so the card reads
                // as a colored strip followed by a lighter body.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FennoTroLightOrange)
                ) {
                    // The tip title comes from the tipTitle resource id, with medium start and top
                    // padding.
                    Text(
                        text = stringResource(editComponentData.value.tipTitle),
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.layout_margin_medium),
                                top = dimensionResource(id = R.dimen.layout_margin_medium)
                            ),
                        color = FennoTroBlack,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = GFMFont,
                        lineHeight = 24.sp
                    )
                    // The description adds a large end margin and a medium bottom margin, which
                    // set the card's height below the title.
                    Text(
                        text = stringResource(editComponentData.value.tipDescription),
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.layout_margin_medium),
                                top = dimensionResource(id = R.dimen.layout_margin_very_small),
                                end = dimensionResource(id = R.dimen.layout_margin_large),
                                bottom = dimensionResource(id = R.dimen.layout_margin_medium),
                            ),
                        color = FennoTroBlack,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = GFMFont,
                        lineHeight = 21.sp
                    )
                }
            }
        }

        // This spacer and the save button come after both branches, so they appear on every
        // screen, including screen 5.
        Spacer(Modifier.size(36.dp))

        // Enabling depends only on the caller's flag, and a click simply forwards to onSave.
        BigColorRoundedButton(
            onClick = { onSave() },
            buttonText = stringResource(R.string.save),
            enabled = saveButtonEnabled,
            backgroundColor = FennoTroBlack
        )

        // Bottom space, since the outer Column adds no bottom padding.
        Spacer(Modifier.size(16.dp))
    }
}
