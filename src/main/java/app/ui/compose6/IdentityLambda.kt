/*
 * Provides a shared one-argument identity function that returns whatever it receives, null
 * included, unchanged.
 */
package app.ui.compose6

import kotlin.jvm.internal.Lambda

/** Function that returns its argument unchanged. */
class IdentityLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val identity = IdentityLambda(1)
    }
}
