/*
 * Picks a popup's horizontal offset in the window from a bias alignment, clamped to stay a margin
 * inside the edges, and centres any popup too wide for that space; equality and hashing use both
 * fields.
 */
package app.popup

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class HorizontalAlignment(alignment: BiasAlignment.Horizontal) : HorizontalPopupPosition {
    val verticalAlignment: Alignment.Horizontal = alignment
    val containerMargin: Int = 0

    /**
     * Example: window 1000, popup 400, end alignment in Ltr gives 600, within 0..600; a 1200 popup
     * is centred at (1000 - 1200) / 2 = -100.
     */
    override fun position(anchorBounds: IntRect, windowSize: IntSize, sizes: Int, layoutDirection: LayoutDirection): Int {
        val totalSize = windowSize.width
        // The popup does not fit between the margins, so it is centred.
        if (sizes >= totalSize - containerMargin * 2) {
            return ((totalSize - sizes) / 2f).roundToInt()
        }
        // The early return keeps the coerceIn upper bound from dropping below the lower one.
        return verticalAlignment.align(sizes, totalSize, layoutDirection).coerceIn(containerMargin, totalSize - containerMargin - sizes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HorizontalAlignment) {
            return false
        }
        if (verticalAlignment != other.verticalAlignment) {
            return false
        }
        return containerMargin == other.containerMargin
    }

    override fun hashCode(): Int {
        return verticalAlignment.hashCode() * 31 + containerMargin.hashCode()
    }

    override fun toString(): String {
        return "Horizontal(alignment=$verticalAlignment, margin=$containerMargin)"
    }
}
