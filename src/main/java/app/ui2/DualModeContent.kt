/*
 * Shows one of two screens over the same title state and change callback: mode 0 shows
 * ConfirmationScreen, and any other mode shows TitleEditScreen. The composer's incoming flags are
 * ignored. The stored defaultFlags, with bit 0 set, are passed on instead.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.confirmation.ConfirmationScreen
import app.editing.TitleEditScreen

class DualModeContent(
    private val initialTitle: MutableState<String>,
    private val onTitleChange: (String) -> Unit,
    private val defaultFlags: Int,
    private val mode: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        val flags = updateChangedFlags(this.defaultFlags or 1)
        when (this.mode) {
            0 -> ConfirmationScreen(this.initialTitle, this.onTitleChange, composer, flags)
            else -> TitleEditScreen(this.initialTitle, this.onTitleChange, composer, flags)
        }
    }

}
