/*
 * Passes the captured title, message, button texts, accent color and both callbacks back to
 * ScreenComponents.showEmptyState. Function2 with these type arguments is the same type as
 * (Composer, Int) -> Unit used by the sibling classes.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose4.ScreenComponents
import kotlin.Unit

// Recomposition entry that calls showEmptyState again with the captured arguments.
class TitledContent(
    private val title: String,
    private val message: String,
    private val confirmText: String,
    private val dismissText: String,
    private val accentColor: Long,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val flags: Int,
    private val flags2: Int
) : Function2<Composer, Int, Unit> {

    /**
     * changed is ignored. flags gets bit 0 set, so 2 becomes 3, and flags2 is passed through
     * unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComponents.showEmptyState(
            title,
            message,
            confirmText,
            dismissText,
            accentColor,
            onConfirm,
            onDismiss,
            composer,
            updateChangedFlags(flags or 1),
            flags2
        )
    }
}
