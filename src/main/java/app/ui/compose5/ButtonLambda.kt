/*
 * Callback that passes all ten stored button settings, the incoming composer and two flag ints to
 * ScreenComponents.ActionButton; the p2 value it receives is not used.
 */
package app.ui.compose5

import W.Composer
import app.ui.compose4.ScreenComponents
import fe.Function0
import fe.Function2
import i0.Modifier
import kotlin.jvm.internal.Lambda

class ButtonLambda(
    val text: String,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val isEnabled: Boolean,
    val isOutlined: Boolean,
    val elevation: Float,
    val backgroundColor: Long,
    val contentColor: Long,
    val disabledBackgroundColor: Long,
    val disabledContentColor: Long,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        // Setting the lowest bit before W.u_2.p turns changedFlags = 6 into 7, and 7 stays 7. The
        // result takes the place of changedFlags in the call, and defaultFlags is passed on
        // unchanged.
        val changedBits = W.u_2.p(changedFlags or 1)
        // Delegate to the composable helper function
        ScreenComponents.ActionButton(
            text,
            onClick,
            modifier,
            isEnabled,
            isOutlined,
            elevation,
            backgroundColor,
            contentColor,
            disabledBackgroundColor,
            disabledContentColor,
            p1,
            changedBits,
            defaultFlags
        )
    }

}
