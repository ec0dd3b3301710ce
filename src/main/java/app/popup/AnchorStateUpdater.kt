/*
 * Serves three one-argument callbacks selected by kind. Kind 0 turns a measured sheet size into
 * anchor positions, picks a target state and installs both in the drag state, running the move
 * under the mutator lock when the lock is free. Kind 1 keeps a size state equal to the input size
 * times amount. Other kinds draw the node's content and then a bottom line.
 */
package app.popup

import app.ui.border.StrokeSpec
import app.ui.compose3.ObservableValue
import app.ui.drawing.DrawingScope
import app.ui.geometry.PackedSize
import app.ui.kit.ComposeKit
import app.ui.math.OffsetMath
import app.ui.node.NodeDrawScope
import app.ui.unit.DpValue
import app.ui.unit.PackedIntSize
import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument lambda. Kind 0 rebuilds the sheet anchors for a new size, kind 1 scales a
 * size into a state, and the remaining kind draws content followed by a bottom line.
 */
class AnchorStateUpdater : Lambda<Unit>, (Any?) -> Unit {

    val kind: Int

    /**
     * Available height for kind 0, scale factor for kind 1, and line thickness in dp for the
     * drawing kind.
     */
    val amount: Float

    /**
     * AnchorSpec for kind 0, ObservableValue<PackedSize> for kind 1, and StrokeSpec for the
     * drawing kind.
     */
    val target: Any?

    constructor(amount: Float, kind: Int, target: Any?) : super(1) {
        this.kind = kind
        this.amount = amount
        this.target = target
    }

    constructor(anchors: AnchorSpec, amount: Float) : super(1) {
        kind = 0
        target = anchors
        this.amount = amount
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val packedSize = (input as PackedIntSize).packed
                val anchors = target as AnchorSpec
                val initializer = AnchorStateInitializer(amount, packedSize, anchors)
                val anchorMap = AnchorMap()
                initializer.invoke(anchorMap)
                val positions = anchorMap.positions
                val anchorSet = MapAnchorSet(positions)
                // Hidden stays Hidden. A sheet that was open prefers PartiallyExpanded, then
                // Expanded, with Hidden as the fallback, which the initializer always provides.
                // With height 1000, sheet height 800 and anchors disabled, the map holds 1000, 500
                // and 200, so an Expanded sheet targets PartiallyExpanded.
                val newTarget = when (anchors.dragState.currentState.value as AnchorState) {
                    AnchorState.Hidden -> AnchorState.Hidden
                    AnchorState.PartiallyExpanded, AnchorState.Expanded -> {
                        if (positions.containsKey(AnchorState.PartiallyExpanded)) {
                            AnchorState.PartiallyExpanded
                        } else if (positions.containsKey(AnchorState.Expanded)) {
                            AnchorState.Expanded
                        } else {
                            AnchorState.Hidden
                        }
                    }
                }
                val dragState = anchors.dragState
                // Equal anchors leave the drag state untouched, so repeated measurements of the
                // same size do nothing.
                if (dragState.anchors() != anchorSet) {
                    dragState.anchorsState.value = anchorSet
                    val action = StateUpdateLambda(0, dragState, newTarget)
                    val lock = dragState.mutator.lock
                    val locked = lock.tryAcquire(null)
                    if (locked) {
                        try {
                            action.invoke()
                        } finally {
                            lock.release(null)
                        }
                    }
                    // Another operation holds the lock, so move to the target directly.
                    if (!locked) {
                        dragState.moveTo(newTarget)
                    }
                }
            }
            1 -> {
                val packed = (input as PackedSize).packed
                val width = PackedSize.width(packed) * amount
                val height = PackedSize.height(packed) * amount
                val sizeState = target as ObservableValue<PackedSize>
                // Writes only when a scaled dimension changed. A size of 100 by 50 with amount 2
                // stores 200 by 100.
                if (PackedSize.width(sizeState.value.packed) != width || PackedSize.height(sizeState.value.packed) != height) {
                    val scaled = ComposeKit.packSize(width, height)
                    sizeState.value = PackedSize(scaled)
                }
            }
            else -> {
                val drawScope = input as NodeDrawScope
                drawScope.drawContent()
                if (!DpValue.isEqual(amount, 0.0f)) {
                    val canvas = drawScope.canvasScope
                    val strokeWidth = canvas.density() * amount
                    // The line is centred half a stroke above the bottom so it stays inside the
                    // node. Amount 1 at density 2 gives a 2 px stroke at y equal to height minus
                    // 1.
                    val y = PackedSize.height(canvas.size()) - strokeWidth / 2
                    DrawingScope.drawLineDefault(
                        drawScope,
                        (target as StrokeSpec).brush,
                        OffsetMath.pack(0.0f, y),
                        OffsetMath.pack(PackedSize.width(canvas.size()), y),
                        strokeWidth,
                        0.0f,
                        496
                    )
                }
            }
        }
    }
}
