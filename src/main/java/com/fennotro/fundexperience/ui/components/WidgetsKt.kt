/*
 * Reusable Compose widgets for a multi-step flow. They cover a three-segment step indicator with
 * its caption, a terms text whose placeholder-split segments carry link annotations, and two text
 * fields that focus themselves through OpenKeyboard once composed. Alongside these sit circular
 * back and play/pause buttons, a tappable detail text, a progress bar and an info message row.
 * State is owned by callers and passed in as MutableState. The text fields and
 * TextClipsDetailsComponent all flip a caller-supplied showTextFieldPage flag, and the detail text
 * also records which field was tapped in updateSelectedField.
 */
package com.fennotro.fundexperience.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGrayTransparent
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroGreenProgressBarBg
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroLightGrayDE
import com.fennotro.dsm.theme.FennoTroNeutralGray64
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.fundexperience.R
import kotlinx.coroutines.android.awaitFrame

/**
 * Passing 4, which is above the three segments, turns every segment green and makes the caption
 * read with the number 4 in place of the marker.
 */
@Composable
fun PreviewSelectedTabComponent() {
    SelectedTabComponent(4)
}

/**
 * Emits a Row and a Column as siblings, so where the caption sits relative to the bars depends on
 * the caller's layout.
 */
@Composable
fun SelectedTabComponent(selectedScreen: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Segment i is green when i <= selectedScreen; with 2, segments 1 and 2 are green and 3
        // stays gray, and with 0 or less all three stay gray.
        for (i in 1..3) {
            var color = FennoTroLightGrayDE
            if (i <= selectedScreen) {
                color = FennoTroGreen
            }
            // weight(1f) on each Box splits the row width evenly among the three bars after the 8
            // dp gaps.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(8.dp)
                    .background(color)
            )
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // String.replace swaps every "#" in the resource for the number, not just the first one.
        Text(
            modifier = Modifier
                .padding(top = 4.dp),
            text = stringResource(R.string.step_x_of_3).replace("#", "$selectedScreen"),
            fontSize = 10.sp
        )
    }
}

/**
 * The message resource is split on the literal "%1$s" marker, so segment indexes follow the marker
 * count: two markers give three segments, making only index 1 a link ("fees"), while six or more
 * markers reach index 5 ("privacyPolicy").
 */
@Composable
fun BuildTermsAndPrivacyPolicyClickableText(modifier: Modifier = Modifier) {
    val hyperlink = stringResource(id = R.string.terms_and_privacy_policy_message)
    val items = hyperlink.split("%1\$s")
    // Indexed by segment. Even entries keep Color.Unspecified so plain text takes
    // FennoTroLightGray from the TextStyle, and odd entries colour the link segments green.
    val linkRanges = listOf(
        SpanStyle(
            color = Color.Unspecified
        ),
        SpanStyle(
            color = FennoTroGreen
        ),
        SpanStyle(
            color = Color.Unspecified
        ),
        SpanStyle(
            color = FennoTroGreen
        ),
        SpanStyle(
            color = Color.Unspecified
        ),
        SpanStyle(
            color = FennoTroGreen
        )
    )
    // Each text segment is appended under its colour span, and the odd ones are additionally
    // wrapped in a string annotation carrying a tag.
    val annotatedTextState = buildAnnotatedString {
        items.forEachIndexed { index, item ->
            // Odd segments are the links: fees, terms and privacy policy
            if (index == 1) pushStringAnnotation(tag = "fees", annotation = "fees")
            // Segments past index 5 get no annotation, and getOrElse gives them a default
            // SpanStyle, so they render in the TextStyle's gray.
            if (index == 3) pushStringAnnotation(tag = "terms", annotation = "terms")
            if (index == 5) pushStringAnnotation(
                tag = "privacyPolicy",
                annotation = "privacyPolicy"
            )
            withStyle(style = linkRanges.getOrElse(index, defaultValue = { SpanStyle() })) {
                append(item)
            }
            // pop runs only on the same indexes that pushed an annotation, keeping push and pop
            // paired so the tags never nest or leak into later segments.
            if (index == 1 || index == 3 || index == 5) pop()
        }
    }
    val text = TextStyle(
        color = FennoTroLightGray,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = GFMFont,
        textAlign = TextAlign.Start
    )
    // For a tap, querying with start == end == offset returns the annotations whose range covers
    // that character, so each lookup is null unless the tap landed inside its own segment.
    ClickableText(text = annotatedTextState,
        modifier = modifier,
        style = text,
        onClick = { offset ->
            val feeLink =
                annotatedTextState.getStringAnnotations(tag = "fees", start = offset, end = offset)
                    .firstOrNull()
            val termsLink =
                annotatedTextState.getStringAnnotations(
                    tag = "terms",
                    start = offset,
                    end = offset
                )
                    .firstOrNull()
            val privacyPolicyLink =
                annotatedTextState.getStringAnnotations(
                    tag = "privacyPolicy",
                    start = offset,
                    end = offset
                )
                    .firstOrNull()
        })
}

