/*
 * Lays out an optional icon followed by text in a row. The node is set up through the composer in
 * the same order as the row branch of ButtonContent. The icon is added only when icon is non-null,
 * and the text follows it before impl.r(true).
 */
package app.ui.compose5

class OutlinedButtonWithIcon(
    @JvmField val icon: Int?,
    @JvmField val text: String,
    @JvmField val contentColor: Long,
) : (D.x0_2, W.o_2, Int) -> Unit {
    override operator fun invoke(scope: D.x0_2, composer: W.o_2, changed: Int) {
        // Only when the mask gives 16 and impl.A() is true does it call P and draw nothing;
        // otherwise the row is always built.
        if ((changed and 0x51) == 16 && (composer as W.s_2).A()) {
            composer.P()
        } else {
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
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.i0()
            }
            kotlin.jvm.internal.l_2.v(composer, measurePolicy, G0.k_2.f)
            kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
            val setKeyHash = G0.k_2.g
            if (impl.O || impl.K() != keyHash) {
                n.x_2.s(keyHash, impl, keyHash, setKeyHash)
            }
            kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
            // impl.V and impl.r(false) run whether or not there is an icon, so a null icon leaves
            // that span empty.
            impl.V(1746684058)
            val iconRes = icon
            if (iconRes != null) {
                val iconModifier = androidx.compose.foundation.layout.a_2.v(
                    modifier, 0.0f, 0.0f, app.compose.support.K_2.C(2131165545, composer), 0.0f, 11,
                )
                // The icon gets contentColor, while the text below uses the fixed
                // OutlinedButtonTextColor.
                T.R0_2.b(d9.a_2.Z0(iconRes, composer), null, iconModifier, contentColor, composer, 48, 0)
            }
            impl.r(false)
            val textColor = OutlinedButtonTextColor
            val weight = T0.D_2.k
            Text(null, text, textColor, 0, weight, 3, false, composer, 24960, 73)
            impl.r(true)
        }
    }
}
