/*
 * Draws one profile list entry in one of two layouts, chosen by kind at construction. Kind 0 emits
 * a row holding an icon box, a content-type icon, a weighted label and a switch. The switch's
 * change callback is reused from composer.K() unless onCheckedChange changed. Kind 1 wraps
 * manage-screen data, a context, a label, a subtitle and a callback in a ManageItemContent, shows
 * it inside a Section and follows it with a bottom spacer. The untyped fields primary, type and
 * state carry different objects per kind, and invoke casts them back, so each kind must be built
 * through its matching constructor.
 */
package app.profile.ui

import account.profile.ProfileContentComposables
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.editor.StateCallback
import com.fennotro.data.model.ManageScreenData
import com.fennotro.network.model.profiles.ProfileContentType
import manage.ManageItemContent
import profilecards.ProfileCardComposables
import section.SectionComposables
import spacing.SpacingComposables
import text.TextComposables
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4

/**
 * kind selects the branch in invoke. contentId holds the shown id for kind 0 and the title for
 * kind 1.
 */
class ProfileCardLambda private constructor(
    private val kind: Int,
    private val contentId: String,
    private val label: String,
    private val onClick: Function1<*, *>,
    private val primary: Any?,
    private val type: Any?,
    private val state: Any?,
) : Function3<Any?, W.o_2, Int, Unit> {

    /**
     * Kind 0: modifier goes to primary and becomes the icon box modifier, type goes to type, and
     * checked goes to state. contentId is later handed to the content-type icon.
     */
    constructor(
        modifier: i0.r_2,
        contentId: String,
        type: ProfileContentType,
        label: String,
        checked: W.n0_2,
        onCheckedChange: Function1<*, *>,
    ) : this(0, contentId, label, onCheckedChange, modifier, type, checked)

    /**
     * Kind 1: title is stored in contentId and passed to Section, data goes in primary, context
     * goes in type, and subtitle, which may be null, goes in state.
     */
    constructor(
        title: String,
        data: ManageScreenData,
        context: Context,
        label: String,
        subtitle: String?,
        onClick: Function1<*, *>,
    ) : this(1, title, label, onClick, data, context, subtitle)

    override fun invoke(p1: Any?, p2: W.o_2, p3: Int) {
        when (kind) {
            0 -> {
                // 0x51 keeps bits 1, 16 and 64, so the test holds only when bit 16 is set and the
                // other two are clear. For example, p3 = 18 gives 18 and 0x51 = 16. Then, if A()
                // returns true, P() is called and nothing is emitted.
                if ((p3 and 0x51) == 16) {
                    val composer = p2 as W.s_2
                    if (composer.A()) {
                        composer.P()
                        return
                    }
                }
                val companion = i0.o_2.b
                val rowModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f),
                    0.0f,
                    app.compose.support.K_2.C(2131165543, p2),
                    1,
                )
                val verticalAlignment = i0.b_2.k
                val boxModifier = primary as i0.r_2
                val contentType = type as ProfileContentType
                val checked = state as W.n0_2
                // The row policy combines D.l_2.a with the vertical alignment read just above,
                // passing 48 as the last argument.
                val rowPolicy = D.u0_2.b(D.l_2.a, verticalAlignment, p2, 48)
                val composer = p2 as W.s_2

                // Row node holding the icon box, the content type, the label and the switch
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = c4.f_2.U(p2, rowModifier)
                val factory = G0.k_2.b
                // hasApplier is computed once and checked again for the box node. When composer.a
                // is not a W.f_2, U3.H_2.C() runs and, if it returns, a NullPointerException is
                // thrown.
                val hasApplier = composer.a is W.f_2
                if (!hasApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                // The row and the box each go through the same sequence: Z(), then m(factory) when
                // O is true or i0() otherwise, then the measure-policy, locals, key-hash and
                // modifier setters, in that order.
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(p2, rowPolicy, setMeasurePolicy)
                val setLocals = G0.k_2.e
                kotlin.jvm.internal.l_2.v(p2, rowLocals, setLocals)
                val setKeyHash = G0.k_2.g
                // The key-hash setter runs only when O is true or K() differs from the P value
                // read before this node's sequence began.
                if (composer.O || composer.K() != rowKeyHash) {
                    n.x_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(p2, rowMaterialized, setModifier)

                // Box node around the icon
                val boxPolicy = D.q_2.e(i0.b_2.e, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = c4.f_2.U(p2, boxModifier)
                if (!hasApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                kotlin.jvm.internal.l_2.v(p2, boxPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(p2, boxLocals, setLocals)
                if (composer.O || composer.K() != boxKeyHash) {
                    n.x_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(p2, boxMaterialized, setModifier)
                val iconModifier = androidx.compose.foundation.layout.a_2.v(
                    companion,
                    app.compose.support.K_2.C(2131165543, p2),
                    0.0f,
                    app.compose.support.K_2.C(2131165546, p2),
                    0.0f,
                    10,
                )
                val painter = ProfileCardComposables.painterResource(2131231100, p2)
                val description = c4.f_2.e0(2131952401, p2)
                val accent = FennoTroGreen
                T.R0_2.b(painter, description, iconModifier, accent, p2, 0, 0)
                // This is one of two r(true) calls, matching the two Z() calls. This one ends the
                // box sequence, so the type icon, label and switch that follow are emitted after
                // it.
                composer.r(true)

                val typeModifier = androidx.compose.foundation.layout.d_2.m(companion, app.compose.support.K_2.C(2131166221, p2))
                // The content-type icon receives contentId and the ProfileContentType cast from
                // type.
                ProfileContentComposables.contentTypeIcon(contentId, contentType, typeModifier, p2, 0, 0)

                // With the literal 1.0 the require passes and coerceAtMost leaves the weight at
                // 1.0, so LayoutWeightElement with fill true gives the label the row's leftover
                // width.
                require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                val labelModifier = androidx.compose.foundation.layout.a_2.t(
                    LayoutWeightElement(weight, true),
                    app.compose.support.K_2.C(2131165543, p2),
                    0.0f,
                    2,
                )
                val labelColor = FennoTroLightGray
                val fontWeight = T0.D_2.k
                TextComposables.LabelText(labelModifier, label, labelColor, 1, fontWeight, 5, false, p2, 27648, 64)

                val switchModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.q(companion, 54.0f),
                        32.0f,
                    ),
                    0.0f,
                    0.0f,
                    app.compose.support.K_2.C(2131165543, p2),
                    0.0f,
                    11,
                )
                // checked.value must hold a Boolean; any other value throws ClassCastException
                // here.
                val isChecked = checked.value as Boolean
                val thumb = FennoTroGreen
                val track = FennoTroNeutral4
                val switchColors = T.d1_2.i(thumb, track, track, accent, thumb, accent, p2, 65416)
                // The V(-1855729919) group, closed by r(false), caches the switch callback.
                // StateCallback(checked, callback, 2) is built and stored with f0 when g(callback)
                // reports a change or K() returns W.n_2.a. Otherwise the stored instance is
                // reused.
                composer.V(-1855729919)
                val callback = onClick
                val callbackChanged = composer.g(callback)
                var remembered = composer.K()
                if (callbackChanged || remembered === W.n_2.a) {
                    remembered = StateCallback(checked, callback, 2)
                    composer.f0(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                composer.r(false)
                T.Q2_2.a(isChecked, onCheckedChange, switchModifier, null, false, switchColors, null, p2, 0, 88)
                // The second r(true) ends the row sequence begun by the first Z().
                composer.r(true)
            }
            else -> {
                // Same 0x51 mask test as kind 0: p3 = 16 or 18 reaches the A() check, while p3 =
                // 17 does not.
                if ((p3 and 0x51) == 16) {
                    val composer = p2 as W.s_2
                    if (composer.A()) {
                        composer.P()
                        return
                    }
                }
                // These casts assume the kind 1 constructor: primary is ManageScreenData, type is
                // Context, and state is a nullable String.
                val info = primary as ManageScreenData
                val context = type as Context
                val subtitle = state as String?
                val callback = onClick
                val text = label
                val content = ManageItemContent(info, context, text, subtitle, callback)
                // Section gets contentId, which for this kind holds the title, together with the
                // built content. BottomSpacer is emitted after it on every call of this branch.
                SectionComposables.Section(0, p2, contentId, content)
                SpacingComposables.BottomSpacer(p2, 0)
            }
        }
    }
}
