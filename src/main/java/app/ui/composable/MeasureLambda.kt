/*
 * Turns a requested width and height into a final layout size, then hands placement to the scope
 * held by layoutState. Every kind runs the same steps: it adds offsetX or offsetY to the size,
 * passes that with constraints through LazyLayoutMeasureUtils, and calls layout with an empty map.
 * layoutState must be a LazyMeasureScopeImpl, or the cast throws.
 */
package app.ui.composable

import androidx.compose.ui.layout.MeasureResult
import app.ui.compose.LazyLayoutMeasureUtils
import app.ui.compose.LazyMeasureScope
import app.ui.compose.LazyMeasureScopeImpl
import kotlin.jvm.functions.Function3

class MeasureLambda(
    val layoutState: LazyMeasureScope,
    val constraints: Long,
    val offsetX: Int,
    val offsetY: Int,
    val kind: Int
) : Function3<Int, Int, (Any?) -> Any?, MeasureResult> {

    override fun invoke(width: Int, height: Int, content: (Any?) -> Any?): MeasureResult {
        return when (kind) {
            0 -> {
                // The offset is added before the constraints are applied, so width 100 with
                // offsetX 16 passes 116.
                val offsetXValue = LazyLayoutMeasureUtils.offsetX(width + offsetX, constraints)
                val offsetYValue = LazyLayoutMeasureUtils.offsetY(height + offsetY, constraints)
                (layoutState as LazyMeasureScopeImpl).scope.layout(offsetXValue, offsetYValue, emptyMap(), content)
            }
            1 -> {
                val offsetXValue = LazyLayoutMeasureUtils.offsetX(width + offsetX, constraints)
                val offsetYValue = LazyLayoutMeasureUtils.offsetY(height + offsetY, constraints)
                (layoutState as LazyMeasureScopeImpl).scope.layout(offsetXValue, offsetYValue, emptyMap(), content)
            }
            else -> {
                val offsetXValue = LazyLayoutMeasureUtils.offsetX(width + offsetX, constraints)
                val offsetYValue = LazyLayoutMeasureUtils.offsetY(height + offsetY, constraints)
                (layoutState as LazyMeasureScopeImpl).scope.layout(offsetXValue, offsetYValue, emptyMap(), content)
            }
        }
    }
}
