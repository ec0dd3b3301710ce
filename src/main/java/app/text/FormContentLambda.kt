/*
 * Holds one two-argument function object whose behavior is picked by index, with label as the only
 * data it carries. Index 0 treats the first argument as a Cd.C_2 and fills in its a, c and h
 * fields. Every other index treats the arguments as a composer and a changed-bits int and hands
 * them to the typed invoke overload. That overload draws a different piece of UI for each index:
 * text in one of several fixed styles, a chip or photo placeholder built from nested box, column
 * or row nodes, or, for any unmatched index, an image loaded from label followed by an icon. Both
 * fields are read-only, so each call builds its output from label and index alone.
 */
package app.text

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.compose4.ScreenComponents
import kotlin.jvm.internal.Lambda
import theme.AppFonts
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1


/**
 * Extends Lambda with arity 2 and implements the two-argument function type, so an instance can be
 * passed wherever such a callback is expected. index is a fixed selector chosen when the instance
 * is built. label may be null, and some branches below pass it on without a check.
 */
class FormContentLambda(@JvmField val label: String?, @JvmField val index: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Index 0 uses first as a target object and ignores second. Every other index, including
     * negative ones, goes through the composable overload, so second must be numeric there.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (index) {
            0 -> {
                // A first argument of any other type makes this cast throw ClassCastException. The
                // object is changed in place, and nothing is returned but Unit.
                val url = first as Cd.C_2
                // Reads Cd.E_2.d once, so a and c are filled from the same instance.
                val protocol = Cd.E_2.d
                url.a = protocol
                url.c = protocol.b
                // listOf(label) always has exactly one element, even when label is null. The
                // resulting h therefore holds one mapped entry per call.
                val segments = listOf(label).map { Cd.a_2.g(it) }
                url.h = segments
                return Unit
            }
            else -> {
                // The cast to Number, rather than Int, accepts any boxed numeric type, which toInt
                // then narrows. A non-numeric or null second argument throws here.
                invoke(first as W.o_2, (second as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * changed is the bitmask used by the skip check at the top of each branch. Each branch emits
     * its own nodes and closes every node it opens before returning.
     */
    fun invoke(composer: W.o_2, changed: Int) {
        // These three values and the modifier below are read before the when, so they are fetched
        // on every call even by branches that never use them, such as the plain text branches.
        val horizontalAlignment = i0.b_2.n
        val contentAlignment = i0.b_2.a
        val modifier = i0.o_2.b
        // text is the same reference as label. Branch 9 null-checks it, and the fallback branch
        // assigns it to the image request.
        val text = label
        when (index) {
            1 -> {
                // Skip when the arguments are unchanged and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    // The mask 0xb keeps bits with values 1, 2 and 8 and drops the bit with value
                    // 4. For example, changed = 2 or 6 gives 2 and may skip, while changed = 3
                    // gives 3 and always draws.
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The chain is built from the innermost call outward: a dimension resource, then
                // 45f, then a single dimension in the third position of a_2.v, then the white
                // color with a shape, then the same shape value again. Changing the nesting order
                // changes the order in which these are applied.
                val chipModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.v(
                            androidx.compose.foundation.layout.d_2.q(
                                androidx.compose.foundation.layout.d_2.e(modifier, app.compose.support.K_2.C(2131165542, composer)), 45f
                            ),
                            0f, 0f, app.compose.support.K_2.C(2131165545, composer), 0f, 11
                        ),
                        FennoTroNeutralWhiteF1,
                        K.f_2.c(app.compose.support.K_2.C(2131165543, composer))
                    ),
                    K.f_2.c(app.compose.support.K_2.C(2131165543, composer))
                )
                // This box uses i0.b_2.e, whereas branches 7 and 8 pass contentAlignment
                // (i0.b_2.a) for their boxes.
                val boxPolicy = D.q_2.e(i0.b_2.e, false)
                val composerImpl = composer as W.s_2
                // P is read before the node is emitted. It is then compared with K() after the
                // node has been created or reused, to decide whether the key-hash setter runs.
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = c4.f_2.U(composer, chipModifier)
                val nodeFactory = G0.k_2.b
                // The result is computed once and reused for the column check below, because the
                // applier does not change between the two nodes.
                val hasApplier = composerImpl.a is W.f_2
                if (!hasApplier) {
                    U3.H_2.C()
                }
                // Emit the box node
                composerImpl.Z()
                // When O is true, a new node is created from nodeFactory. Otherwise i0() is called
                // on the existing one. The setters that follow run in both cases.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                // The setters run in a fixed order for every node in this file: measure policy,
                // locals, a conditional key hash, then the modifier.
                kotlin.jvm.internal.l_2.v(composer, boxPolicy, setMeasurePolicy)
                val setLocals = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composer, boxLocals, setLocals)
                val setKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                    n.x_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composer, boxModifier, setModifier)
                // The column takes the shared fill element as its modifier, so it gets no sizing
                // of its own from this branch.
                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                val columnPolicy = D.y_2.a(D.l_2.e, horizontalAlignment, composer, 54)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                // The column's modifier comes from fill, not from chipModifier. The chip styling
                // therefore stays on the outer box only.
                val columnModifier = c4.f_2.U(composer, fill)
                if (!hasApplier) {
                    U3.H_2.C()
                }
                // Emit the column node
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, columnPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    n.x_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, columnModifier, setModifier)
                val textColor = FennoTroBlack
                val fontWeight = T0.D_2.k
                val fontSize = g6.i_2.D(14)
                // The label is drawn at 14 sp with the T0.D_2.k weight in black. Both integer zero
                // arguments and the two trailing flag ints are passed unchanged to LabelText.
                ScreenComponents.LabelText(label, null, textColor, fontWeight, 0, fontSize, 0, composer, 224256, 66)
                // Two r(true) calls match the two Z() calls: the first closes the column and the
                // second closes the box, in reverse order of opening.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Branches 2 and 4 build the same style with the same arguments: 24 sp text, 32 sp
                // line height, weight 400, GFMFont and black. Any style change must be made in
                // both to keep them matching.
                val fontSize = g6.i_2.D(24)
                val lineHeight = g6.i_2.D(32)
                val fontFamily = GFMFont
                val fontWeight = T0.D_2(400)
                val textColor = FennoTroBlack
                // The letter spacing is 0L here, whereas branches 3 and 5 pass a 0.25 value and a
                // different trailing int.
                val style = O0.K_2(textColor, fontSize, fontWeight, fontFamily, 0L, null, 0, lineHeight, null, 16646104)
                // The style is the only customization. Every other parameter is passed as null,
                // zero or false, alongside the composer.
                T.k3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Branches 3 and 5 share this style: 14 sp text, 20 sp line height, weight 400,
                // light gray and 0.25 letter spacing.
                val fontSize = g6.i_2.D(14)
                val lineHeight = g6.i_2.D(20)
                val fontFamily = GFMFont
                val fontWeight = T0.D_2(400)
                val textColor = FennoTroLightGray
                val letterSpacing = g6.i_2.C(0.25)
                val style = O0.K_2(textColor, fontSize, fontWeight, fontFamily, letterSpacing, null, 0, lineHeight, null, 16645976)
                T.k3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // This is a duplicate of branch 2's styled text, with the same arguments.
                val fontSize = g6.i_2.D(24)
                val lineHeight = g6.i_2.D(32)
                val fontFamily = GFMFont
                val fontWeight = T0.D_2(400)
                val textColor = FennoTroBlack
                val style = O0.K_2(textColor, fontSize, fontWeight, fontFamily, 0L, null, 0, lineHeight, null, 16646104)
                T.k3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // This is a duplicate of branch 3's styled text, with the same arguments.
                val fontSize = g6.i_2.D(14)
                val lineHeight = g6.i_2.D(20)
                val fontFamily = GFMFont
                val fontWeight = T0.D_2(400)
                val textColor = FennoTroLightGray
                val letterSpacing = g6.i_2.C(0.25)
                val style = O0.K_2(textColor, fontSize, fontWeight, fontFamily, letterSpacing, null, 0, lineHeight, null, 16645976)
                T.k3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val textColor = FennoTroBlack
                val fontWeight = T0.D_2.h
                // The label is passed as BodyText's second parameter and the first is null. It is
                // drawn in black with the T0.D_2.h weight and the integer 5 in the sixth position.
                ScreenComponents.BodyText(null, label, textColor, 0, fontWeight, 5, false, composer, 24960, 73)
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The outer node here is a column. The box and the label below are its children,
                // in that order.
                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                val columnPolicy = D.y_2.a(D.l_2.e, horizontalAlignment, composer, 54)
                val composerImpl = composer as W.s_2
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = c4.f_2.U(composer, fill)
                val nodeFactory = G0.k_2.b
                val hasApplier = composerImpl.a is W.f_2
                if (!hasApplier) {
                    U3.H_2.C()
                }
                // Emit the column node
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(composer, columnPolicy, setMeasurePolicy)
                val setLocals = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composer, columnLocals, setLocals)
                val setKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    n.x_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composer, columnModifier, setModifier)
                // The photo box combines the white color with a shape taken from one dimension
                // resource, then applies a second dimension through a_2.r.
                val photoModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.f(
                        modifier,
                        FennoTroNeutralWhiteF1,
                        K.f_2.c(app.compose.support.K_2.C(2131166236, composer))
                    ),
                    app.compose.support.K_2.C(2131165545, composer)
                )
                // contentAlignment (i0.b_2.a) is given to the box policy, so its single icon child
                // is positioned by that alignment.
                val boxPolicy = D.q_2.e(contentAlignment, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = c4.f_2.U(composer, photoModifier)
                if (!hasApplier) {
                    U3.H_2.C()
                }
                // Emit the box node
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, boxPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                    n.x_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, boxModifier, setModifier)
                // The icon is drawn in light gray with the description "add photo". It is the only
                // content placed between the box's Z() and its r(true).
                T.R0_2.a(me.q_2.K(2131230850, composer, 0), "add photo", null, FennoTroLightGray, composer, 3128, 4)
                // This r(true) closes only the box. The BodyText that follows is emitted
                // afterwards, so it sits in the column below the box, not inside it.
                composerImpl.r(true)
                // The label gets a single padding value in the second position, taken from the
                // same dimension resource that the photo box uses.
                val labelModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0f, app.compose.support.K_2.C(2131165545, composer), 0f, 0f, 13)
                val labelColor = FennoTroLightGray
                ScreenComponents.BodyText(labelModifier, label, labelColor, 0, null, 0, false, composer, 384, 120)
                composerImpl.r(true)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The same 16f value serves as the row's end padding and as the argument to the
                // chip's K.f_2.c shape call.
                val endPadding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0f, 0f, endPadding, 0f, 11)
                // The row uses D.l_2.a and i0.b_2.j rather than the alignments prepared at the top
                // of the method.
                val rowPolicy = D.u0_2.b(D.l_2.a, i0.b_2.j, composer, 0)
                val composerImpl = composer as W.s_2
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = c4.f_2.U(composer, rowModifier)
                val nodeFactory = G0.k_2.b
                val hasApplier = composerImpl.a is W.f_2
                if (!hasApplier) {
                    U3.H_2.C()
                }
                // Emit the row node
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(composer, rowPolicy, setMeasurePolicy)
                val setLocals = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composer, rowLocals, setLocals)
                val setKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                    n.x_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composer, rowMaterialized, setModifier)
                // Starting from modifier and not rowModifier, the chip applies 0.5f through a_2.r
                // and then the white color with the 16f shape.
                val chipModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.r(modifier, 0.5f),
                    FennoTroNeutralWhiteF1,
                    K.f_2.c(endPadding)
                )
                val horizontalPadding = 8f
                // 8f goes in the first and third positions, giving equal padding on both sides,
                // while the second and fourth stay at 0f.
                val paddedChipModifier = androidx.compose.foundation.layout.a_2.v(chipModifier, horizontalPadding, 0f, horizontalPadding, 0f, 10)
                val boxPolicy = D.q_2.e(contentAlignment, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = c4.f_2.U(composer, paddedChipModifier)
                if (!hasApplier) {
                    U3.H_2.C()
                }
                // Emit the box node
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, boxPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                    n.x_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, boxModifier, setModifier)
                val typographyLocal = T.v3_2.a
                // The style is read from the composition local T.v3_2.a and cast to T.u3_2. The
                // value of that local must be of that type, or this cast throws.
                val style = (composerImpl.l(typographyLocal) as T.u3_2).g
                T.k3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                // Closes the box, then the row, matching the two Z() calls above.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // A null label emits nothing in this branch, so the slot stays empty instead of
                // showing text.
                if (text != null) {
                    // The 8f in the third position pads only one side of the text.
                    val textModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0f, 0f, 8f, 0f, 11)
                    val fontSize = g6.i_2.D(16)
                    val lineHeight = g6.i_2.D(24)
                    val fontFamily = GFMFont
                    val fontWeight = T0.D_2(400)
                    val textColor = FennoTroBlack
                    // This is the only text call that passes a modifier, and it uses a different
                    // first flag (48) and last flag (65532) from the style-only calls.
                    T.k3_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O0.K_2(textColor, fontSize, fontWeight, fontFamily, 0L, null, 0, lineHeight, null, 16646104), composer, 48, 0, 65532)
                }
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val textColor = FennoTroLightGray
                // Only the color is set. The other LabelText parameters are left as null or zero,
                // and the final flag is 106.
                ScreenComponents.LabelText(label, null, textColor, null, 0, 0L, 0, composer, 24960, 106)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val textColor = FennoTroLightGray
                val fontFamily = GFMFont
                val fontSize = g6.i_2.D(16)
                val fontWeight = T0.D_2(400)
                // Color, size, weight and family are passed as separate arguments, with the style
                // left null, so each value goes straight to the text call.
                T.k3_2.b(label, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962)
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val fontFamily = GFMFont
                val fontSize = g6.i_2.D(16)
                val textColor = FennoTroBlack
                val fontWeight = T0.D_2(500)
                // Z0.k_2(3) is passed in the tenth position, and that position is null in every
                // other text call in this file.
                val textAlign = Z0.k_2(3)
                T.k3_2.b(label, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130450)
            }
            13, 14, 15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Indexes 13, 14 and 15 give the same output: label with all defaults and no
                // style.
                T.k3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            else -> {
                // Any index without its own case ends up here, including 0 when this overload is
                // called directly and any value above 15.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The value 16f sizes both the loaded image and the icon.
                val size = 16f
                val imageModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, size), K.f_2.a),
                    FennoTroNeutralWhiteF1,
                    p0.P_2.a
                )
                val contentScale: E0.m_2 = E0.n_2.a
                val contextLocal = AndroidCompositionLocals_androidKt.b
                val composerImpl = composer as W.s_2
                // The context is read from the composition local and cast to Context before being
                // passed to t4.h_2.
                val context = composerImpl.l(contextLocal) as Context
                val request = t4.h_2(context)
                // label is set as the request's c field without a null check, and l gets a new
                // k4.E_2 on each call.
                request.c = text
                request.l = k4.E_2()
                // The built request, the 16f image modifier, a drawable resource and contentScale
                // are passed together with composerImpl.
                eb.b_2.e(request.a(), null, imageModifier, me.q_2.K(2131231214, composerImpl, 0), null, null, null, contentScale, composerImpl, 4152, 6, 64496)
                // The icon starts from modifier, not from the image modifier. It gets 40f in the
                // first padding position and the same 16f size.
                val iconModifier = androidx.compose.foundation.layout.d_2.m(
                    androidx.compose.foundation.layout.a_2.v(modifier, 40f, 0f, 0f, 0f, 14),
                    size
                )
                // The icon is drawn after the image and outside any box or row in this branch. The
                // placement of the two therefore depends on the caller's layout.
                T.R0_2.a(me.q_2.K(2131231039, composerImpl, 0), "Password Visibility Icon", iconModifier, 0L, composerImpl, 440, 8)
            }
        }
    }
}
