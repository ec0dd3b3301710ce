/*
 * Captures the arguments of a containerBox call in a function object, so it can be invoked later
 * with only a composer and an Int.
 */
package app.ui.textfield

import C.l_2
import W.ComposerUtils
import W.o_2
import p0.V_2

class TextFieldDecorationLambda(
    val core: TextFieldCore,
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: l_2,
    val colors: TextFieldColors,
    val textStyle: V_2?,
    val changed: Int,
    val defaultFlags: Int
) : (o_2, Int) -> Unit {
    // Re-invokes the composable with the captured arguments.
    override fun invoke(composer: o_2, flags: Int) {
        // As with decorationBox, changed has its lowest bit set before updateFlags.
        core.containerBox(
            enabled,
            isError,
            interactionSource,
            colors,
            textStyle,
            composer,
            ComposerUtils.updateFlags(changed or 1),
            defaultFlags
        )
    }
}
