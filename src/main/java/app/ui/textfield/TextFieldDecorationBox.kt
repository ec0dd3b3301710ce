/*
 * Keeps the arguments of one TextFieldLayout call so a composer can run it again as a composable
 * lambda. Five slot parameters are nullable and are passed on without checks.
 */
package app.ui.textfield

import D.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import i0.r_2

// Restarts the composition of TextFieldLayout with the captured arguments
class TextFieldDecorationBox(
    val modifier: r_2,
    val textField: Function2<Composer, Int, Unit>,
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>?,
    val leading: Function2<Composer, Int, Unit>?,
    val trailing: Function2<Composer, Int, Unit>?,
    val singleLine: Boolean,
    val animationProgress: Float,
    val container: Function2<Composer, Int, Unit>,
    val supporting: Function2<Composer, Int, Unit>?,
    val paddingValues: p0_2,
    val changedFlags: Int,
    val changedFlags1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set only on the first mask. The second mask is updated as it was
        // stored.
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        val updatedChanged1 = updateChangedFlags(changedFlags1)
        // The order is the same as TextFieldLayout's parameters: the composer follows
        // paddingValues, then come the two masks.
        TextFieldLayout(
            modifier, textField, label, placeholder, leading, trailing, singleLine, animationProgress, container,
            supporting, paddingValues, composer, updatedChanged, updatedChanged1
        )
    }
}
