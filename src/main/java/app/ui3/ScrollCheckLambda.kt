/*
 * Two node-visit callbacks that share ref. Kind 0 latches ref to true once a visited node has n
 * set, returning false from then on. Any other kind clears ref and cancels traversal at the first
 * node with p set.
 */
package app.ui3

import kotlin.jvm.internal.Ref

class ScrollCheckLambda(@JvmField val ref: Ref.BooleanRef, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val node = p1 as G0.F0_2
            var z = false
            if (!ref.element) {
                if ((node as A.t0_2).n) {
                    z = true
                }
            } else {
                z = true
            }
            ref.element = z
            return !z
        }
        if ((p1 as B0.n_2).p) {
            ref.element = false
            return G0.E0_2.CancelTraversal
        } else {
            return G0.E0_2.ContinueTraversal
        }
    }

}
