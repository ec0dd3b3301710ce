/*
 * Supplies a lazy list with its item count, keys, content types and per-item composition, mostly
 * by delegating to itemList and a key-to-index map. renderItem runs inside a restartable group. It
 * records whether index, key or this provider changed, and renders the item with state.pinnedItems
 * through a library call unless it can skip. When the group needs a restart, it registers a
 * ScreenLambda of kind 0 that repeats the same call. Equality and hash depend only on itemList.
 */
package app.ui.composable

import androidx.compose.runtime.Composer
import app.ui.compose.DefaultKeyIndexMap
import app.ui.compose.ItemKeyIndexMap
import app.ui.compose.LazyItemProvider

class ScreenItemProvider(
    val state: PanelTypography,
    val itemList: ActivityComponent,
    val itemScope: ListItemScope,
    intervals: DefaultKeyIndexMap
) : LazyItemProvider {

    val intervals: ItemKeyIndexMap = intervals

    override val itemCount: Int
        get() = itemList.intervals().size

    /**
     * Falls back to itemList's own key when the map has none for this index.
     */
    override fun getKey(index: Int): Any? = intervals.getKey(index) ?: itemList.getKey(index)

    override fun getIndexOf(key: Any?): Int = intervals.getIndexOf(key)

    override fun getContentType(index: Int): Any? = itemList.getContentType(index)

    override fun renderItem(index: Int, keyValue: Any?, composer: Composer, changed: Int) {
        val currentComposer = composer
        currentComposer.startRestartGroup(-462424778)
        // Changed bits: index (6), key (48) and this provider (384); skip when nothing changed.
        var changedFlags = changed
        // Each argument takes two bits: 4, 32 or 256 means changed and 2, 16 or 128 means
        // unchanged. The composer is asked only when the caller left that pair zero.
        if ((changed and 6) == 0) {
            changedFlags =
                changed or (if (currentComposer.changed(index)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            changedFlags =
                changedFlags or (if (currentComposer.changed(keyValue)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            val valueChanged = currentComposer.changed(this@ScreenItemProvider)
            changedFlags =
                changedFlags or if (valueChanged) 256 else 128
        }
        // Masking with 147 keeps the three unchanged bits plus bit 1, and 146 means all three are
        // unchanged. The group is skipped only then, and only if the composer allows skipping.
        if ((changedFlags and 147) != 146 || !currentComposer.skipping) {
            // The flag expression swaps slots to match argument order. Key bit 32 shifted right by
            // 3 becomes 4 for the first argument, index bit 4 shifted left by 3 becomes 32 for the
            // second, and 3072 is always set.
            androidx.compose.foundation.lazy.layout.a_2.b(
                keyValue,
                index,
                state.pinnedItems,
                e0.d_2.c(-824725566, ItemRenderer(this, index), currentComposer),
                currentComposer,
                changedFlags shr 3 and 14 or 3072 or (changedFlags shl 3 and 112)
            )
        } else {
            currentComposer.skipToGroupEnd()
        }
        val scopeUpdate = currentComposer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(ScreenLambda(this, index, keyValue, changed, 0))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenItemProvider) {
            return false
        }
        return itemList == other.itemList
    }

    override fun hashCode(): Int = itemList.hashCode()
}
