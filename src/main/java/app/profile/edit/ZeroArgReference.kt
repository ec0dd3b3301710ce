/*
 * Each invocation calls w() on the stored navigator and does nothing else.
 */
package app.profile.edit

import r3.F_2

internal class ZeroArgReference(
    private val navigator: F_2,
) : () -> Unit {

    override fun invoke() {
        navigator.w()
    }
}
