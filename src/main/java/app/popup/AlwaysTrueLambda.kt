/*
 * Supplies one shared predicate instance that ignores its argument and returns true, so every
 * anchor state passes.
 */
package app.popup

import kotlin.jvm.internal.Lambda

/** Predicate that accepts every [AnchorState]. */
class AlwaysTrueLambda(arity: Int) : Lambda<Boolean>(arity), (AnchorState) -> Boolean {

    override fun invoke(state: AnchorState): Boolean {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda(1)
    }
}
