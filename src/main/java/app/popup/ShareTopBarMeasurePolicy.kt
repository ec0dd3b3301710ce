/*
 * Measures a top bar from three children found by layoutId "navigationIcon", "actionIcons" and
 * "title", and places them in one row. The navigation icon goes at the start, the title right
 * after it, and the actions flush against the end. The title is measured last because its width
 * limit is whatever the two icons leave. The bar's height comes from titleStart, not from any
 * child.
 */
package app.popup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/** Custom MeasurePolicy for Topbar that controls position of title */
class ShareTopBarMeasurePolicy(
   private val titleStart: Float,
   private val horizontalAlignment: Arrangement.Horizontal,
   private val verticalAlignment: Arrangement.Vertical,
   private val titleSpacing: Int,
) : MeasurePolicy {
   override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints
   ): MeasureResult {

      // first throws NoSuchElementException when no child has the id, so all three ids must be
      // present. Setting minWidth to 0 lets an icon be narrower than the bar's minimum width.
      val navigationIconPlaceable =
         measurables.first { it.layoutId == "navigationIcon" }.measure(
            constraints.copy(minWidth = 0)
         )

      val actionIconsPlaceable =
         measurables.first { it.layoutId == "actionIcons" }.measure(
            constraints.copy(minWidth = 0)
         )

      // When the width is unbounded, nothing is subtracted. Otherwise, for example, maxWidth 360
      // with icons of 48 and 96 leaves 216 for the title, and the result is clamped at 0 when the
      // icons alone overflow.
      val maxTitleWidth = if (constraints.maxWidth == Constraints.Infinity) {
         constraints.maxWidth
      } else {
         (constraints.maxWidth - navigationIconPlaceable.width - actionIconsPlaceable.width)
            .coerceAtLeast(0)
      }

      val titlePlaceable =
         measurables.first { it.layoutId == "title" }.measure(
            constraints.copy(
               minWidth = 0,
               maxWidth = maxTitleWidth
            )
         )

      // The title's first baseline, when it has one, becomes its y offset; a title without a
      // baseline sits at y 0.
      val titleVerticalAlign =
         if (titlePlaceable[FirstBaseline] != AlignmentLine.Unspecified) {
            titlePlaceable[FirstBaseline]
         } else 0

      // The layout height is taken from the given value, or 0 when it is unspecified
      val layoutHeight = if(titleStart.isNaN()) 0 else titleStart.roundToInt()

      // The bar always takes maxWidth, which gives the end position the actions are aligned
      // against.
      val layoutWidth = constraints.maxWidth
      return layout(layoutWidth, layoutHeight) {
         placeNavigationIcon(navigationIconPlaceable)
         placeTitle(titlePlaceable, titleVerticalAlign, navigationIconPlaceable.width)
         placeActions(actionIconsPlaceable, layoutWidth)
      }
   }

   private fun Placeable.PlacementScope.placeNavigationIcon(
      navigationIconPlaceable: Placeable,
   ) {
      navigationIconPlaceable.placeRelative(0, 0)
   }

   private fun Placeable.PlacementScope.placeTitle(
      titlePlaceable: Placeable,
      titleVerticalAlign: Int?,
      titleStart: Int
   ) {
      titlePlaceable.placeRelative(titleStart, titleVerticalAlign ?: 0)
   }

   private fun Placeable.PlacementScope.placeActions(
      actionsPlaceable: Placeable,
      constraintWidth: Int,
   ) {
      // The actions' x is the bar width minus their own width, so their end edge meets the bar's
      // end; placeRelative mirrors this in right-to-left layouts.
      actionsPlaceable.placeRelative(constraintWidth - actionsPlaceable.width, 0)
   }
}
