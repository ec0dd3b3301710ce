/*
 * Every kind makes the same call, n0.i_2.a(target), and ignores the scope argument, so the kind
 * value has no effect on behaviour.
 */
package app.actions

import L.o0_2

class ScopeLambda(private val kind: Int, private val target: n0.i_2) :
    Function1<o0_2?, Unit> {
    override fun invoke(scope: o0_2?) {
        when (kind) {
            0 -> {
                n0.i_2.a(target)
                return
            }

            else -> {
                n0.i_2.a(target)
                return
            }
        }
    }
}
