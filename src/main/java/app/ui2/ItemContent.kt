/*
 * Passes the captured arguments back to ScreenComponents.showText, including the MutableState
 * reference held since construction, so each call works on that same state object.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose4.ScreenComponents
import kotlin.Unit

// Recomposition entry that calls showText again with the captured arguments.
class ItemContent(
    private val modifier: Modifier,
    private val text: String,
    private val iconRes: Int,
    private val state: MutableState<String>,
    private val onAction: (Int) -> Unit,
    private val size: Long,
    private val maxLines: Int,
    private val flags: Int,
    private val flags2: Int
) : (Composer, Int) -> Unit {

    /**
     * changed is ignored. flags gets bit 0 set, so 0 becomes 1, and flags2 is passed through
     * unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComponents.showText(
            modifier,
            text,
            iconRes,
            state,
            onAction,
            size,
            maxLines,
            composer,
            updateChangedFlags(flags or 1),
            flags2
        )
    }
}
