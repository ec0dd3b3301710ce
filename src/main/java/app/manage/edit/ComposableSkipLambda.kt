/*
 * Supplies empty composable content. It emits nothing, and when the change flags report no change
 * and the composer is skipping, it skips to the end of the current group.
 */
package app.manage.edit

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposableSkipLambda(private val kind: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    companion object {
        @JvmField
        val arity0Instance: ComposableSkipLambda = ComposableSkipLambda(/* kind = */ 0)
        @JvmField
        val arity1Instance: ComposableSkipLambda = ComposableSkipLambda(/* kind = */ 1)
    }

    override fun invoke(composer: Composer?, changed: Int): Unit {
        // Bits 0, 1 and 3 are checked. For example, changed = 2 passes, while 3 (bit 0 set) or 10
        // (bit 3 set) do not.
        if (changed and 0b1011 == 0b0010) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
