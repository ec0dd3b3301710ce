/*
 * Holds the arguments of one ComposeEffectUtils.BorderedBox call and replays them on each invoke.
 * The flags passed in at call time are ignored; the stored changed flags, with bit 0 set and run
 * through updateChangedFlags, go to BorderedBox instead.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.effects.ComposeEffectUtils

class BorderedBoxContent(
    private val borderColor: Long,
    private val borderAlpha: Float,
    private val borderAlphaFocused: Float,
    private val changed: Int,
    private val changedSize: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        val changed = updateChangedFlags(this.changed or 1)
        ComposeEffectUtils.BorderedBox(
            this.borderColor,
            this.borderAlpha,
            this.borderAlphaFocused,
            composer,
            changed,
            this.changedSize,
        )
    }
}
