/*
 * Captures every argument of ScreenComponents.validatedTextField and passes them back unchanged,
 * in constructor order, each time invoke runs.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose4.ScreenComponents
import kotlin.Unit

// Recomposition entry that calls validatedTextField again with the captured arguments.
class FieldContent(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val flags: Int,
    private val hint: String,
    private val supporting: String,
    private val maxLength: Int?,
    private val error: String,
    private val onValueChange: (String) -> Unit,
    private val keyboard: Int,
    private val visualTransform: L.p0_2,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int
) : (Composer, Int) -> Unit {

    /**
     * changed is not used. flagsA gets bit 0 set before updateChangedFlags, flagsB goes through
     * updateChangedFlags as it is, and flagsC is passed raw.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComponents.validatedTextField(
            modifier,
            text,
            enabled,
            flags,
            hint,
            supporting,
            maxLength,
            error,
            onValueChange,
            keyboard,
            visualTransform,
            composer,
            updateChangedFlags(flagsA or 1),
            updateChangedFlags(flagsB),
            flagsC
        )
    }
}
