/*
 * Composes one of two bodies inside a visibility scope, chosen by the integer kind. Kind 0 builds
 * a modifier chain from a background colour and shape, emits a node with it, and places an image
 * inside whose click action is a K6.c_2 built from visibleState and onClose with selector 5. Every
 * other kind hands a K6.c_2 built with selector 9 to g6.g_2.o instead. Both branches reuse the
 * action stored on an earlier pass unless either captured value changed.
 */
package app.ui2

class AnimatedVisibilityContent(
    val visibleState: W.n0_2,
    val onClose: () -> Unit,
    val kind: Int,
) : (app.ui.compose6.J_2, W.o_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        visibilityScope: app.ui.compose6.J_2,
        composer: W.o_2,
        changed: Int,
    ) {
        val empty = W.n_2.a
        // Any kind other than 0 takes the else branch, so an unexpected value still composes the
        // g6.g_2.o path rather than nothing.
        when (kind) {
            0 -> {
                val modifier = i0.o_2.b
                val sizedModifier = androidx.compose.foundation.layout.d_2.m(modifier, 16f)
                val backgroundColor = q8.a_2.B
                val shape = K.f_2.a
                val boxModifier =
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.a_2.f(sizedModifier, backgroundColor, shape),
                        shape,
                    )
                val measurePolicy = D.q_2.e(i0.b_2.e, false)
                // The cast requires the incoming composer to be a W.s_2; any other implementation
                // throws ClassCastException here.
                val composerImpl = composer as W.s_2
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = c4.f_2.U(composer, boxModifier)
                val constructor = G0.k_2.b
                // The applier check runs before any node work, so U3.H_2.C() is reached only when
                // composerImpl.a is not a W.f_2.
                if (composerImpl.a !is W.f_2) {
                    U3.H_2.C()
                }
                composerImpl.Z()
                // The O flag picks between passing constructor to m() and calling i0(); the three
                // property writes below run in both cases.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                // compoundKey was captured before the node work began and is compared against the
                // current slot value; a mismatch or the O flag triggers the key write.
                if (composerImpl.O || composerImpl.K() != compoundKey) {
                    n.x_2.s(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)

                val iconSize = 14f
                val iconModifier = androidx.compose.foundation.layout.d_2.n(modifier, iconSize, iconSize)
                composerImpl.V(1710266922)
                // `or` evaluates both g() calls on every pass, unlike `||`, which would skip the
                // second once the first is true.
                val invalid = composerImpl.g(visibleState) or composerImpl.g(onClose)
                var onClickSlot = composerImpl.K()
                // A new K6.c_2 is built and stored through f0 only when a captured value changed
                // or the slot still holds the empty marker; otherwise the earlier instance is
                // reused.
                if (invalid || onClickSlot === empty) {
                    onClickSlot = K6.c_2(visibleState, onClose, 5)
                    composerImpl.f0(onClickSlot)
                }
                val onClick = onClickSlot as () -> Unit
                composerImpl.r(false)
                val clickableModifier = androidx.compose.foundation.a_2.l(iconModifier, false, null, null, onClick, 7)
                androidx.compose.foundation.a_2.c(
                    me.q_2.K(2131231195, composer, 0),
                    c4.f_2.e0(2131951650, composer),
                    clickableModifier,
                    null,
                    E0.n_2.b,
                    0.0f,
                    null,
                    composer,
                    24584,
                    104,
                )
                composerImpl.r(true)
            }

            else -> {
                val composerImpl = composer as W.s_2
                composerImpl.V(1209059968)
                val invalid = composerImpl.g(visibleState) or composerImpl.g(onClose)
                var onDismissSlot = composerImpl.K()
                if (invalid || onDismissSlot === empty) {
                    onDismissSlot = K6.c_2(visibleState, onClose, 9)
                    composerImpl.f0(onDismissSlot)
                }
                val onDismiss = onDismissSlot as () -> Unit
                composerImpl.r(false)
                g6.g_2.o(onDismiss, composerImpl, 0)
            }
        }
    }
}
