/*
 * Builds Jetpack Compose content by driving the composer directly: each composable works out
 * per-argument change flags, opens nodes with a measure policy and modifier, emits text, icon or
 * popup children, and hands an object built from its arguments to the scope from t().
 * drawAmountRow turns its nullable Int into text and passes it to drawAmount before
 * drawAmountFooter, forwarding only the title and currency flags. drawGoalDetails keeps three
 * remembered holders that its icon callbacks and popup read, and emits the popup only while the
 * Boolean holder is true. The rest are a guarded activity launch, a path setter extension and
 * three abstract suspend operations that subclasses supply.
 */
package app.countrycode.ui

import T.R0_2
import T.k3_2
import W.u1_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.InputEvent
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.data.model.GoalAmount

abstract class ScreensKt {
    companion object {
        /**
         * Each parameter owns a three-bit slot in changed: title in 0xe, goalAmount in 0x70,
         * currency in 0x380. A zero slot is filled from composerImpl.g, with 4, 32 or 256 when g
         * returns true and 2, 16 or 128 when it returns false. Example: changed 0 and g false for
         * all three gives dirty 146, which passes the mask test. If g is true for goalAmount only,
         * dirty is 162, and 162 and 0x2db is 130, so the body runs.
         */
        @JvmStatic
        fun drawAmount(title: String, goalAmount: String, currency: String, composer: W.o_2?, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.X(1478086654)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(goalAmount)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(currency)) 256 else 128)
            }
            // Skip when no argument changed and the composer allows skipping
            if ((dirty and 0x2db) == 146 && composerImpl.A()) {
                composerImpl.P()
            } else {
                val modifierCompanion = i0.o_2.b
                val modifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    0.0f, 16f, 0.0f, 0.0f, 13
                )
                val measurePolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = c4.f_2.U(composerImpl, modifier)
                val constructor = G0.k_2.b
                // The type of composerImpl.a is checked before the node opens; U3.H_2.C() is
                // called on a mismatch, and the node is opened afterwards either way.
                if (composerImpl.a !is W.f_2) {
                    U3.H_2.C()
                }
                // This Z() is paired with the r(true) at the end of the branch, and every child
                // call sits between them; O decides between m(constructor) and i0().
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composerImpl, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composerImpl, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                // The key hash is written only when O is true or when K() returns something other
                // than the hash captured before the node opened.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    n.x_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composerImpl, materialized, G0.k_2.d)
                // Shifting dirty left by three moves title's slot into the 0x70 slot, which
                // matches title being the second argument here; for example, slot value 4 becomes
                // 32. The constant 0x6c00 is then ORed in.
                j6.i_2.L(null, title, 0L, 2, T0.D_2.k, 0, false, composerImpl, ((dirty shl 3) and 0x70) or 0x6c00, 101)
                u6.J_2.b0(0.01f, q8.a_2.x, q8.a_2.f, composerImpl, 6, 0)
                // Resource 2131951721 is formatted with four arguments in this order: the symbol,
                // the literal "0", the symbol again, then goalAmount. getSymbol runs once for each
                // symbol argument.
                val amountText = c4.f_2.f0(
                    2131951721,
                    arrayOf(CurrencyUtil.getSymbol(currency), "0", CurrencyUtil.getSymbol(currency), goalAmount),
                    composerImpl
                )
                val textStyle = q8.c_2.b.j
                k3_2.b(amountText, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65532)
                composerImpl.r(true)
            }
            // t() is reached after either the skip or the body. When it returns null, nothing is
            // stored. Otherwise scope.d gets an object built from the three arguments, the
            // caller's original changed (not dirty), and 19.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = G.j0_2(title, goalAmount, currency, changed, 19)
            }
        }

        /**
         * Uses the same slot scheme as drawAmount, but goalAmount's slot is filled by g on the
         * Int? itself, not on its text.
         */
        @JvmStatic
        fun drawAmountRow(title: String, goalAmount: Int?, currency: String, composer: W.o_2?, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.X(-2112439179)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(goalAmount)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(currency)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.A()) {
                composerImpl.P()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.d(i0.o_2.b, 1.0f),
                    8f, 0.0f, 2
                )
                val measurePolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = c4.f_2.U(composerImpl, modifier)
                val constructor = G0.k_2.b
                if (composerImpl.a !is W.f_2) {
                    U3.H_2.C()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composerImpl, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composerImpl, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    n.x_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composerImpl, materialized, G0.k_2.d)
                // A null goalAmount is shown as an empty string, so drawAmount always receives a
                // non-null String.
                val goalAmountText = goalAmount?.toString() ?: ""
                // Only the title and currency slots are forwarded. goalAmount's slot stays 0
                // because drawAmount receives a new String and fills that slot itself. Example:
                // dirty 162 forwards 128 or 2, which is 130.
                drawAmount(title, goalAmountText, currency, composerImpl, (dirty and 0x380) or (dirty and 0xe))
                // The footer is emitted inside the same node, after the amount content.
                drawAmountFooter(composerImpl, 0)
                composerImpl.r(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Captures the Int? argument and the original changed, with 20 in place of
                // drawAmount's 19.
                scope.d = G.j0_2(title, goalAmount, currency, changed, 20)
            }
        }

        /**
         * With no parameters, only a changed value of exactly 0 can skip. Three values persist
         * across passes: each is read, compared by identity with W.n_2.a, and only on a match
         * created and written back with f0. autoScroll starts false, firstVisibleItemIndex starts
         * at 0, and offset starts as o0.c_2(0L).
         */
        @JvmStatic
        fun drawGoalDetails(composer: W.o_2?, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.X(-1542507117)
            if (changed == 0 && composerImpl.A()) {
                composerImpl.P()
            } else {
                composerImpl.V(-501829597)
                var autoScrollValue = composerImpl.K()
                val empty = W.n_2.a
                val policy = u1_2.a
                if (autoScrollValue === empty) {
                    autoScrollValue = app.compose.support.K_2.d0(false, policy)
                    composerImpl.f0(autoScrollValue)
                }
                val autoScroll = autoScrollValue as W.n0_2<*>
                var indexValue = w.x_2.j(composerImpl, false, -501827678)
                if (indexValue === empty) {
                    indexValue = d9.a_2.J0(0)
                    composerImpl.f0(indexValue)
                }
                val firstVisibleItemIndex = indexValue as W.k0_2
                var offsetValue = w.x_2.j(composerImpl, false, -501825463)
                if (offsetValue === empty) {
                    offsetValue = app.compose.support.K_2.d0(o0.c_2(0L), policy)
                    composerImpl.f0(offsetValue)
                }
                val offset = offsetValue as W.n0_2<*>
                composerImpl.r(false)
                composerImpl.l(H0.A0_2.f) as b1.b_2
                val modifierCompanion = i0.o_2.b
                val rowModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    0.0f, 4f, 1
                )
                val verticalAlignment = i0.b_2.k
                val rowMeasurePolicy = D.u0_2.b(D.l_2.g, verticalAlignment, composerImpl, 54)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.n()
                val rowMaterialized = c4.f_2.U(composerImpl, rowModifier)
                val constructor = G0.k_2.b
                // validApplier is computed once and checked again before each of the two nested
                // nodes opens.
                val validApplier = composerImpl.a is W.f_2
                if (!validApplier) {
                    U3.H_2.C()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composerImpl, rowLocalMap, setLocalMap)
                val setCompositeKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                    n.x_2.s(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composerImpl, rowMaterialized, setModifier)
                // The inner node is nested in the outer row. The first r(true) after the icon
                // closes it, so the subtitle becomes a later child of the outer node only.
                val innerMeasurePolicy = D.u0_2.b(D.l_2.a, verticalAlignment, composerImpl, 48)
                val innerKeyHash = composerImpl.P
                val innerLocalMap = composerImpl.n()
                val innerMaterialized = c4.f_2.U(composerImpl, modifierCompanion)
                if (!validApplier) {
                    U3.H_2.C()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composerImpl, innerMeasurePolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != innerKeyHash) {
                    n.x_2.s(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composerImpl, innerMaterialized, setModifier)
                // The title style is built from font size 14, line height 21, q8.c_2.a, T0.D_2.k
                // and q8.a_2.u. The subtitle below reuses that colour and weight.
                val title = c4.f_2.e0(2131952060, composerImpl)
                val fontSize = g6.i_2.D(14)
                val lineHeight = g6.i_2.D(21)
                val fontFamily = q8.c_2.a
                val fontWeight = T0.D_2.k
                val textColor = q8.a_2.u
                k3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O0.K_2(textColor, fontSize, fontWeight, fontFamily, 0L, null, 0, lineHeight, null, 16646104), composerImpl, 0, 0, 65534)
                g6.g_2.f0(composerImpl, 0)
                val icon = me.q_2.K(2131231133, composerImpl, 0)
                val iconDescription = c4.f_2.e0(2131952089, composerImpl)
                // positionCallback captures offset, and clickCallback captures autoScroll. Each is
                // created once and reused, so the icon keeps receiving the same callback instances
                // on later passes.
                composerImpl.V(-1579613388)
                var positionCallback = composerImpl.K()
                if (positionCallback === empty) {
                    positionCallback = app.ui2.L0_2(offset, 11)
                    composerImpl.f0(positionCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onPositioned = positionCallback as (Any?) -> Unit
                composerImpl.r(false)
                val iconModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.m(androidx.compose.ui.layout.a_2.k(modifierCompanion, onPositioned), 32f),
                    8f
                )
                composerImpl.V(-1579606049)
                var clickCallback = composerImpl.K()
                if (clickCallback === empty) {
                    clickCallback = K8.c_2(autoScroll, 18)
                    composerImpl.f0(clickCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickCallback as () -> Unit
                composerImpl.r(false)
                R0_2.a(icon, iconDescription, androidx.compose.foundation.a_2.l(iconModifier, false, null, null, onClick, 7), 0L, composerImpl, 8, 8)
                composerImpl.r(true)
                val subtitle = c4.f_2.e0(2131951860, composerImpl)
                j6.i_2.M(null, subtitle, textColor, 0, fontWeight, 0, false, null, composerImpl, 24576, 233)
                composerImpl.r(true)
                // The popup is emitted after both nodes close, so it sits outside the row, and its
                // content is built from firstVisibleItemIndex. The offset components are truncated
                // by toInt before subtracting, so 100.7 and 700.0 give 30 and 100, and an x of 50
                // gives -20.
                if (autoScroll.value as Boolean) {
                    val popupProperties = e1.w_2(true, 14)
                    // Popup is placed relative to the remembered icon position
                    val popupOffset = me.q_2.e(
                        o0.c_2.d((offset.value as o0.c_2).a).toInt() - 70,
                        o0.c_2.e((offset.value as o0.c_2).a).toInt() - 600
                    )
                    // dismissCallback is built from autoScroll like clickCallback, but with 19 in
                    // place of 18, and it is likewise stored once.
                    composerImpl.V(-501775229)
                    var dismissCallback = composerImpl.K()
                    if (dismissCallback === empty) {
                        dismissCallback = K8.c_2(autoScroll, 19)
                        composerImpl.f0(dismissCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = dismissCallback as () -> Unit
                    composerImpl.r(false)
                    e1.k_2.b(null, popupOffset, onDismiss, popupProperties,
                        e0.d_2.c(81370171, Y8.f_2(firstVisibleItemIndex, 2), composerImpl), composerImpl, 28032, 1)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = T8.k_2(changed, 5)
            }
        }

        /**
         * onSuccess runs inside the try, so an exception thrown by onSuccess is caught too and
         * leads to onError even though startActivity returned. Only Exception subclasses are
         * caught. The error's toString text is passed to p7.a_2.b before onError is called.
         */
        @JvmStatic
        fun Context.startActivitySafely(
            intent: Intent?,
            onError: () -> Unit,
            onSuccess: (() -> Unit)?
        ) {
            try {
                startActivity(intent)
                onSuccess?.invoke()
            } catch (error: Exception) {
                p7.a_2.b(error.toString(), false, null, null, 14)
                onError()
            }
        }

        /**
         * Nothing here tests for skipping, so the content is emitted on every call. The symbol and
         * amount both come from the nullable GoalAmount, and g6.g_2.J(composerImpl, 0) is called
         * both before and after the row.
         */
        @JvmStatic
        fun drawGoalAmount(amount: GoalAmount?, date: String?, composer: W.o_2?, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.X(633136924)
            val symbol = CurrencyUtil.getSymbol(amount?.currencyCode)
            val amountValue = amount?.amount
            g6.g_2.J(composerImpl, 0)
            val modifier = androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.layout.d_2.d(i0.o_2.b, 1.0f),
                0.0f, 8f, 1
            )
            val measurePolicy = D.u0_2.b(D.l_2.g, i0.b_2.j, composerImpl, 6)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = c4.f_2.U(composerImpl, modifier)
            val constructor = G0.k_2.b
            if (composerImpl.a !is W.f_2) {
                U3.H_2.C()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            kotlin.jvm.internal.l_2.v(composerImpl, measurePolicy, G0.k_2.f)
            kotlin.jvm.internal.l_2.v(composerImpl, localMap, G0.k_2.e)
            val setCompositeKeyHash = G0.k_2.g
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                n.x_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            kotlin.jvm.internal.l_2.v(composerImpl, materialized, G0.k_2.d)
            // The amount text is the symbol concatenated with amountValue. A null date shows the
            // literal "DATE" in colour q8.a_2.t.
            j6.i_2.L(null, symbol + amountValue, q8.a_2.u, 0, null, 0, false, composerImpl, 0, 121)
            j6.i_2.L(null, date ?: "DATE", q8.a_2.t, 0, null, 2, false, composerImpl, 0, 89)
            composerImpl.r(true)
            g6.g_2.J(composerImpl, 0)
            kotlin.jvm.internal.l_2.c(null, 1f, q8.a_2.h0, composerImpl, 48, 1)
            val scope = composerImpl.t()
            if (scope != null) {
                // Captures amount, date and the original changed, with 25.
                scope.d = x.x0_2(amount, date, changed, 25)
            }
        }

        /**
         * F1 is tested first, so a value it accepts never reaches the "/" comparison. Only the
         * exact string "/" selects Cd.D_2.a. Any other value, such as "a/b", goes through U1 with
         * '/' as the separator, and the result goes to u1 before being stored in h.
         */
        @JvmStatic
        fun Cd.C_2.setPathSegments(value: String) {
            if (oe.n_2.F1(value)) h = Td.u_2.a
            else if (value == "/") h = Cd.D_2.a
            else h = Td.s_2.u1(oe.n_2.U1(value, charArrayOf('/')))
        }
    }

    /**
     * All three operations suspend and return Any?, so callers receive whatever the subclass
     * produces. registerUriEvent accepts a null InputEvent.
     */
    abstract suspend fun fetchStatus(): Any?

    abstract suspend fun registerUriEvent(uri: Uri, inputEvent: InputEvent?): Any?

    abstract suspend fun registerUri(uri: Uri): Any?
}
