/*
 * Packs six differently shaped callbacks into one three-argument function: kind picks the body,
 * secondary constructors store typed arguments in untyped fields, and each body casts them back.
 * Kinds 0 and 1 come only from the primary constructor. All bodies take the composer second,
 * except the selection body, which takes two offsets and a flag and returns a Boolean.
 */
package app.compose2

import L.b0_2
import L.r0_2
import P.W_2
import T.t1_2
import U0.F_2
import U0.x_2
import W.E_2
import W.n0_2
import W.o_2
import W.s_2
import W.u1_2
import W.u_2
import android.content.ClipboardManager
import android.content.Context
import i0.r_2
import app.compose.support.K_2

// [kind] selects which of the bodies below an instance runs.
internal class ComposeSwitchLambda(
    private val context: Any?,
    private val enabled: Boolean,
    private val text: Any?,
    private val action: Any?,
    private val callback: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    constructor(state: n0_2<*>, text: String, onClick: () -> Unit, onAction: (Any?) -> Unit, enabled: Boolean) :
        this(state, enabled, text, onAction, onClick, 5)

    /**
     * Kind 4 puts onAction in the text field and the text and label strings in action and
     * callback, which invokeItem casts back in that order.
     */
    constructor(context: Context, text: String, label: String, onAction: (Any?) -> Unit, enabled: Boolean) :
        this(context, enabled, onAction, text, label, 4)

    constructor(title: String, label: String, enabled: Boolean, onClick: t1_2, onAction: (Any?) -> Unit) :
        this(title, enabled, label, onAction, onClick, 2)

    constructor(state: w8.q_2, enabled: Boolean, source: C.m_2, onClick: () -> Unit, onAction: (Any?) -> Unit) :
        this(state, enabled, source, onAction, onClick, 3)

    /**
     * Arguments a body does not use are ignored; kind 5 and any value outside 0 to 4 fall through
     * to invokeVisibility.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> invokeLabel(p1 as ContentSource, p2 as o_2, p3 as Int)
        1 -> invokeSelection(p1 as Int, p2 as Int, p3 as Boolean)
        2 -> invokeSheet(p2 as o_2, p3 as Int)
        3 -> invokeComposed(p1 as r_2, p2 as o_2)
        4 -> invokeItem(p2 as o_2, p3 as Int)
        else -> invokeVisibility(p2 as o_2)
    }

    private fun invokeLabel(source: ContentSource, composer: o_2, flags: Int) {
        var changed = flags
        // When neither bit in mask 6 is set, 4 is added if s.g reports true for source, else 2;
        // flags 0 with g true become 4.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as s_2).g(source)) 4 else 2)
        }
        // Flags 18 pass this test, having bits 2 and 16; then, if s.A() is true, only s.P() runs
        // and no label is built.
        if ((changed and 0x13) == 18) {
            val s = composer as s_2
            if (s.A()) {
                s.P()
                return
            }
        }
        val t = (context as (o_2, Int) -> String)(composer, 0)
        if (t.isBlank()) throw IllegalStateException("Label must not be blank")
        // The shifted mask keeps bits 7 to 9: changed 4 becomes 256, and changed 18, which is 1152
        // after the shift, becomes 128.
        NoOpCallback.b(
            t, enabled, source, text as r_2,
            action as (Any?, Any?, Any?) -> Any?, callback as () -> Unit,
            composer, (changed shl 6) and 0x380, 0,
        )
    }

    private fun invokeSelection(start: Int, end: Int, reversed: Boolean): Boolean {
        var s2 = start
        var e2 = end
        if (!reversed) {
            s2 = (context as x_2).a(s2)
        }
        if (!reversed) {
            e2 = (context as x_2).a(e2)
        }
        if (enabled) {
            val sel = text as F_2
            // sel.b packs the stored range with start in the high 32 bits and end in the low 32,
            // so 0x0000000300000007 reads as 3 and 7.
            val packed = sel.b
            val oldS = (packed shr 32).toInt(); val oldE = packed.toInt()
            if (s2 != oldS || e2 != oldE) {
                val none = b0_2.None
                // A changed range is accepted only when both ends are nonnegative and neither
                // exceeds the text length; with length 5, ends 2 and 6 fail, reset the manager and
                // return false.
                if (minOf(s2, e2) >= 0) {
                    val annotated = sel.a
                    if (maxOf(s2, e2) <= annotated.a.length) {
                        // A forward, non-empty range calls h(true); an empty or reversed one calls
                        // u(false) and r with b0_2.None, as the rejected path does.
                        if (!reversed && s2 != e2) {
                            (action as W_2).h(true)
                        } else {
                            val manager = action as W_2
                            manager.u(false)
                            manager.r(none)
                        }
                        (callback as r0_2).t.invoke(
                            F_2(annotated, me.q_2.g(s2, e2), null)
                        )
                        return true
                    }
                }
                val manager = action as W_2
                manager.u(false)
                manager.r(none)
            }
        }
        return false
    }

    private fun invokeSheet(composer: o_2, flags: Int) {
        // Mask 0x51 keeps the bits worth 1, 16 and 64; flags 16 match and may end with only s.P(),
        // while 17 or 80 always reach h0.
        if ((flags and 0x51) == 16) {
            val s = composer as s_2
            if (s.A()) {
                s.P()
                return
            }
        }
        g6.g_2.h0(0, composer, context as String, text as String, callback as () -> Unit, action as (Any?) -> Unit, enabled)
    }

    private fun invokeComposed(modifier: r_2, composer: o_2): r_2 {
        val s = composer as s_2
        s.V(1155795104)
        s.V(92621826)
        var offsetSlot = s.K()
        val empty = W.n_2.a
        val policy = u1_2.a
        // A slot read back identical to W.n_2.a gets a fresh K_2.d0 value written with s.f0;
        // otherwise the object returned by s.K() is reused.
        if (offsetSlot === empty) {
            offsetSlot = K_2.d0(o0.c_2(0L), policy)
            s.f0(offsetSlot)
        }
        val offsetState = offsetSlot as n0_2<*>
        var sizeSlot = w.x_2.j(s, false, 92623971)
        if (sizeSlot === empty) {
            sizeSlot = K_2.d0(b1.j_2(0L), policy)
            s.f0(sizeSlot)
        }
        val sizeState = sizeSlot as n0_2<*>
        s.r(false)
        val scopeSlot = s.K()
        val scope = ((if (scopeSlot === empty) x.l_2.e(u_2.k(s), s) else scopeSlot) as E_2).a
        s.V(92628085)
        var placedSlot = s.K()
        if (placedSlot === empty) {
            placedSlot = f8.p_2(offsetState, sizeState, 3)
            s.f0(placedSlot)
        }
        val onPlaced = placedSlot as (Any?) -> Unit
        s.r(false)
        val placedModifier = androidx.compose.ui.layout.a_2.k(modifier, onPlaced)
        val state = context as w8.q_2
        val dragState = state.a
        // When enabled, dragging is allowed if the K_2.B value is true or state.a.l is false; when
        // disabled it is false.
        val draggable = if (enabled) {
            val key = state.b
            (K_2.B(X6.g_2(14, key, dragState)).value as Boolean) || !(state.a.l.value as Boolean)
        } else {
            false
        }
        val source = text as C.m_2
        val onDragStart = e.d_2(scope, action as (Any?) -> Unit, state, offsetState, sizeState, 14)
        s.V(92657413)
        val stateChanged = s.g(state)
        val onClick = callback as () -> Unit
        // The non-short-circuit or makes s.g run for both state and onClick every time; the lambda
        // is rebuilt when either reports true or the slot is empty.
        val inputsChanged = stateChanged or s.g(onClick)
        var stoppedSlot = s.K()
        if (inputsChanged || stoppedSlot === empty) {
            stoppedSlot = X6.g_2(13, state, onClick)
            s.f0(stoppedSlot)
        }
        val onDragStopped = stoppedSlot as () -> Unit
        s.r(false)
        s.V(92661602)
        val stateChangedForDrag = s.g(state)
        var dragSlot = s.K()
        if (stateChangedForDrag || dragSlot === empty) {
            dragSlot = w8.p_2(state)
            s.f0(dragSlot)
        }
        val onDrag = dragSlot as (Any?, Any?) -> Unit
        s.r(false)
        val result = c4.f_2.D(placedModifier, w8.k_2(dragState, draggable, onDragStopped, source, onDrag, onDragStart))
        s.r(false)
        return result
    }

    private fun invokeItem(composer: o_2, flags: Int) {
        if ((flags and 0x51) == 16) {
            val s = composer as s_2
            if (s.A()) {
                s.P()
                return
            }
        }
        val ctx = context as Context
        val cm = ctx.getSystemService("clipboard") as ClipboardManager
        rb.W_2.m(
            text as (Any?) -> Unit,
            cm,
            enabled, action as String, callback as String,
            composer, 64,
        )
    }

    private fun invokeVisibility(composer: o_2) {
        // Unlike the sheet and item bodies, this one has no flag check and passes a constant 0.
        j6.i_2.g0(
            context as n0_2<*>, text as String,
            callback as () -> Unit, enabled, action as (Any?) -> Unit,
            composer, 0,
        )
    }
}
