/*
 * Stores the arguments of either a ConfigurableCard or a ShapedCard call and repeats that call on
 * invoke, with bit 1 forced into changedFlags.
 */
package app.ui.compose5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The constructor is private, so kind and content always match: kind 0 only ever holds an
 * Animatable and kind 1 only a p0.r_2 shape.
 */
class ConfigurableContentWrapper private constructor(
    @JvmField val kind: Int,
    @JvmField val elevation: Float,
    @JvmField val modifier: i0.r_2,
    @JvmField val color: Long,
    @JvmField val content: Any,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : (W.o_2, Int) -> Unit {

    constructor(
        elevation: Float,
        modifier: i0.r_2,
        color: Long,
        shape: p0.r_2,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(1, elevation, modifier, color, shape, changedFlags, changedFlags2)

    /**
     * Parameter order alone tells the two public constructors apart; this one starts with the
     * modifier and is the only way to get kind 0.
     */
    constructor(
        modifier: i0.r_2,
        color: Long,
        elevation: Float,
        animatable: Animatable<Float, AnimationVector1D>,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(0, elevation, modifier, color, animatable, changedFlags, changedFlags2)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: W.o_2, changed: Int) {
        // The unchecked casts below are sound only because of that kind-to-content pairing.
        if (kind == 0) {
            val animatable = content as Animatable<Float, AnimationVector1D>
            ConfigurableCard(
                modifier, color, elevation, animatable, composer, W.u_2.p(changedFlags or 1), changedFlags2,
            )
        } else {
            val shape = content as p0.r_2
            ShapedCard(elevation, modifier, color, shape, composer, W.u_2.p(changedFlags or 1), changedFlags2)
        }
    }
}
