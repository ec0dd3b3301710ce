/*
 * Measures the wrapped element with the given constraints and reports its size as the layout size.
 * During lookahead, the reported size drops to zero when the selector rejects the transition's
 * target state.
 */
package app.ui.compose6

import androidx.compose.animation.core.Transition
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.events.model.ScreenHelpers

class OffsetMeasureLambda(
    private val selector: Function1<Any?, *>,
    private val stateHolder: Transition<*>
) : Function3<MeasureScope, Measurable, Constraints, Any> {

    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): Any {
        // The child is measured every time, even when a zero size is reported.
        val placeable = measurable.measure(constraints)

        // While looking ahead, a hidden target state measures to zero size.
        val packedSize = if (measureScope.isLookingAhead) {
            val value = stateHolder.targetState
            val isSelected = selector.invoke(value) as Boolean
            if (!isSelected) 0L else ScreenHelpers.packIntPair(placeable.width, placeable.height)
        } else {
            ScreenHelpers.packIntPair(placeable.width, placeable.height)
        }

        // The packed value holds width in the high 32 bits and height in the low 32; for example,
        // 100 by 40 unpacks to 100 and 40, and 0L gives 0 by 0.
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xFFFFFFFFL).toInt()
        val placementBlock = UninitializedMarker(placeable, 1)

        return measureScope.layout(width, height, emptyMap(), placementBlock)
    }

}
