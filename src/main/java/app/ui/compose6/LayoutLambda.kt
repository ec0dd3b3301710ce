package app.ui.compose6

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Placement block shared by several layouts; [kind] selects how
 * [modifier] is placed at the origin.
 */
class LayoutLambda(
    val modifier : Placeable,  // reused field for any placeable arg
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
                0  -> modifier.place(0, 0)                  // place(placeable, x, y)
                1  -> modifier.place(0, 0)                  // place(placeable, x, y)
                2  -> modifier.place(0, 0)                  // place(placeable, x, y)
                3  -> modifier.place(0, 0)                  // place(placeable, x, y)
                4  -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                5  -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                // IntOffset.Zero gives the same position as (0, 0).
                6  -> modifier.placeRelative(IntOffset.Zero) // placeRelative(placeable, offset)
                7  -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                8  -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                9  -> modifier.place(0, 0)                  // place(placeable, x, y)
                10 -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                11 -> modifier.place(0, 0)                  // place(placeable, x, y)
                12 -> modifier.place(0, 0)                  // place(placeable, x, y)
                13 -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                14 -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                // The only kind that places the content on its own graphics layer.
                15 -> modifier.placeRelativeWithLayer(0, 0) // placeRelativeWithLayer
                16 -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                17 -> modifier.place(0, 0)                  // place(placeable, x, y)
                18 -> modifier.placeRelative(0, 0)          // placeRelative(placeable, x, y)
                else -> modifier.placeRelative(0, 0)        // placeRelative(placeable, x, y)
            }
        }
    }
}
