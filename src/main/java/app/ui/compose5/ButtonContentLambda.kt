/*
 * Draws a button's inner content from a row scope, a composer and an int of flags. It calls P() on
 * the composer, or shows ScreenComponents.bouncingDots in FennoTroGreen while showIcon is set, or
 * else shows label as ScreenComponents.Text in one of two stored colours. Each drawing branch
 * wraps its content between V() with its own constant key and r(false) on the same composer.
 */
package app.ui.compose5

import D.RowScope
import W.Composer
import W.ComposerImpl
import app.ui.compose4.ScreenComponents
import fe.Function3
import kotlin.jvm.internal.Lambda
import com.fennotro.dsm.theme.FennoTroGreen

class ButtonContentLambda(
    val showIcon: Boolean,
    val useAltColor: Boolean,
    val colorEnabled: Long,
    val colorDisabled: Long,
    val label: String
) : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        p: RowScope,
        p1: Composer,
        p2: Int
    ): Unit {
        val isEnabled = useAltColor
        // колір тексту залежить від useAltColor
        val targetColor = if (isEnabled) colorEnabled else colorDisabled
        // пропускаємо, якщо композиція не змінилася
        if ((p2 and 81) == 16 && (p1 as ComposerImpl).A()) {
            p1.P()
        } else if (showIcon) {
            val iconComposer = p1 as ComposerImpl
            iconComposer.V(1917032044)
            ScreenComponents.bouncingDots(
                null,
                FennoTroGreen,
                iconComposer,
                48,
                1
            )
            iconComposer.r(false)
        } else {
            val textComposer = p1 as ComposerImpl
            textComposer.V(1916713612)
            ScreenComponents.Text(
                null,
                label,
                targetColor,
                1,
                T0.D_2.k,
                3,
                true,
                textComposer,
                1600512,
                1
            )
            textComposer.r(false)
        }
    }
}
