/*
 * Writes a measured int into a shared SnapshotIntState when invoked with layout data. Variants 1
 * and 2 expect text layout data and store its line count. Every other variant expects placement
 * coordinates and stores the low 32 bits of the packed size. Variant 0 also adds offsetY of the
 * root offset.
 */
package app.mfa.ui

import E0.PlacementCoordinates
import O0.TextLayoutData
import W.MutableIntState
import W.SnapshotIntState
import o0.offsetY

class WidthMeasureCallback : (Any?) -> Unit {
    val variant: Int
    val widthState: MutableIntState

    /**
     * The second argument becomes variant, which selects the branch in invoke.
     */
    constructor(height: MutableIntState, position: Int) {
        this.variant = position
        this.widthState = height
    }

    fun updateWidthFromCoordinates(dimensions: PlacementCoordinates) {
        when (variant) {
            0 -> {
                // Offset in the root plus the lower 32 bits of the packed size
                val totalWidth =
                    offsetY(dimensions.toRootOffset(0L)).toInt() + (0xffffffffL and dimensions.packedSize()).toInt()
                (widthState as SnapshotIntState).intValue = totalWidth
            }
            else -> {
                // For example, a packed size of 0x0000006400000032 keeps 0x32, so the state
                // becomes 50.
                val totalWidth = (0xffffffffL and dimensions.packedSize()).toInt()
                (widthState as SnapshotIntState).intValue = totalWidth
            }
        }
    }

    fun updateWidthFromTextLayout(textLayoutResult: TextLayoutData) {
        val width = textLayoutResult.paragraph.lineCount
        (widthState as SnapshotIntState).intValue = width
    }

    override fun invoke(coords: Any?) {
        when (variant) {
            // An argument of the wrong type makes the cast throw.
            1, 2 -> updateWidthFromTextLayout(coords as TextLayoutData)
            else -> updateWidthFromCoordinates(coords as PlacementCoordinates)
        }
    }
}
