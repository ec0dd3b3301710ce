/*
 * Acts as a composable lambda with two behaviours chosen by kind. Kind 0 returns a modifier. It
 * reads the current indication from the composer, remembers an interaction source only when that
 * indication is not an IndicationNodeProvider, and passes both to
 * androidx.compose.foundation.a_2.j together with enabled, text, state and onClick. Kind 1 emits a
 * layout node whose children are a title, a message, a button labelled with text, and a trailing
 * sized element, unless the composer lets it skip. The state field holds a M0.g_2 for kind 0 and
 * an action function for kind 1, so each branch casts it to its own type.
 */
package app.ui3

class CardContentLambda : Function3<Any?, Any?, Any?, Any?> {

    @JvmField val kind: Int

    @JvmField val text: String?

    @JvmField val onClick: () -> Any?

    @JvmField val enabled: Boolean

    /**
     * Typed Any? because kind 0 stores a M0.g_2? here, while kind 1 stores a Function1 that is
     * passed into the remembered button callback.
     */
    @JvmField val state: Any?

    constructor(enabled: Boolean, text: String?, state: M0.g_2?, onClick: () -> Any?) {
        this.kind = 0
        this.enabled = enabled
        this.text = text
        this.state = state
        this.onClick = onClick
    }

    constructor(text: String?, onClick: () -> Any?, state: Function1<Any?, Any?>, enabled: Boolean) {
        this.kind = 1
        this.text = text
        this.onClick = onClick
        this.state = state
        this.enabled = enabled
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val composer = p2 as W.s_2
            // Each V(key) in this branch is matched by a later r(false). The inner group closes
            // inside its own if/else branch and the outer one closes at the end, so both paths
            // leave the composer balanced.
            composer.V(-756081143)
            val indication = composer.l(androidx.compose.foundation.d_2.a) as IndicationSource?
            val interactionSource: C.m_2?
            // Node-based indications need no remembered interaction source
            if (indication is IndicationNodeProvider) {
                composer.V(617140216)
                composer.r(false)
                interactionSource = null
            } else {
                composer.V(617248189)
                val remembered = composer.K()
                // W.n_2.a marks an empty slot, and only then is a new source created with w.x_2.i.
                // Otherwise the value already held at this slot is reused.
                interactionSource = (if (remembered === W.n_2.a) w.x_2.i(composer) else remembered) as C.m_2?
                composer.r(false)
            }
            val modifier = androidx.compose.foundation.a_2.j(
                i0.o_2.b, interactionSource, indication, enabled, text, state as M0.g_2?, onClick
            )
            composer.r(false)
            modifier
        }
        else -> {
            val composer = p2 as W.o_2
            val intValue = (p3 as Number).toInt()
            // Skip path. For example, p3 = 16 gives 16 and 0x51 = 16, so if A() also returns true,
            // P() is called and nothing below is emitted. p3 = 17 gives 17, which is not 16, so
            // the content is always emitted.
            if ((intValue and 0x51) == 16 && (composer as W.s_2).A()) {
                (composer as W.s_2).P()
            } else {
                val alignment = i0.b_2.n
                val onAction = state as Function1<Any?, Any?>
                val measurePolicy = D.y_2.a(D.l_2.c, alignment, composer, 48)
                val impl = composer as W.s_2
                val compositeKey = impl.P
                val locals = impl.n()
                val materialized = c4.f_2.U(composer, i0.o_2.b)
                val factory = G0.k_2.b
                // The applier must be a W.f_2. Any other type ends in U3.H_2.C() followed by a
                // NullPointerException, before any node is started.
                if (impl.a !is W.f_2) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                // When O is true the node is created through factory with m(); otherwise i0() is
                // called. The setters below run in both cases.
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, locals, G0.k_2.e)
                val setCompositeKey = G0.k_2.g
                // The composite key is written on creation, or when the value in the slot differs
                // from P, so an unchanged key triggers no write.
                if (impl.O || impl.K() != compositeKey) {
                    n.x_2.s(compositeKey, impl, compositeKey, setCompositeKey)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)

                // Title and message both fill the width with fraction 1.0f and share font size 20,
                // line height 30, fontWeight and fontFamily. They differ in text, colour and
                // padding.
                val fullWidth = androidx.compose.foundation.layout.d_2.d(i0.o_2.b, 1.0f)
                val topPadding = app.compose.support.K_2.C(2131165542, composer)
                val titleModifier = androidx.compose.foundation.layout.a_2.v(
                    fullWidth, app.compose.support.K_2.C(2131165542, composer), topPadding,
                    app.compose.support.K_2.C(2131165548, composer), 0.0f, 8
                )
                val title = c4.f_2.e0(2131952618, composer)
                val titleColor = q8.a_2.Y
                val titleFontSize = g6.i_2.D(20)
                val titleLineHeight = g6.i_2.D(30)
                val fontFamily = q8.c_2.a
                val fontWeight = T0.D_2.i
                T.k3_2.b(
                    title, titleModifier, titleColor, titleFontSize, null, fontWeight, fontFamily, 0L, null,
                    Z0.k_2(5), titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129424
                )

                val message = c4.f_2.e0(2131952055, composer)
                val messageModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.d(i0.o_2.b, 1.0f), app.compose.support.K_2.C(2131165542, composer), 0.0f,
                    app.compose.support.K_2.C(2131165548, composer), app.compose.support.K_2.C(2131165548, composer), 2
                )
                val messageColor = q8.a_2.n
                val messageFontSize = g6.i_2.D(20)
                val messageLineHeight = g6.i_2.D(30)
                T.k3_2.b(
                    message, messageModifier, messageColor, messageFontSize, null, fontWeight, fontFamily, 0L, null,
                    Z0.k_2(5), messageLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129424
                )

                val buttonModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.d(i0.o_2.b, 1.0f), app.compose.support.K_2.C(2131165542, composer), 0.0f, 2
                )
                val buttonColor = q8.a_2.A
                val buttonContentColor = q8.a_2.F
                // The button callback is rebuilt only when onClick, onAction or enabled changed,
                // or when the slot still holds the W.n_2.a empty marker. Otherwise the stored
                // Function0 is reused, so the same object is passed on recomposition.
                impl.V(-6582987)
                val click = onClick
                val changed = impl.g(click) or impl.g(onAction)
                val isEnabled = enabled
                val invalid = changed or impl.h(isEnabled)
                var remembered = impl.K()
                if (invalid || remembered === W.n_2.a) {
                    remembered = L.Q_2(click, onAction, isEnabled, 6)
                    impl.f0(remembered)
                }
                val onButtonClick = remembered as Function0<*>
                impl.r(false)
                g6.g_2.w(
                    buttonColor, titleColor, buttonContentColor, text, buttonModifier, 0.0f, false, onButtonClick,
                    composer, 0, 96
                )
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.e(i0.o_2.b, app.compose.support.K_2.C(2131165532, composer)), composer
                )
                impl.r(true)
            }
            Unit
        }
    }

}
