/*
 * Holds a Float size and replays one of two sized composables with it as a (Composer, Int)
 * function; kind 0 picks SizedContent and any other kind picks HeightSpacer.
 */
package account.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.countrycode.ui.CoroutineLauncher
import spacing.HeightSpacer

class FloatParamContent(
    private val size: Float,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
        // Or-ing 1 into the stored flags sets the force bit, so the callee recomposes instead of
        // skipping.
        0 -> CoroutineLauncher.SizedContent(size, composer, updateChangedFlags(flags or 1))
        else -> HeightSpacer(size, composer, updateChangedFlags(flags or 1))
    }
    }
}
