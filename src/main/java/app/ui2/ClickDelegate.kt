package app.ui2

import com.fennotro.dsm.widgets.BottomSheetOption

class ClickDelegate(
    private val visitorId: BottomSheetOption,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        // Every mode makes the same visitorId.onClick() call.
        when (this.mode) {
            0 -> this.visitorId.onClick()
            else -> this.visitorId.onClick()
        }
    }
}
