/*
 * Runs as a placement block for variant 0 and as a draw block for any other variant, casting scope
 * and callback to the types each branch needs.
 */
package app.ui.compose6

import kotlin.jvm.internal.Lambda

/**
 * Combined Function1 lambda for placement and drawing.
 *
 * Variants:
 * - 0: places a placeable at the sum of both packed offsets
 * - other: draws the content, then a rectangle at [packedOffset] with [packedSize]
 */
class PlacementLambda(
    private val variant: Int,
    private val packedOffset: Long,
    private val packedSize: Long,
    private val scope: Any?,
    private val callback: Any?
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val placementScope = arg as E0.f0_2
                val placeable = scope as E0.g0_2
                val first = packedOffset
                val second = packedSize
                val layerBlock = callback as Function1<Any?, Unit>

                // Each Long packs x in the high 32 bits and y in the low 32 bits, and the halves
                // are added separately. For example, x 3, y 5 plus x 10, y 2 gives me.q_2.e(13,
                // 7).
                val offset = me.q_2.e(
                    (first shr 32).toInt() + (second shr 32).toInt(),
                    (first and 4294967295L).toInt() + (second and 4294967295L).toInt()
                )

                E0.f0_2.c(placementScope, placeable)
                placeable.k0(b1.h_2.d(offset, placeable.e), 0.0f, layerBlock)
            }
            else -> {
                // drawScope.a() is called first, then r0.g_2.F receives the offset, size and
                // callback, with 0f and 104 passed unchanged.
                val drawScope = (arg as r0.e_2) as G0.K_2
                drawScope.a()
                r0.g_2.F(
                    drawScope,
                    scope as p0.r_2,
                    packedOffset,
                    packedSize,
                    0f,
                    callback as r0.h_2,
                    104
                )
            }
        }
    }
}
