/*
 * Supplies one of two kinds of composable content, chosen by kind. Kind 0 shows a string resource
 * as black text. Any other kind builds an outer layout node that holds an inner 40-sized node,
 * which draws a light-gray-tinted image. Both branches use the same gate on p2 and A(), and call
 * P() on the composer when the gate does not pass. Each node is opened in a fixed order: Applier
 * check, Z(), create or i0(), then measure policy, composition context, key update and modifier.
 * The nodes are closed innermost first with r(true).
 */
package post.edit

import W.Applier
import W.Composer
import W.ComposerImpl
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.ui.compose4.ScreenComponents
import fe.Function2
import kotlin.jvm.internal.Lambda
import n.ComposerUtils
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1

class ComposeContentLambda(
    val kind: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        when(kind) {
            0 -> { // text label
                // Example: p2 = 2 masks to 2, so drawing is skipped only if A() also returns true;
                // p2 = 3 masks to 3 and always draws.
                if ((p2 and 11) != 2 || !(p1 as ComposerImpl).A()) {
                    val string = run {
                        c4.f_2.e0(2131952498, p1)
                    }
                    ScreenComponents.Text(null, string, FennoTroBlack, 0, null, 0,
                        false, p1, 0, 121)
                } else {
                    (p1 as ComposerImpl).P()
                }
            }
            else -> { // tinted icon inside a box
                if ((p2 and 11) != 2 || !(p1 as ComposerImpl).A()) {
                    val composer = (p1 as ComposerImpl)
                    // Read before this node is started, this value serves both as the one compared
                    // with K() and as the value later passed to ComposerUtils.s.
                    val internalParentCompositionKey = composer.P
                    val fillMaxWidthModifier = androidx.compose.foundation.layout.d_2.c
                    val boxMeasurePolicy = D.q_2.e(i0.b_2.a, false)
                    val compositionContext = composer.n()
                    val boxComposedModifier = c4.f_2.U(p1, fillMaxWidthModifier)
                    val factoryInstance = G0.l_2.O
                    factoryInstance.javaClass
                    val boxFactory = G0.k_2.b
                    // When the composer's a field is not an Applier, U3.H_2.C() runs and a
                    // NullPointerException is thrown, so no node is started.
                    if (composer.a !is Applier) {
                        U3.H_2.C()
                        throw NullPointerException()
                    }
                    composer.Z()

                    // When O is set, a node is created through boxFactory; otherwise i0() is
                    // called instead. The inner node uses the same boxFactory.
                    if (composer.O) {
                        composer.m(boxFactory)
                    } else {
                        composer.i0()
                    }
                    // The three l_2.v calls pair each value with its own G0.k_2 key: f for the
                    // measure policy, e for the composition context and d for the modifier. The
                    // inner node repeats the same pairing.
                    kotlin.jvm.internal.l_2.v(
                        p1,
                        boxMeasurePolicy,
                        G0.k_2.f
                    )
                    kotlin.jvm.internal.l_2.v(
                        p1,
                        compositionContext,
                        G0.k_2.e
                    )
                    val hashSetterFactory = G0.k_2.g
                    // ComposerUtils.s runs only when O is set or K() differs from the key read at
                    // the start, and it receives that key twice along with hashSetterFactory.
                    if (composer.O || composer.K() != internalParentCompositionKey) {
                        ComposerUtils.s(
                            internalParentCompositionKey,
                            composer,
                            internalParentCompositionKey,
                            hashSetterFactory
                        )
                    }
                    kotlin.jvm.internal.l_2.v(
                        p1,
                        boxComposedModifier,
                        G0.k_2.d
                    )
                    // inner 40-sized box with a background, aligned inside the outer box
                    val rowComposer = composer
                    val rowInternalParentCompositionKey = rowComposer.P
                    // The inner modifier is built in steps: a_2.f with FennoTroNeutralWhiteF1,
                    // then d_2.m with 40, then the arrangement's a() with i0.b_2.e, the same value
                    // the inner measure policy takes.
                    val outlinedBorderStyle = androidx.compose.foundation.a_2.f(i0.o_2.b,
                        FennoTroNeutralWhiteF1,
                        p0.P_2.a)
                    val innerRowPadding = androidx.compose.foundation.layout.d_2.m(outlinedBorderStyle, 40)
                    val rowArrangement = androidx.compose.foundation.layout.b_2.a
                    val rowAlignmentCentered = rowArrangement.a(innerRowPadding, i0.b_2.e)

                    val rowBoxMeasurePolicy = D.q_2.e(i0.b_2.e,
                        false)
                    val rowCompositionContext = rowComposer.n()
                    val contentComposedModifier = c4.f_2.U(p1, rowAlignmentCentered)
                    if (rowComposer.a !is Applier) {
                        U3.H_2.C()
                        throw NullPointerException()
                    }
                    rowComposer.Z()

                    if (rowComposer.O) {
                        rowComposer.m(boxFactory)
                    } else {
                        rowComposer.i0()
                    }

                    kotlin.jvm.internal.l_2.v(
                        p1,
                        rowBoxMeasurePolicy,
                        G0.k_2.f
                    )

                    kotlin.jvm.internal.l_2.v(
                        p1,
                        rowCompositionContext,
                        G0.k_2.e
                    )

                    if (rowComposer.O || rowComposer.K() !=
                        rowInternalParentCompositionKey) {
                        ComposerUtils.s(
                            rowInternalParentCompositionKey,
                            rowComposer,
                            rowInternalParentCompositionKey,
                            hashSetterFactory
                        )
                    }

                    kotlin.jvm.internal.l_2.v(
                        p1,
                        contentComposedModifier,
                        G0.k_2.d
                    )
                    // One tint colour and one mode value, 5, go into both the filter built below
                    // and the p0.n_2 call, so the two agree.
                    val tintColor = FennoTroLightGray
                    val textContentPadding = // versions below API 29 fall back to PorterDuffColorFilter
                        if (Build.VERSION.SDK_INT >= 29) {
                            p0.p_2.a.a(tintColor, 5)
                        } else {
                            PorterDuffColorFilter(
                                androidx.compose.ui.graphics.a_2.y(tintColor),
                                androidx.compose.ui.graphics.a_2.C(5)
                            )
                        }
                    // The image comes from drawable resource 2131230850 through me.q_2.K, with an
                    // empty description string. Its tint argument is the p0.n_2 value built from
                    // the filter above.
                    androidx.compose.foundation.a_2.c(
                        me.q_2.K(2131230850, p1, 0),
                        "",
                        i0.o_2.b,
                        null,
                        E0.n_2.g,
                        0.0f,
                        p0.n_2(tintColor, 5, textContentPadding),
                        p1,
                        25016,
                        40
                    )
                    // rowComposer is the same object as composer, so these two r(true) calls on
                    // one composer close the inner node and then the outer one, matching the two
                    // nodes opened above.
                    rowComposer.r(true)
                    composer.r(true)
                } else {
                    (p1 as ComposerImpl).P()
                }
            }
        }
    }

    /**
     * Shared instances: iconContent has kind 0 and takes the text branch, and backgroundContent
     * has kind 1 and takes the image branch. Any kind other than 0 acts like 1.
     */
    companion object {
        val iconContent =
            ComposeContentLambda(0)
        val backgroundContent =
            ComposeContentLambda(1)
    }

}