/**
 * The caller owns the text in updateTextField; the field only reads it back and writes edits into
 * it.
 */
@Composable
fun AddTitleTextField(updateTextField: MutableState<String>, modifier: Modifier = Modifier, showTextFieldPage: MutableState<Boolean>) {
    val focusRequester = remember { FocusRequester() }

    val addTitleModifier : Modifier = modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)

    val textStyle = TextStyle(
        fontSize = 25.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = GFMFont
    )

    // Only the focused colours are overridden on a copy of the defaults, so the unfocused state
    // keeps the Material defaults.
    val textFieldColors = TextFieldDefaults.colors().copy(
        focusedTextColor = FennoTroWhite,
        focusedContainerColor = Color.Transparent,
        cursorColor = FennoTroGreen,
        focusedIndicatorColor = Color.Transparent
    )

    val keyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    )

    // Done toggles showTextFieldPage regardless of the current text, including when it is empty.
    val keyboardActions = KeyboardActions(
        onDone = {showTextFieldPage.value = !showTextFieldPage.value
        }
    )
    // Rebuilt from the string on every recomposition with a collapsed selection at the end, so the
    // cursor is always forced to the end and any selection the user makes elsewhere is reset.
    val textFieldValue = TextFieldValue(
        text = updateTextField.value,
        selection = TextRange(updateTextField.value.length),
        composition = TextRange(updateTextField.value.length)
    )
    // take(50) caps the stored title; pasting 60 characters keeps the first 50, and shorter input
    // passes through unchanged.
    TextField(
        value = textFieldValue,
        onValueChange = { newText ->
            val limitedText = newText.text.take(50)
            updateTextField.value = limitedText
        },
        modifier = addTitleModifier,
        textStyle = textStyle,
        placeholder = {},
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = textFieldColors
    )
    // Keyed on a remembered FocusRequester, so focus is requested once when the field enters
    // composition, not on each keystroke.
    OpenKeyboard(focusRequester = focusRequester)
}

/**
 * Same structure as AddTitleTextField but bold 20 sp, with no length cap on input and a
 * conditional Done action.
 */
@Composable
fun AddDetailsTextField(updateTextField: MutableState<String>, modifier: Modifier = Modifier, showTextFieldPage: MutableState<Boolean>) {
    val focusRequester = remember { FocusRequester() }

    val addTitleModifier : Modifier = modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)

    val textStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = GFMFont
    )

    val textFieldColors = TextFieldDefaults.colors().copy(
        focusedTextColor = FennoTroWhite,
        focusedContainerColor = Color.Transparent,
        cursorColor = FennoTroGreen,
        focusedIndicatorColor = Color.Transparent
    )

    val keyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    )

    val keyboardActions = KeyboardActions(
        onDone = {
            if(updateTextField.value.count() >= 30 || updateTextField.value.count() == 0) {
                showTextFieldPage.value = !showTextFieldPage.value
            }
        }
    )
    val textFieldValue = TextFieldValue(
        text = updateTextField.value,
        selection = TextRange(updateTextField.value.length),
        composition = TextRange(updateTextField.value.length)
    )
    // Unlike the title field, every edit is stored in full, so text length is limited only by the
    // Done rule above.
    TextField(
        value = textFieldValue,
        onValueChange = { newText ->
            updateTextField.value = newText.text
        },
        modifier = addTitleModifier,
        textStyle = textStyle,
        placeholder = {},
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = textFieldColors
    )
    OpenKeyboard(focusRequester = focusRequester)
}

