/*
 * Stores every argument of a coreText call together with its two change masks and defaults, and
 * exposes them as a (Composer, Int) -> Unit. The composer passed to invoke is the only new input
 * on each rerun.
 */
package app.editor

import app.runtime.ChangedFlags
import app.runtime.Composer
import app.ui.controls.InteractionSource
import app.ui.fonts.FontResolver
import app.ui.text.AnnotatedText
import app.ui.text.LayoutResult
import app.ui.text.ThemeTextStyle
import app.ui3.ComposeModifier

// Runs coreText again with the arguments and change flags it was first called with
class TextFieldComposable(val modifier: ComposeModifier, val text: AnnotatedText, val onValueChange: (AnnotatedText) -> Unit, val readOnly: Boolean,
                          val bindings: Map<*, *>,
                          val visualTransformation: ThemeTextStyle,
                          val maxLines: Int, val singleLine: Boolean, val minLines: Int,
                          val imeAction: Int,
                          val textStyle: FontResolver,
                          val interactionSource: InteractionSource,
                          val onTextLayout: (LayoutResult) -> Unit,
                          val changed: Int, val changed1: Int, val defaults: Int) : (Composer, Int) -> Unit {
    /**
     * The flags argument is ignored. The lowest bit of changed is forced on before
     * ChangedFlags.update, so 0x10 becomes 0x11. changed1 goes through update as is, and defaults
     * passes straight through.
     */
    override fun invoke(composer: Composer, flags: Int) {
        coreText(modifier, text, onValueChange, readOnly, bindings, visualTransformation, maxLines, singleLine,
            minLines, imeAction, textStyle, interactionSource, onTextLayout, composer,
            ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults)
    }
}
