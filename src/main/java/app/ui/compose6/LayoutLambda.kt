package app.ui.compose6

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Placement block shared by several layouts; [kind] selects how
 * [placeable] is placed at the origin.
 */
class LayoutLambda(
    val placeable : Placeable,
    val kind     : Int
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * Lets the placement block be passed wherever a PlacementScope lambda is expected.
     */
    override fun invoke(scope: Placeable.PlacementScope) = layout(scope)

    /**
     * Every kind places at the origin; only the call differs. The placeRelative variants mirror x
     * in right-to-left layouts, while place never mirrors. Kinds outside 0..18 fall back to
     * placeRelative.
     */
    fun layout(scope: Placeable.PlacementScope) {
        with(scope) {
            when (kind) {
                0  -> placeable.place(0, 0)                  // place(placeable, x, y)
                1  -> placeable.place(0, 0)                  // place(placeable, x, y)
                2  -> placeable.place(0, 0)                  // place(placeable, x, y)
                3  -> placeable.place(0, 0)                  // place(placeable, x, y)
                4  -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                5  -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                // IntOffset.Zero gives the same position as (0, 0).
                6  -> placeable.placeRelative(IntOffset.Zero) // placeRelative(placeable, offset)
                7  -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                8  -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                9  -> placeable.place(0, 0)                  // place(placeable, x, y)
                10 -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                11 -> placeable.place(0, 0)                  // place(placeable, x, y)
                12 -> placeable.place(0, 0)                  // place(placeable, x, y)
                13 -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                14 -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                // The only kind that places the content on its own graphics layer.
                15 -> placeable.placeRelativeWithLayer(0, 0) // placeRelativeWithLayer
                16 -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                17 -> placeable.place(0, 0)                  // place(placeable, x, y)
                18 -> placeable.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                else -> placeable.placeRelative(0, 0)        // placeRelative(placeable, x, y)
            }
        }
    }
}
