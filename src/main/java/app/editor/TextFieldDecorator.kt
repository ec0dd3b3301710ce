/*
 * A recomposition lambda that replays one TextFunctions.stringText call. The constructor captures
 * every argument, and each invoke passes them back together with the composer it receives.
 */
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import spec.TextFieldSpec

class TextFieldDecorator(
    private val text: String,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val onValueChange: Function1<*, Unit>,
    private val onImeAction: Int,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val spec: TextFieldSpec?,
    private val changedMask: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 of the saved mask marks the replay as forced, so Compose's changed-flag
        // check runs the body instead of skipping it.
        val changed = updateChangedFlags(changedMask or 1)

        TextFunctions.stringText(
            text, modifier, style, onValueChange, onImeAction, singleLine, minLines, maxLines, spec,
            composer, changed, defaults
        )
    }
}
