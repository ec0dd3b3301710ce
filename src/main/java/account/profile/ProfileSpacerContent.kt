/*
 * Replays one of two sized composables with captured arguments. The constructor taking size first
 * sets variant 0 and redraws SizedIcon; the one taking modifier first sets variant 1 and redraws
 * gradientBox. Both constructors take the same types, so only the argument order decides which
 * composable is replayed.
 */
package account.profile

import account.ui.sheets.gradientBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fundraiser.ui.SizedIcon
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls one of two composables again with the captured arguments,
 * selected by [variant].
 */
class ProfileSpacerContent : Lambda<Unit>, (Composer, Int) -> Unit {
    val variant: Int
    val size: Float
    val modifier: Modifier
    val changed: Int
    val defaults: Int

    constructor(size: Float, modifier: Modifier, changed: Int, defaults: Int) : super(2) {
        variant = 0
        this.size = size
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    constructor(modifier: Modifier, size: Float, changed: Int, defaults: Int) : super(2) {
        variant = 1
        this.modifier = modifier
        this.size = size
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            // Both calls take the modifier last and receive the captured changed value with its
            // lowest bit set, so 0 becomes 1.
            0 -> SizedIcon(size, updateChangedFlags(changed or 1), defaults, composer, modifier)
            else -> gradientBox(size, updateChangedFlags(changed or 1), defaults, composer, modifier)
        }
    }
}
