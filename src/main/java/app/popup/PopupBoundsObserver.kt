/*
 * Reacts to new anchor coordinates by storing them, publishing the anchor's width and writing a
 * popup height. The height is computed from gravity, the visible window frame and the anchor's
 * bounds in the window.
 */
package app.popup

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.toComposeRect
import app.compose.support.ComposeHelpers
import app.ui.compose3.IntValue
import app.ui.compose3.IntValueImpl
import app.ui.compose3.ObservableValue
import app.ui.convert.SizeConversions
import app.ui.layout.NodeCoordinates
import kotlin.jvm.internal.Lambda

/** Stores new anchor coordinates, publishes the anchor width and recomputes the popup height. */
class PopupBoundsObserver(
    val gravity: Int,
    val view: View,
    val coordinatesState: ObservableValue<NodeCoordinates?>,
    val widthState: IntValue,
    val heightState: IntValue
) : Lambda<Unit>(1), (NodeCoordinates) -> Unit {

    override fun invoke(coordinates: NodeCoordinates) {
        // The coordinates are stored first because the bounds below are read back from this state.
        coordinatesState.value = coordinates
        // The width sits in the upper 32 bits of the packed size.
        val width = (coordinates.packedSize() shr 32).toInt()
        (widthState as IntValueImpl).setInt(width)
        val rootView = view.rootView
        val rect = Rect()
        // Android's visible display frame, which leaves out screen decorations, bounds the popup.
        rootView.getWindowVisibleDisplayFrame(rect)
        val windowBounds = rect.toComposeRect()
        val current = coordinatesState.value
        // A missing anchor counts as an empty rectangle at the origin.
        val anchorBounds = if (current == null) ComposeRect.Zero
        else ComposeHelpers.rectFromSizeOffsets(current.positionInWindow(0L), SizeConversions.toSize(current.packedSize()))
        val height = ComposePopupHelpers.computePopupPosition(gravity, windowBounds, anchorBounds)
        (heightState as IntValueImpl).setInt(height)
    }
}
