package app.popup

import kotlin.jvm.internal.Lambda
import kotlin.math.max

/** Fills the anchor positions of a sheet from the available height and the packed sheet size. */
class AnchorStateInitializer(val maxHeight: Float, val sheetSize: Long, val anchors: AnchorSpec) : Lambda<Unit>(1), (AnchorMap) -> Unit {

    override fun invoke(map: AnchorMap) {
        map.positions.put(AnchorState.Hidden, maxHeight)
        // The height sits in the lower 32 bits of the packed size.
        val sheetHeight = (sheetSize and 0xffffffffL).toInt()
        val sheetHeightPx = sheetHeight.toFloat()
        val positions = map.positions
        // The half-height stop exists only when the sheet is taller than half of maxHeight and
        // anchors.enabled is false.
        if (sheetHeightPx > maxHeight / 2 && !anchors.enabled) {
            positions.put(AnchorState.PartiallyExpanded, maxHeight / 2.0f)
        }
        // A zero height adds no Expanded stop. For example, maxHeight 800 and height 300 give 500,
        // and height 1000 gives 0.
        if (sheetHeight != 0) {
            positions.put(AnchorState.Expanded, max(0.0f, maxHeight - sheetHeightPx))
        }
    }
}
