/*
 * Undoes a registration when disposed. kind picks the branch, owner is the object holding the
 * registration, and handle is the registered item or the value to act on. Each branch casts owner
 * and handle to its own types, so kind must be paired with the right objects when the action is
 * built. Any kind above 12 falls to the broadcast receiver branch. Several branches remove handle
 * from a collection on owner or unregister it as a callback.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wrappers

import android.content.Context
import android.view.View
import app.wrappers.L_2
import app.wrappers.Q_2
import app.wrappers.p0_2
import app.wrappers.q0_2
import app.wrappers.t0_2
import app.wrappers.y0_2

/** A [W.Q_2] that runs one of several cleanup actions, chosen by [kind], when disposed. */
class DisposableAction(val kind: Int, val owner: Any?, val handle: Any?) : W.Q_2 {
    override fun dispose() {
        when (kind) {
            0 -> {
                with(owner as Q_2) {
                    a.n(handle as L_2)
                }
            }
            1 -> {
                with(owner as y0_2) {
                    j.remove(handle as y0_2)
                }
            }
            2 -> {
                with(owner as y0_2) {
                    // Only a non-null entry whose a is non-null leads to a removal from i;
                    // otherwise dispose does nothing.
                    val entry = (handle as q0_2).b.value as p0_2?
                    if (entry != null) {
                        val layer = entry.a
                        if (layer != null) {
                            i.remove(layer)
                        }
                    }
                }
            }
            3 -> {
                with(owner as y0_2) {
                    i.remove(handle as t0_2)
                }
            }
            4 -> {
                with(owner as D.G0_2) {
                    val view = handle as View
                    // s works as a counter: only the dispose that brings it to zero clears both
                    // view hooks and removes listener t, while earlier calls only decrement it.
                    if (--s == 0) {
                        E1.P_2.u(view, null)
                        E1.b0_2.n(view, null)
                        view.removeOnAttachStateChangeListener(t)
                    }
                }
            }
            5 -> {
                with(owner as G.k0_2) {
                    // Unlike the other kinds, this branch adds handle to c instead of removing it.
                    c.add(handle)
                }
            }
            6 -> {
                with(owner as W.n0_2<Any?>) {
                    // A stored interaction is cancelled by sending handle a C.n_2 that wraps it,
                    // and then the state is cleared. A null handle skips the send but still clears
                    // the state; a null value does nothing.
                    val interaction = value as C.o_2?
                    if (interaction != null) {
                        val cancellation = C.n_2(interaction)
                        (handle as C.m_2?)?.c(cancellation)
                        value = null
                    }
                }
            }
            7 -> {
                with(owner as L.Y0_2) {
                    d.remove(handle as Function1<*, *>)
                }
            }
            8 -> {
                with(owner as Context) {
                    applicationContext.unregisterComponentCallbacks(handle as H0.e0_2)
                }
            }
            9 -> {
                with(owner as Context) {
                    applicationContext.unregisterComponentCallbacks(handle as H0.f0_2)
                }
            }
            10 -> {
                with(owner as r3.l_2) {
                    h.c(handle as androidx.lifecycle.u_2)
                }
            }
            11 -> {
                // The call is repeated for each registry in the list's current value, so an empty
                // list does nothing.
                for (registry in (owner as W.r1_2<*>).value as List<r3.l_2>) {
                    (handle as s3.i_2).b().b(registry)
                }
            }
            12 -> {
                (owner as r3.r_2).q.remove(handle as w2.z_2)
            }
            else -> {
                // Any kind above 12 unregisters handle from owner as a broadcast receiver; Android
                // throws IllegalArgumentException if it is not registered.
                val receiver = handle as j.D_2
                (owner as Context).unregisterReceiver(receiver)
            }
        }
    }
}
