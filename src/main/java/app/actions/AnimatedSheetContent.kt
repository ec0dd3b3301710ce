/*
 * Draws one row inside an AnimatedVisibility: an icon from a drawable resource and a text label,
 * both tinted FennoTroGreen. invoke prepares the row's modifier, measure policy and node first. It
 * then emits the icon and the label. The class holds no state, so the companion can expose one
 * shared instance.
 */
package app.actions

import account.ui.sheets.AppUiComponents
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.popup.TypographyTheme
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroGreen


/**
 * Row shown inside the sheet's AnimatedVisibility: an icon followed by a formatted label.
 */
class AnimatedSheetContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val composer = p2
        // The row modifier is built from the bare Modifier with 1.0f. It is passed through
        // c4.f_2.U with the composer before it is stored on the node.
        val rowModifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
        val measurePolicy = D.u0_2.b(D.l_2.e, i0.b_2.k, composer, 54)
        val composerImpl = composer as W.s_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = c4.f_2.U(composer, rowModifier)
        val nodeFactory = G0.k_2.b
        // Row layout node: needs the expected applier, then creates a new node or reuses the current one
        if (composerImpl.a !is W.f_2<*>) {
            // If the applier is of any other type, U3.H_2.C() runs and a NullPointerException
            // follows, so neither the icon nor the label is emitted.
            U3.H_2.C()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        kotlin.jvm.internal.l_2.v(composer, measurePolicy, G0.k_2.f)
        kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
        val setKeyHash = G0.k_2.g
        // The key-hash setter runs for a freshly created node, or when the composer's current key
        // differs from the hash read before the node was started.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            n.x_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        kotlin.jvm.internal.l_2.v(composer, materializedModifier, G0.k_2.d)

        val iconModifier = androidx.compose.foundation.layout.d_2.m(Modifier, app.compose.support.K_2.C(2131165512, composer))
        val editIcon = AppUiComponents.painterResource(2131231108, composer)
        val tint = FennoTroGreen
        // The icon gets a null content description, and tint is the same value the label uses
        // below, so both always share one colour.
        T.R0_2.b(editIcon, null, iconModifier, tint, composer, 48, 0)

        val labelModifier = androidx.compose.foundation.layout.a_2.v(Modifier, app.compose.support.K_2.C(2131165545, composer), 0.0f, 0.0f, 0.0f, 14)
            .clearAndSetSemantics(SheetStateLambdas.clearSemantics as SemanticsPropertyReceiver.() -> Unit)
        // The resource string is used as a format pattern with the integer 3. A pattern with no
        // specifier ignores the extra argument, and one expecting a non-integer type throws at
        // this call.
        val label = String.format(c4.f_2.e0(2131952418, composer), 3)
        T.k3_2.b(label, labelModifier, tint, 14.sp, null, FontWeight.h, GFMFont, 0L, null, TextAlign(3), 24.sp, 0, false, 0, 0, null, null, composer, 199680, 6, 129424)
        composerImpl.r(true)
    }

    companion object {
        /**
         * Shared instance; since invoke reads nothing but its arguments, one object can serve
         * every composition.
         */
        val instance = AnimatedSheetContent()
    }
}
