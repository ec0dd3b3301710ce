/*
 * Holds the sixteen captured arguments of one composable call and replays that call when Compose
 * restarts the group. It forwards the first thirteen with the composer to a single function. count
 * is converted with bit 1 set, size is converted as it is, extra2 passes through unchanged, and
 * the incoming changed value is ignored.
 */
package app.ui.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ScreenWrapperLambda(
    val modifier: Modifier,
    val state: PanelTypography,
    val padding: PaddingValues,
    val enabled: Boolean,
    val checked: Boolean,
    val spec: A.g0_2,
    val flag: Boolean,
    val index: Int,
    val colors: i0.c_2,
    val shape: D.h_2,
    val typography: i0.d_2,
    val extra: D.f_2,
    val onClick: (Any?) -> Unit,
    val count: Int,
    val size: Int,
    val extra2: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val p = updateChangedFlags(count or 1)
        val p1 = updateChangedFlags(size)
        val r1 = extra
        val s = onClick
        kotlin.jvm.internal.l_2.e(modifier, state, padding, enabled, checked, spec, flag, index, colors, shape, typography, r1, s, composer, p, p1, extra2)
    }
}
