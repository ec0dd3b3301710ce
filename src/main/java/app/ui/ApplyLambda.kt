/*
 * Casts its receiver to j_2 and calls p with r_2.f and Unit; a null receiver makes the cast throw.
 */
package app.ui

import M0.j_2
import M0.r_2
import M0.t_2
import M0.u_2
import M0.v_2

object ApplyLambda : Function1<v_2?, Unit> {
    override fun invoke(receiver: v_2?) {
        val properties = t_2.a
        val key: u_2 = r_2.f
        val renderTarget: j_2 = receiver as j_2
        renderTarget.p(key, Unit)
    }
}
