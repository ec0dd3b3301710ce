/*
 * Implements a one-argument callback that does one of two jobs, chosen by caseIndex at
 * construction. The first job places measured children inside a container. The second writes item
 * keys for an index window into a key map and a key array. The constructor used fixes caseIndex
 * and what thirdArg and fourthArg hold, and invoke casts both its argument and those fields for
 * its case. So a callback must only be invoked with the argument kind its constructor implies. The
 * two Int fields are the container width and height for placement, or the first and last index of
 * the window for keys.
 */
package app.ui.compose6

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import keymaps.IntKeyMap
import lazykeys.DefaultKey
import lazykeys.IntervalEntry
import lazykeys.KeyIndexSnapshot
import lazykeys.KeyedInterval

class PlacementLambda2 : Function1<Any?, Unit> {
    /**
     * 0 when built from placeables, 1 when built from the key map and snapshot; any value other
     * than 0 takes the key-writing path.
     */
    val caseIndex: Int
    val intArgOne: Int
    val intArgTwo: Int
    /**
     * thirdArg and fourthArg hold the placeables and measure policy in case 0, and the key map and
     * key snapshot in case 1.
     */
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(
        intArgOne: Int,
        intArgTwo: Int,
        keyMap: IntKeyMap,
        keyIndexMap: KeyIndexSnapshot,
    ) : super() {
        this.caseIndex = 1
        this.intArgOne = intArgOne
        this.intArgTwo = intArgTwo
        this.thirdArg = keyMap
        this.fourthArg = keyIndexMap
    }

    constructor(
        placeables: Array<Placeable?>,
        measurePolicy: ContentMeasurePolicy,
        intArgOne: Int,
        intArgTwo: Int,
    ) : super() {
        this.caseIndex = 0
        this.thirdArg = placeables
        this.fourthArg = measurePolicy
        this.intArgOne = intArgOne
        this.intArgTwo = intArgTwo
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?) {
        when (caseIndex) {
            0x0 -> {
                // Case 0 runs as a placement block, so the argument must be a
                // Placeable.PlacementScope; place is only callable inside that scope, hence the
                // with block below.
                val placementScope =
                    scopeArg as Placeable.PlacementScope

                val placeables =
                    thirdArg as Array<Placeable?>

                val input =
                    fourthArg as ContentMeasurePolicy

                for (placeable in placeables) {
                    // Null slots are skipped, so the array may contain gaps.
                    if (placeable == null) continue

                    val parent =
                        input.rootScope

                    val maxSize =
                        IntSize(
                            placeable.width,
                            placeable.height
                        )

                    // The container size is the same for every child, so only the child's own size
                    // changes its offset; with a centred alignment, a 40x20 child in a 100x50
                    // container lands at (30, 15).
                    val containerSize =
                        IntSize(
                            intArgOne,
                            intArgTwo
                        )

                    // Offset of the child inside the container, left to right.
                    val offset =
                        parent
                            .contentAlignment
                            .align(
                                maxSize,
                                containerSize,
                                LayoutDirection.Ltr
                            )

                    with(placementScope) {
                        placeable.place(
                            offset.x,
                            offset.y
                        )
                    }
                }

                return
            }

            else -> {
                val result =
                    scopeArg as IntervalEntry

                val lazyLayoutKey =
                    result.value as KeyedInterval

                val key =
                    lazyLayoutKey.key

                // The written range is the overlap of the window [intArgOne, intArgTwo] with this
                // interval's indices [startIndex, startIndex + size - 1]; a window 5..12 and an
                // interval at 10 of size 4 (indices 10..13) give 10..12.
                val availableSlots =
                    Math.max(
                        intArgOne,
                        result.startIndex
                    )

                val availableSlots2 =
                    Math.min(
                        intArgTwo,
                        result.size +
                                result.startIndex -
                                0x1
                    )

                // An empty overlap, such as an interval lying wholly before or after the window,
                // writes nothing.
                if (availableSlots <= availableSlots2) {
                    // existingItem is an absolute index; the interval's key function receives it
                    // minus startIndex, so 10..12 in the example become 0, 1 and 2, while a
                    // DefaultKey keeps the absolute index.
                    var existingItem =
                        availableSlots

                    // The loop includes both ends and tests for the last index before
                    // incrementing, so a single-index range is written exactly once.
                    while (true) {
                        // Items without a key of their own get a default key for their index.
                        val item =
                            key
                                ?.invoke(
                                    existingItem - result.startIndex
                                )
                                ?: DefaultKey(
                                    existingItem
                                )

                        val visibleItems =
                            thirdArg as IntKeyMap

                        // Each key goes both to the map, keyed by absolute index, and to the
                        // snapshot's keys array.
                        visibleItems.set(
                            existingItem,
                            item
                        )

                        val factory =
                            fourthArg as KeyIndexSnapshot

                        // The slot is the absolute index minus keysStartIndex, so keysStartIndex
                        // must not exceed any written index and the array must reach the last one.
                        factory.keys[
                                existingItem - factory.keysStartIndex
                        ] = item

                        if (existingItem ==
                            availableSlots2
                        ) {
                            break
                        }

                        existingItem++
                    }
                }

                return
            }
        }
    }
}
