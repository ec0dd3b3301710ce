/*
 * Passes the captured modifier, text, size, line limit, style and enabled flag back to
 * ScreenComponents.LabeledText on each call.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose4.ScreenComponents
import kotlin.Unit

// Recomposition entry that calls LabeledText again with the captured arguments.
class ListItemContent(
    private val modifier: Modifier,
    private val text: String,
    private val textSize: Long,
    private val maxLines: Int,
    private val textStyle: Z0.k_2,
    private val enabled: Boolean,
    private val flagsA: Int,
    private val flagsB: Int
) : (Composer, Int) -> Unit {

    /**
     * The argument order must match LabeledText. flagsA gets bit 0 set before updateChangedFlags,
     * flagsB is passed raw, and changed is not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComponents.LabeledText(
            modifier,
            text,
            textSize,
            maxLines,
            textStyle,
            enabled,
            composer,
            updateChangedFlags(flagsA or 1),
            flagsB
        )
    }
}
