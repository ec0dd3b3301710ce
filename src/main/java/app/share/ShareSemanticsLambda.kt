/*
 * A single-argument callback whose behaviour depends on variant. Variants 0 and 1 do nothing and
 * return Unit, variant 2 adds eight items to a LazyGridScope receiver, and any other variant
 * returns null. The companion keeps one shared instance per variant.
 */
package app.share

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal class ShareSemanticsLambda(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (variant) {
            // Semantics blocks that add no properties
            0, 1 -> {}
            2 -> (receiver as LazyGridScope).items(count = 8, itemContent = ShareGridItems.itemContent)
            else -> return null
        }
        return Unit
    }

    companion object {
        @JvmField
        val EMPTY_SEMANTICS = ShareSemanticsLambda(0)

        @JvmField
        val EMPTY_SEMANTICS_SECONDARY = ShareSemanticsLambda(1)

        @JvmField
        val GRID_ITEMS = ShareSemanticsLambda(2)

        @JvmField
        val NO_RESULT = ShareSemanticsLambda(3)
    }
}
