/*
 * Supplies the content lambda of a decoration box. It receives the inner text field composable and
 * passes it, with the captured styling and state, to TextFieldCore.decorationBox. The current text
 * and transformation are read from state each time the lambda runs. A precomputed skip test can
 * avoid the call completely.
 */
package app.ui.textfield

import C.m_2
import D.p0_2
import androidx.compose.runtime.Composer
import p0.V_2
import richtext.RichSpanState

// Decoration box content wrapping the inner text field
class TextFieldInnerLayout(
    val state: RichSpanState,
    val enabled: Boolean,
    val singleLine: Boolean,
    val interactionSource: m_2,
    val isError: Boolean,
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val supportingText: Function2<Composer, Int, Unit>?,
    val shape: V_2,
    val colors: ButtonSpec,
    val contentPadding: p0_2
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller's mask has no bits under 0xe, the composer is asked whether innerTextField
        // changed. The answer adds 4 if it changed, or 2 if not.
        if ((dirty and 0xe) == 0) dirty = dirty or (if (composer.changed(innerTextField)) 4 else 2)
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // These reads take place while composing, so changes to state cause this lambda to run
            // again.
            val text = state.textFieldValue.annotatedString.text
            val transformation = state.transformationState.value
            // Only the dirty bits that shift into 0x70 are passed on. Example: dirty = 4 gives 4
            // shl 3 = 32, and 32 and 0x70 = 32. The last two masks are fixed constants.
            TextFieldCore.decorationBox(
                text,
                innerTextField,
                enabled,
                singleLine,
                transformation,
                interactionSource,
                isError,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                supportingText,
                shape,
                colors,
                contentPadding,
                null,
                composer,
                (dirty shl 3) and 0x70,
                1572864,
                32768
            )
        }
    }
}
