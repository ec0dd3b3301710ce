/*
 * Holds two no-argument actions selected by kind. Kind 0 repeats the popup height calculation of
 * PopupBoundsObserver from the coordinates already held in state, without storing new ones or
 * publishing a width. Kind 1 launches the donor-information coroutine on a task scope.
 */
package app.popup

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.toComposeRect
import app.compose.support.ComposeHelpers
import app.compose.support.TaskScope
import app.countrycode.ui.CoroutineLauncher
import app.donation.ui.DonationActionCoroutine
import app.donation.DonationActions
import app.ui.compose3.IntValue
import app.ui.compose3.IntValueImpl
import app.ui.compose3.ObservableValue
import app.ui.convert.SizeConversions
import app.ui.layout.NodeCoordinates
import com.fennotro.data.model.DonationsDonorInformation
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument lambda. Kind 0 recomputes the popup height from the visible window frame
 * and the anchor coordinates; kind 1 launches the donor-information task.
 */
class PopupPositionLambda : Lambda<Unit>, () -> Unit {
    /**
     * Set only by the constructors: 0 for the popup one and 1 for the donor one.
     */
    val kind: Int

    /**
     * The View whose root window frame is measured for kind 0, or the TaskScope to launch on for
     * kind 1.
     */
    val subject: Any?

    val mode: Int

    /**
     * Coordinates state for kind 0 and donor information for kind 1. receiver likewise holds the
     * height state or the donation actions.
     */
    val payload: Any?

    val receiver: Any?

    constructor(view: View, mode: Int, coordinatesState: ObservableValue<NodeCoordinates?>, heightState: IntValue) : super(0) {
        // mode carries the popup gravity passed to computePopupPosition.
        kind = 0
        subject = view
        this.mode = mode
        payload = coordinatesState
        receiver = heightState
    }

    constructor(scope: TaskScope, information: DonationsDonorInformation?, actions: DonationActions?, mode: Int) : super(0) {
        kind = 1
        subject = scope
        payload = information
        receiver = actions
        this.mode = mode
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val heightState = receiver as IntValue
                val rootView = (subject as View).rootView
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val windowBounds = rect.toComposeRect()
                val coordinates = (payload as ObservableValue<NodeCoordinates?>).value
                // Reads the state's current value, so a null anchor yields a zero rectangle and
                // still produces a height.
                val height = ComposePopupHelpers.computePopupPosition(
                    mode,
                    windowBounds,
                    if (coordinates == null) ComposeRect.Zero
                    else ComposeHelpers.rectFromSizeOffsets(coordinates.positionInWindow(0L), SizeConversions.toSize(coordinates.packedSize()))
                )
                (heightState as IntValueImpl).setInt(height)
            }
            else -> {
                // Information, actions and mode travel into the coroutine object, and the null and
                // 3 arguments are passed through as given.
                CoroutineLauncher.launch(
                    subject as TaskScope,
                    null,
                    null,
                    DonationActionCoroutine(payload as DonationsDonorInformation?, receiver as DonationActions?, mode, null),
                    3
                )
            }
        }
    }
}
