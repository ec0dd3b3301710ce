/*
 * Reads a collapsing scroll state chosen by index. Index 0 tests whether the height offset is
 * below -10, and index 1 tests whether the collapsed fraction is under 0.7. Other indexes return a
 * TitleSpec: 16 sp with one line above 0.7, otherwise 24 sp with unlimited lines.
 */
package ui

import material.CollapsingScrollBehavior
import material.ScrollBehavior
import units.TextUnits

class ThresholdLambda(
    private val state: ScrollBehavior,
    private val index: Int
) : () -> Any? by {
    when (index) {
        0 -> (state as CollapsingScrollBehavior).scrollState.heightOffset.floatValue() < -10f
        1 -> (state as CollapsingScrollBehavior).scrollState.collapsedFraction() < 0.7f
        else -> (state as CollapsingScrollBehavior).let {
            // A fraction of exactly 0.7 yields the larger 24 sp spec.
            if (it.scrollState.collapsedFraction() > 0.7f)
                TitleSpec(TextUnits.sp(16), 1, 3)
            else
                TitleSpec(TextUnits.sp(24), Int.MAX_VALUE, 5)
        }
    }
}
