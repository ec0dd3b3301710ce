/*
 * Provides a shared do-nothing () -> Unit callback through INSTANCE, arity 0.
 */
package app.manage.edit

import kotlin.jvm.internal.Lambda

internal class UnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
    }
    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
