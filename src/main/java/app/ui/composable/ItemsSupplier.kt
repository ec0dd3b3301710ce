/*
 * Produces a value from a Compose State on demand, with kind choosing how the state's current
 * value is cast or wrapped. Depending on kind, the result is an ActivityComponent, a
 * GridItemContent, an item provider returned by calling a stored function, a Boolean, an Offset,
 * or a filtered list of back stack entries.
 */
package app.ui.composable

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import app.ui.animation.AnimationDefaults
import app.ui.compose.LazyItemProvider
import app.ui.grid.GridItemContent
import kotlin.jvm.functions.Function0

class ItemsSupplier(
    val state: State<*>,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ActivityComponent(state.value as (Any?) -> Any?)
            1 -> GridItemContent(state.value as (Any?) -> Any?)
            2 -> {
                val item = state.value as Function0<*>
                item() as LazyItemProvider
            }
            3 -> state.value as Boolean
            4 -> state.value as Offset
            5 -> {
                // Touches the shared spec holder before reading the offset.
                val spec = AnimationDefaults.offsetSpec
                state.value as Offset
            }
            else -> {
                val value = state.value as List<*>
                val filtered = ArrayList<Any?>()
                for (item in value) {
                    // Keeps only entries whose destination's navigator is named "composable"; an
                    // empty list gives an empty result.
                    if ((item as NavBackStackEntry).destination.navigatorName == "composable") {
                        filtered.add(item)
                    }
                }
                filtered
            }
        }
    }
}
