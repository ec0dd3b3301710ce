/*
 * Returns true on every call, and one shared INSTANCE serves as a ready-made Function0 that always
 * answers true.
 */
package app.ui.compose6

import kotlin.jvm.internal.Lambda

/**
 * Always-true predicate lambda (Function0).
 */
class AlwaysTrueLambda(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {
    override fun invoke(): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda(0)
    }
}
