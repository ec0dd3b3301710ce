/*
 * Composes a column of rich-text items and then, unless readOnly, calls app.countrycode.ui.W_2.h0
 * with the remembered selectedIndex, the items and the bold, italic and bullets states. The same
 * selectedIndex is captured by each editable item's focus callback. Items with type ordinal 1
 * become text fields that share one focus-requester state. Ordinal 0 items with a uri get a
 * constraint layout built from a per-item measurer, scope and remeasure flag. Every other case
 * emits an empty V/r pair, and values remembered in slots are created only while their slot holds
 * the empty marker.
 */
package app.ui2

import W.u1_2

class RichTextToolbarContent(
    val readOnly: Boolean,
    val items: List<RichTextItem>,
    val boldState: W.n0_2,
    val italicState: W.n0_2,
    val bulletsState: W.n0_2,
    val focusState: W.n0_2,
    val valueState: W.n0_2,
    val onItemChange: (RichTextItem) -> Unit,
    val title: String,
) : (D.A_2, W.o_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        cardScope: D.A_2,
        composer: W.o_2,
        changed: Int,
    ) {
        // The skip test masks changed with 0x51 and requires exactly 16, so 0x10 and 0x12 qualify,
        // while 0x11 (17) and 0x50 (80) do not. A() must also return true before P() is called and
        // the body is skipped.
        if ((changed and 0x51) == 16 && (composer as W.s_2).A()) {
            (composer as W.s_2).P()
            return
        }
        val composerImpl = composer as W.s_2

        // Index of the item that currently has focus
        composerImpl.V(1097110489)
        var selectedIndexSlot = composerImpl.K()
        val empty = W.n_2.a
        // d9.a_2.J0(0) runs only while the slot holds the empty marker, and later passes reuse the
        // stored object. Because that object is never replaced, it needs no change check in the
        // focus callback below.
        if (selectedIndexSlot === empty) {
            selectedIndexSlot = d9.a_2.J0(0)
            composerImpl.f0(selectedIndexSlot)
        }
        val selectedIndex = selectedIndexSlot as W.k0_2
        composerImpl.r(false)

        val modifier = i0.o_2.b
        val columnModifier = androidx.compose.foundation.layout.d_2.b(modifier, 0.0f, 245f, 1)
        val measurePolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composerImpl, 0)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = c4.f_2.U(composerImpl, columnModifier)
        val constructor = G0.k_2.b
        // This is the same applier check as in the item branch, placed ahead of the column node
        // work.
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
        // The key write happens when O is set or when the stored slot no longer matches
        // compoundKey.
        if (composerImpl.O || composerImpl.K() != compoundKey) {
            n.x_2.s(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
        }
        kotlin.jvm.internal.l_2.v(composerImpl, materialized, G0.k_2.d)

        composerImpl.V(-1279743872)
        var focusRequesterSlot = composerImpl.K()
        val policy = u1_2.a
        // One focus-requester state serves the whole column. Its value is applied to every
        // ordinal-1 field, and the state itself is passed to every ordinal-0 layout.
        if (focusRequesterSlot === empty) {
            focusRequesterSlot = app.compose.support.K_2.d0(n0.q_2(), policy)
            composerImpl.f0(focusRequesterSlot)
        }
        val focusRequesterState = focusRequesterSlot as W.n0_2
        composerImpl.r(false)

        composerImpl.V(-1279735803)
        // The index feeds both the e(index) check for the focus callback and the placeholder built
        // from O6.e_2(index, title).
        items.forEachIndexed { index, item ->
            // Ordinal 0 is shown only when it carries a uri, ordinal 1 is an editable rich text
            val ordinal = item.type.ordinal
            if (ordinal != 0) {
                // Ordinals other than 0 and 1 call V(476371692) and r(false) with nothing in
                // between.
                if (ordinal != 1) {
                    composerImpl.V(476371692)
                    composerImpl.r(false)
                } else {
                    composerImpl.V(474522170)
                    val fieldModifier =
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.ui.focus.a_2.l(modifier, focusRequesterState.value as n0.q_2),
                                1.0f,
                            ),
                        )
                    composerImpl.V(1400790476)
                    // Because e(index) and g(focusState) are combined with `or`, both are
                    // evaluated. The R0_2 callback is rebuilt only when one of them changed or the
                    // slot is empty.
                    val indexChanged = composerImpl.e(index)
                    val focusState = this.focusState
                    val invalid = indexChanged or composerImpl.g(focusState)
                    var focusCallbackSlot = composerImpl.K()
                    if (invalid || focusCallbackSlot === empty) {
                        focusCallbackSlot = app.ui3.R0_2(selectedIndex, index, focusState, 2)
                        composerImpl.f0(focusCallbackSlot)
                    }
                    val onFocusChanged = focusCallbackSlot as (Any?) -> Unit
                    composerImpl.r(false)
                    val editorModifier = androidx.compose.ui.focus.a_2.w(fieldModifier, onFocusChanged)
                    // valueState must hold an O0.K_2, and its current value becomes the field's
                    // text style on every pass.
                    val textStyle = valueState.value as O0.K_2
                    val placeholderColor = q8.a_2.l
                    val textColor = q8.a_2.F
                    val cursorColor = q8.a_2.m
                    val transparentColor = q8.a_2.A
                    // All four remaining colour arguments receive the same transparentColor.
                    val colors =
                        pc.m_2.d(
                            cursorColor,
                            textColor,
                            placeholderColor,
                            transparentColor,
                            transparentColor,
                            transparentColor,
                            transparentColor,
                            composerImpl,
                            268434482,
                        )
                    val placeholder = e0.d_2.c(1820027932, O6.e_2(index, title), composerImpl)
                    // The same readOnly flag goes into this field and also gates the W_2.h0 call
                    // at the end.
                    app.ui.textfield.E_2.a(
                        item.state, editorModifier, false, readOnly, textStyle, null, placeholder, null, null, null,
                        false, null, null, false, 0, 0, 0, null, null, colors, null, composerImpl, 1572872, 0, 0,
                        1572772,
                    )
                    composerImpl.r(false)
                }
            } else {
                composerImpl.V(471591120)
                // An ordinal-0 item without a uri gets V(471591120) and r(false) with nothing in
                // between.
                if (item.uri != null) {
                    composerImpl.V(621180755)
                    // expandedState belongs to this item, is created from false when its slot is
                    // empty, and is passed to w.k_2 together with onItemChange.
                    var expandedSlot = composerImpl.K()
                    if (expandedSlot === empty) {
                        expandedSlot = app.compose.support.K_2.d0(false, policy)
                        composerImpl.f0(expandedSlot)
                    }
                    val expandedState = expandedSlot as W.n0_2
                    composerImpl.r(false)
                    val boxModifier =
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.t(modifier, 8f, 0.0f, 2),
                            1.0f,
                        )
                    // The measurer, the scope and the remeasure flag each sit under their own
                    // W(-3687241) call and are created only when their slot is empty. C6.a_2.f0
                    // then combines them into a pair.
                    composerImpl.W(-270267587)
                    composerImpl.W(-3687241)
                    var measurerSlot = composerImpl.K()
                    if (measurerSlot === empty) {
                        measurerSlot = g1.w_2()
                        composerImpl.f0(measurerSlot)
                    }
                    composerImpl.r(false)
                    val measurer = measurerSlot as g1.w_2
                    composerImpl.W(-3687241)
                    var constraintScopeSlot = composerImpl.K()
                    if (constraintScopeSlot === empty) {
                        constraintScopeSlot = g1.p_2()
                        composerImpl.f0(constraintScopeSlot)
                    }
                    composerImpl.r(false)
                    val constraintScope = constraintScopeSlot as g1.p_2
                    composerImpl.W(-3687241)
                    var remeasureSlot = composerImpl.K()
                    if (remeasureSlot === empty) {
                        remeasureSlot = app.compose.support.K_2.d0(false, policy)
                        composerImpl.f0(remeasureSlot)
                    }
                    composerImpl.r(false)
                    val measureResult =
                        C6.a_2.f0(constraintScope, remeasureSlot as W.n0_2, measurer, composerImpl)
                    // The pair's first and second values are cast to E0.S_2 and () -> Unit, so any
                    // other result shape throws here.
                    val layoutPolicy = measureResult.first as E0.S_2
                    val onHelpersChanged = measureResult.second as () -> Unit
                    // The modifier chain adds c0_2(measurer, 1). The content w.k_2 receives the
                    // scope, the callback, the item, the focus state, the expanded state,
                    // onItemChange and the index.
                    androidx.compose.ui.layout.a_2.a(
                        M0.l_2.b(boxModifier, false, c0_2(measurer, 1)),
                        e0.d_2.b(
                            composerImpl,
                            -819894182,
                            w.k_2(
                                constraintScope,
                                onHelpersChanged,
                                item,
                                focusRequesterState,
                                expandedState,
                                onItemChange,
                                index,
                            ),
                        ),
                        layoutPolicy,
                        composerImpl,
                        48,
                        0,
                    )
                    composerImpl.r(false)
                }
                composerImpl.r(false)
            }
        }
        composerImpl.r(false)
        composerImpl.r(true)

        // h0 is called only after r(true) for the column. When readOnly is true nothing is
        // composed for it, and selectedIndex keeps its stored value.
        if (!readOnly) {
            app.countrycode.ui.W_2.h0(selectedIndex, items, boldState, italicState, bulletsState, composerImpl, 70)
        }
    }
}
