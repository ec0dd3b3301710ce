/*
 * A zero-argument function reference calls x() on its receiver cast to F_2; every kind value leads
 * to the same call.
 */
package app.donations.ui

import kotlin.jvm.internal.AdaptedFunctionReference
import r3.F_2

class PopBackStackRef(receiver: Any?, private val kind: Int) : AdaptedFunctionReference(0, receiver, F_2::class.java, "popBackStack", "popBackStack()Z", 8), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> (receiver as F_2).x()
            else -> (receiver as F_2).x()
        }
    }
}
