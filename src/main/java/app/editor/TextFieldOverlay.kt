/*
 * A recomposition lambda that replays one TextFunctions.annotatedText call. It keeps the captured
 * annotated text, layout callback, overflow, wrapping, line limits and inline content, and passes
 * them on with the composer given to invoke.
 */
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import spec.TextFieldSpec

class TextFieldOverlay(
    private val text: AnnotatedString,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val onTextLayout: Function1<*, Unit>,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val inlineContent: Map<*, *>,
    private val spec: TextFieldSpec?,
    private val changedMask: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is forced on so the replayed call counts as a forced recomposition. The defaults
        // mask is passed unchanged, so the callee keeps the same parameters defaulted.
        val invalidationMask = updateChangedFlags(changedMask or 1)

        TextFunctions.annotatedText(
            text,
            modifier,
            style,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            inlineContent,
            spec,
            composer,
            invalidationMask,
            defaults
        )
    }
}
