/*
 * Wraps a BottomSheetOption as a no-argument callback, so its onClick can be passed wherever a ()
 * -> Unit is expected.
 */
package app.ui2

import com.fennotro.dsm.widgets.BottomSheetOption

class ClickDelegate(
    private val option: BottomSheetOption,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        // Every mode makes the same option.onClick() call.
        when (this.mode) {
            0 -> this.option.onClick()
            else -> this.option.onClick()
        }
    }
}
