/*
 * Draws button content in one of three forms chosen by kind. Kinds 0 and 1 pass the String content
 * to T.k3_2.b. Any other kind shows either the output of Q.L0_2.a or the R.o_2 icon, depending on
 * the Boolean argument. The color field is applied in every form. Only the (color, icon)
 * constructor fixes kind to 2; the other leaves kind to the caller while content holds the text.
 */
package app.ui.compose5
import com.fennotro.dsm.theme.GFMFont

class IconTextButtonContent private constructor(
    @JvmField val kind: Int,
    @JvmField val content: Any,
    @JvmField val color: Long,
) : (Any?, W.o_2, Int) -> Unit {

    /**
     * This constructor puts an icon in content and uses kind 2, which reaches the else branch.
     */
    constructor(color: Long, icon: R.o_2) : this(2, icon, color)

    constructor(text: String, color: Long, kind: Int) : this(kind, text, color)

    override operator fun invoke(arg: Any?, composer: W.o_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Kind 0 builds its modifier from two values read through K_2.C with fixed ids,
                // then uses font size 16, GFMFont and weight T0.D_2.k.
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    i0.o_2.b,
                    app.compose.support.K_2.C(2131165542, composer),
                    app.compose.support.K_2.C(2131165541, composer),
                )
                val fontFamily = GFMFont
                val fontSize = g6.i_2.D(16)
                val weight = T0.D_2.k
                T.k3_2.b(
                    content as String, modifier, color, fontSize, null, weight, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1772544, 0, 130960,
                )
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val text = content as String
                val fontSize = g6.i_2.D(14)
                val lineHeight = g6.i_2.D(20)
                val fontFamily = GFMFont
                // Kind 1 packs its style into one O0.K_2 value instead: size 14, line height 20,
                // weight 500 and letter spacing 0.1. The color goes inside that style rather than
                // being passed separately.
                val weight = T0.D_2(500)
                val letterSpacing = g6.i_2.C(0.1)
                T.k3_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O0.K_2(color, fontSize, weight, fontFamily, letterSpacing, null, 3, lineHeight, null, 16613208),
                    composer, 0, 0, 65534,
                )
            }
            else -> {
                // arg must be a Boolean here. The flags start from changed and get 4 or 2 added
                // only when the 0xe bits are empty, depending on impl.h(loading).
                val loading = arg as Boolean
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as W.s_2).h(loading)) 4 else 2)
                }
                // For changed 0x10 with impl.h returning false, flags become 0x12, and 0x12 and
                // 0x5b is 18, so the early return is possible; with impl.h returning true, flags
                // become 0x14, giving 16, which never matches.
                if ((flags and 0x5b) == 18) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val modifier = i0.o_2.b
                val fill = androidx.compose.foundation.layout.d_2.c
                val alignment = i0.b_2.e
                val icon = content as R.o_2
                val impl = composer as W.s_2
                // Box layout emitted inline
                impl.W(733328855)
                val measurePolicy = D.q_2.f(alignment, false, impl, 6)
                impl.W(-1323940314)
                val keyHash = impl.P
                val localMap = impl.n()
                val factory = G0.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.j(fill)
                if (impl.a !is W.f_2) {
                    U3.H_2.C()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(impl, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(impl, localMap, G0.k_2.e)
                val setKeyHash = G0.k_2.g
                if (impl.O || impl.K() != keyHash) {
                    n.x_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                n.x_2.t(0, skippableContent, W.S0_2(impl), impl, 2058660585)
                val first = R.g_2.c
                val strokeWidth = R.g_2.d
                // size is the sum of R.g_2.c and R.g_2.d, doubled, and both branches below get the
                // same d_2.m(modifier, size).
                val size = (first + strokeWidth) * 2
                // Each branch passes its own key to impl.W and ends with impl.r(false), so the
                // calls stay paired whichever branch runs.
                if (loading) {
                    impl.W(-2035147035)
                    Q.L0_2.a(
                        androidx.compose.foundation.layout.d_2.m(modifier, size), color, strokeWidth, 0L, 0, impl,
                        390, 24,
                    )
                    impl.r(false)
                } else {
                    impl.W(-2035146781)
                    R.g_2.b(icon, color, androidx.compose.foundation.layout.d_2.m(modifier, size), impl, 392)
                    impl.r(false)
                }
                // A.F_2.r runs after either branch and is the last call on impl for this kind.
                A.F_2.r(impl, false, true, false, false)
            }
        }
    }
}
