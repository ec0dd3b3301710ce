/*
 * Serves two Compose lambdas, and the constructor chosen sets id. Only o2 is read, as the
 * composer. Id 0 builds a selectable modifier. Id 1 picks a field color from enabled, selected and
 * bottom-sheet state.
 */
package app.ui

import C.l_2
import C.m_2
import M0.g_2
import T.R2_2
import W.r1_2
import W.s_2
import account.ui.sheets.AppUiComponents
import androidx.compose.foundation.d_2
import androidx.compose.foundation.selection.b_2
import i0.o_2
import p0.w_2
import app.compose.support.K_2
import app.ui.compose6.x_2
import app.ui3.j0_2
import app.ui3.p0_2

class SelectableLambda : Function3<Any?, Any?, Any?, Any?> {

    private val id: Int
    private val enabled: Boolean
    private val selected: Boolean
    private val payload: Any?
    private val extra: Any?

    constructor(extra: l_2, payload: R2_2, enabled: Boolean, selected: Boolean) {
        // Id 1 selects the color branch, so payload must be an R2_2 and extra an l_2.
        id = 1
        this.payload = payload
        this.enabled = enabled
        this.selected = selected
        this.extra = extra
    }

    constructor(enabled: Boolean, selected: Boolean, payload: g_2, extra: Function0<Unit>) {
        // Id 0 selects the modifier branch, where payload is passed as g_2 and extra as the click
        // callback.
        id = 0
        this.enabled = enabled
        this.selected = selected
        this.payload = payload
        this.extra = extra
    }

    override operator fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (id) {
            0 -> {
                val composer: s_2 = o2 as s_2
                composer.V(-2124609672)
                val indication: j0_2? = composer.l(d_2.a) as j0_2?
                val mutableInteractionSource: m_2?
                if (indication is p0_2) {
                    // When the indication is a p0_2, no interaction source is remembered and null
                    // is passed on.
                    composer.V(-1412264498)
                    composer.r(false)
                    mutableInteractionSource = null
                } else {
                    composer.V(-1412156525)
                    val remembered = composer.K()
                    // The remembered slot is reused unless it holds W.n_2.a, in which case x_2.i
                    // supplies the source.
                    mutableInteractionSource = (if (remembered === W.n_2.a) x_2.i(composer) else remembered) as m_2?
                    composer.r(false)
                }
                @Suppress("UNCHECKED_CAST")
                val modifier = b_2.a(o_2.b, enabled, mutableInteractionSource, indication, selected, payload as g_2?, extra as Function0<Unit>)
                composer.r(false)
                return modifier
            }
            else -> {
                val composer: s_2 = o2 as s_2
                composer.W(-502832279)
                val fieldColors: R2_2 = payload as R2_2
                val interactionSource: l_2 = extra as l_2
                composer.W(1167161306)
                val bottomSheetVisible: r1_2 = AppUiComponents.rememberShowBottomSheet(interactionSource, composer, 0)
                // Disabled gives z whatever the selection; enabled and selected gives A; otherwise
                // the bottom-sheet state chooses. Example: enabled, not selected, sheet true gives
                // x_3.
                val color: Long = if (!enabled) {
                    fieldColors.z
                } else {
                    if (selected) {
                        fieldColors.A
                    } else {
                        if (bottomSheetVisible.value as Boolean) fieldColors.x_3 else fieldColors.y
                    }
                }
                val observable: r1_2 = K_2.j0(w_2(color), composer)
                composer.r(false)
                val colorValue: Long = (observable.value as w_2).a
                composer.r(false)
                return w_2(colorValue)
            }
        }
    }
}