/**
 * Requests focus for whichever field carries this requester in its modifier; restarting only
 * happens if a different FocusRequester instance is passed.
 */
@Composable
private fun OpenKeyboard(focusRequester: FocusRequester) {
    LaunchedEffect(focusRequester) {
        // Wait one frame so the field is attached before requesting focus
        awaitFrame()
        focusRequester.requestFocus()
    }
}

/**
 * A 32 dp translucent circle with zero elevation and zero padding; the content lambda is empty, so
 * only the circle itself is drawn.
 */
@Composable
fun RoundedBackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .border(
                width = 0.dp,
                color = Color.Transparent,
                shape = CircleShape
            )
            .size(32.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = FennoTroGrayTransparent
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
    }
}

/**
 * A 73 dp circular button; pressing it runs onClick only, so pauseVideoState must be changed by
 * the caller for the icon to switch.
 */
@Composable
fun RoundedPauseButton(
    modifier: Modifier = Modifier,
    pauseVideoState: MutableState<Boolean>,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .border(
                width = 0.dp,
                color = Color.Transparent,
                shape = CircleShape
            )
            .size(73.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = FennoTroGrayTransparent
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // Shows ic_pause while pauseVideoState is true and ic_play while it is false.
        Image(
            painter = painterResource(
                id = if (pauseVideoState.value) R.drawable.ic_pause else R.drawable.ic_play
            ),
            contentDescription = "pause button"
        )
    }
}

/**
 * Clickable text that both toggles the editor page flag and records which field was tapped, so the
 * editor can tell which value to edit.
 */
@Composable
fun TextClipsDetailsComponent(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
    color: Color = Color.White,
    showTextFieldPage: MutableState<Boolean>,
    selectedField: Int,
    updateSelectedField: MutableState<Int>
) {
    Text(
        text = text,
        modifier = modifier
            .padding(top = 16.dp)
            .clickable {
                // Both writes happen in one click handler, so the flag flip and the field index
                // are applied together on the same tap.
                showTextFieldPage.value = !showTextFieldPage.value
                updateSelectedField.value = selectedField
            },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = GFMFont,
        overflow = TextOverflow.Ellipsis,
        maxLines = if(selectedField == 3) 1 else 3
    )
}

/**
 * Progress is held in remembered state starting at 0.1, and animateFloatAsState eases toward any
 * new value of it; at 0.1 the bar shows one tenth filled.
 */
@Composable
fun CustomLinearProgressBar() {

    val progress = remember { mutableStateOf(0.1f) }

    // Animate the progress values
    val animatedProgress =
        animateFloatAsState(
            targetValue = progress.value,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        ).value

    // clip(CircleShape) before fillMaxWidth and height rounds the ends of the 6 dp bar into a
    // pill.
    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = Modifier
            .clip(CircleShape)
            .fillMaxWidth()
            .height(6.dp)
            .background(Color.Transparent),
        color = FennoTroGreen,
        trackColor = FennoTroGreenProgressBarBg
    )
}

/**
 * An info row on a gray background: a black badge holding a white info icon, followed by the
 * withdrawal message.
 */
@Composable
fun EditClipsAmountBottomMessageComponent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(FennoTroNeutralGray64)
            .padding(
                start = 24.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(100f.dp))
                .background(FennoTroBlack),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_info_white),
                contentDescription = "info icon",
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp
                    )
            )
        }

        // padding = 0.dp is passed to SubtitleComponent, so the 12 dp start padding set here is
        // the spacing applied from this call.
        SubtitleComponent(
            text = stringResource(R.string.message_withdrawing_funds_must_have),
            modifier = Modifier.padding(start = 12.dp),
            color = Color.White,
            padding = 0.dp,
            fontSize = 14.sp,
        )
    }
}
