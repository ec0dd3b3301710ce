/*
 * Renders a button label in one of three ways chosen by kind, always taking enabledColor or
 * disabledColor from the enabled flag. Kinds 0 and 1 pass the same arguments straight to Text. Any
 * other kind first emits a node through the composer, writes the values stored under G0.k_2.f, e,
 * g and d, places the same Text inside it, and ends with impl.r(true). Each branch can return
 * early without drawing when the changed mask test passes and impl.A() returns true.
 */
package app.ui.compose5

class ButtonContent(
    @JvmField val enabled: Boolean,
    @JvmField val enabledColor: Long,
    @JvmField val disabledColor: Long,
    @JvmField val text: String,
    @JvmField val kind: Int,
) : (D.x0_2, W.o_2, Int) -> Unit {
    override operator fun invoke(scope: D.x0_2, composer: W.o_2, changed: Int) {
        when (kind) {
            0 -> {
                // The early exit needs both conditions: changed 0x10 gives 0x10 and 0x51 = 16, so
                // impl.A() is asked, while changed 0x11 gives 17 and the label is always drawn.
                if ((changed and 0x51) == 16) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val weight = T0.D_2.k
                // With enabled false the label gets disabledColor, whatever enabledColor holds.
                val color = if (enabled) enabledColor else disabledColor
                Text(null, text, color, 1, weight, 0, true, composer, 1600512, 33)
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val color = if (enabled) enabledColor else disabledColor
                val weight = T0.D_2.k
                Text(null, text, color, 1, weight, 0, true, composer, 1600512, 33)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Row layout emitted inline
                val arrangement = D.l_2.e
                val alignment = i0.b_2.k
                val modifier = i0.o_2.b
                val measurePolicy = D.u0_2.b(arrangement, alignment, composer, 54)
                val impl = composer as W.s_2
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = c4.f_2.U(composer, modifier)
                val factory = G0.k_2.b
                if (impl.a !is W.f_2) {
                    U3.H_2.C()
                }
                impl.Z()
                // impl.O chooses between impl.m(factory) and impl.i0(); the setters below run in
                // both cases.
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setKeyHash = G0.k_2.g
                // The key hash is written only when impl.O is true or impl.K() differs from
                // impl.P, so an unchanged hash is not set again.
                if (impl.O || impl.K() != keyHash) {
                    n.x_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                val weight = T0.D_2.k
                val color = if (enabled) enabledColor else disabledColor
                Text(null, text, color, 1, weight, 3, true, composer, 1600512, 1)
                impl.r(true)
            }
        }
    }
}
