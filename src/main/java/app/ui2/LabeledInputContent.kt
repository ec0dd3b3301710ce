/*
 * Lays out a text field and an optional remaining-characters badge inside an existing
 * ConstraintLayout scope, packaged as a (Composer, Int) function. The caller owns the text: the
 * field shows styledInput, edits are reported through onTextChange only while within
 * maxTextLength, and the badge counts down using inputText. Focus changes are written into
 * isPasswordVisible, and focusManager can move focus to the field.
 */
package app.ui2

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.ColorPalette
import com.fennotro.dsm.theme.GFMFont


class LabeledInputContent(
    private val labeledInput: ConstraintLayoutScope,
    onClose: () -> Unit,
    private val focusManager: FocusRequester,
    private val styledInput: TextFieldValue,
    private val inputAnnotations: KeyboardOptions,
    private val textFieldColors: KeyboardActions,
    private val initialInputLabel: Int,
    private val maxTextLength: Int?,
    private val isPasswordVisible: MutableState<Boolean>,
    private val onTextChange: (String) -> Unit,
    private val isInputEnabled: Boolean,
    private val capitalizationType: View,
    private val inputPlaceholder: String,
    private val onLabelClick: () -> Unit,
    private val styledLabel: String,
    private val inputText: String,
) : Function2<Composer, Int, Unit> {

    /**
     * Because the closure reads constructor values, every recomposition uses the values this
     * instance was built with; changing them needs a new instance.
     */
    private val content: @Composable () -> Unit = {
        with(labeledInput) {
            // Resets the scope's reference counter, so createRefs hands back the same references
            // on every recomposition instead of piling up new ones.
            reset()
            // counterRef is created even with no limit, since the field's end is linked to it. The
            // badge that fills it is only composed when maxTextLength is set.
            val (textFieldRef, counterRef) = createRefs()

            // Keyed on counterRef, so the constraint lambda is rebuilt only when that reference
            // changes.
            val textFieldConstraints = remember<ConstrainScope.() -> Unit>(counterRef) {
                {
                    top.linkTo(parent.top)
                    end.linkTo(counterRef.end)
                }
            }
            val maxLength = Modifier
                .fillMaxWidth(1.0f)
                .constrainAs(textFieldRef, textFieldConstraints)
                .wrapContentHeight()

            // Remembered once, so the same listener survives recompositions. It sets
            // isPasswordVisible to true while the field is focused and false otherwise.
            val onFocusChange = remember<(FocusState) -> Unit> {
                { focusState -> isPasswordVisible.value = focusState.isFocused }
            }
            // focusManager can request focus only after this modifier has been composed.
            val passwordClick = maxLength
                .onFocusChanged(onFocusChange)
                .focusRequester(focusManager)

            val textStyle = TextStyle(
                color = ColorPalette.textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = GFMFont,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            )
            // Transparent container and indicator colours remove the field's own background and
            // underline, both focused and unfocused.
            val colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
            val shape = RoundedCornerShape(dimensionResource(2131166233))

            // Edits past the limit are dropped, not truncated. With maxTextLength 10, an eleventh
            // character sends nothing and the field keeps showing styledInput. Only the new text
            // is passed on, not the selection in newValue.
            TextField(
                value = styledInput,
                onValueChange = { newValue ->
                    if (maxTextLength == null || newValue.text.length <= maxTextLength) {
                        onTextChange(newValue.text)
                    }
                },
                modifier = passwordClick,
                textStyle = textStyle,
                placeholder = { Text(styledLabel) },
                keyboardOptions = inputAnnotations,
                keyboardActions = textFieldColors,
                shape = shape,
                colors = colors,
            )

            // Remaining-characters counter
            maxTextLength?.let {
                // Pins the badge to the parent's bottom-end corner, which also fixes where the
                // field's end lies.
                val counterConstraints: ConstrainScope.() -> Unit = {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                val bottomPadding = dimensionResource(2131165543)
                // The badge cannot take focus, so keyboard navigation passes over it.
                Box(
                    modifier = Modifier
                        .constrainAs(counterRef, counterConstraints)
                        .padding(end = dimensionResource(2131165543), bottom = bottomPadding)
                        .widthIn(min = 24.dp)
                        .background(
                            ColorPalette.counterBackground,
                            RoundedCornerShape(dimensionResource(2131166235))
                        )
                        .focusable(enabled = false),
                    contentAlignment = Alignment.Center,
                ) {
                    // Shows the limit minus inputText's length: a limit of 50 with 12 characters
                    // typed shows 38. Semantics are cleared, so accessibility services do not read
                    // the badge.
                    Text(
                        text = (it - inputText.length).toString(),
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(2131165545))
                            .clearAndSetSemantics { },
                        color = ColorPalette.textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = GFMFont,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    // A @Composable () -> Unit is compiled to a (Composer, Int) -> Unit
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
