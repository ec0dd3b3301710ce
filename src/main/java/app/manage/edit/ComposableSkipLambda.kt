package app.manage.edit

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 1 behave identically; kind is stored but never read in invoke.
 */
class ComposableSkipLambda(private val kind: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    companion object {
        @JvmField
        val arity0Instance: ComposableSkipLambda = ComposableSkipLambda(/* kind = */ 0)
        @JvmField
        val arity1Instance: ComposableSkipLambda = ComposableSkipLambda(/* kind = */ 1)
    }

    override fun invoke(p1: Composer?, p2: Int): Unit {
        val __changed = p2

        // Skips only when the changed bits masked with 0b1011 equal 0b0010 and the composer
        // reports skipping.
        if (__changed and 0b1011 == 0b0010) {
            val __composer = p1!!
            if (__composer.skipping) {
                __composer.skipToGroupEnd()
            }
        }
    }
}
