/*
 * Packs every argument of a decorationBox call into a function object that takes a composer and an
 * Int. The same call can then be replayed later with the stored values.
 */
package app.ui.textfield

import C.l_2
import D.p0_2
import U0.TextTransform
import W.ComposerUtils
import W.o_2
import p0.V_2

class TextFieldContentLambda(
    val core: TextFieldCore,
    val value: String,
    val innerTextField: (o_2, Int) -> Unit,
    val enabled: Boolean,
    val isError: Boolean,
    val visualTransformation: TextTransform,
    val interactionSource: l_2,
    val singleLine: Boolean,
    val leadingIcon: ((o_2, Int) -> Unit)?,
    val trailingIcon: ((o_2, Int) -> Unit)?,
    val placeholder: ((o_2, Int) -> Unit)?,
    val label: ((o_2, Int) -> Unit)?,
    val supportingText: ((o_2, Int) -> Unit)?,
    val textStyle: V_2?,
    val colors: TextFieldColors?,
    val contentPadding: p0_2?,
    val content: ((o_2, Int) -> Unit)?,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : (o_2, Int) -> Unit {
    // Re-invokes the composable with the captured arguments.
    override fun invoke(composer: o_2, flags: Int) {
        // The composer comes from invoke. changed has its lowest bit set with or 1 before
        // ComposerUtils.updateFlags, changed1 goes through updateFlags unchanged, and defaultFlags
        // is passed as it is.
        core.decorationBox(
            value,
            innerTextField,
            enabled,
            isError,
            visualTransformation,
            interactionSource,
            singleLine,
            leadingIcon,
            trailingIcon,
            placeholder,
            label,
            supportingText,
            textStyle,
            colors,
            contentPadding,
            content,
            composer,
            ComposerUtils.updateFlags(changed or 1),
            ComposerUtils.updateFlags(changed1),
            defaultFlags
        )
    }
}
