/*
 * Runs one of two no-argument updates selected by kind. Kind 0 copies value into a pinned bar's
 * offset limit. The other kind installs value as an animation's lower bound, checking it against
 * the upper bound on each dimension before storing anything.
 */
package app.popup

import app.ui.animation.BoundedAnimation
import app.ui.animation.ValueVector
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument lambda. Kind 0 pushes [value] into the bar state's offset limit when it
 * differs; the other kind makes [value] the lower bound of an animation and clamps its value.
 */
class DimensionBoundsLambda(value: Float, kind: Int, target: Any?) : Lambda<Unit>(0), () -> Unit {

    val kind: Int = kind

    val target: Any? = target

    val value: Float = value

    override fun invoke() {
        when (kind) {
            0 -> {
                // behavior must be null or a PinnedBarBehavior. A null behavior makes the whole
                // branch do nothing, because the state is then null too.
                val behavior = target as BarScrollBehavior?
                val limit: Float? = (behavior as PinnedBarBehavior?)?.state?.offsetLimit?.getFloat()
                if (limit == null || limit != value) {
                    val state: BarState? = (behavior as PinnedBarBehavior?)?.state
                    state?.offsetLimit?.setFloat(value)
                }
            }
            else -> {
                val animation = target as BoundedAnimation
                val lower: Float = value
                val upper = animation.upperBound
                val converter = animation.converter
                // A null conversion falls back to the negative bounds, and a null or unconvertible
                // upper bound falls back to the positive ones.
                var lowerVector = converter.toVector.invoke(lower) as ValueVector?
                if (lowerVector == null) {
                    lowerVector = animation.negativeBounds
                }
                var upperVector: ValueVector? = if (upper == null) null else converter.toVector.invoke(upper) as ValueVector?
                if (upperVector == null) {
                    upperVector = animation.positiveBounds
                }
                val size = lowerVector.size()
                for (index in 0 until size) {
                    // The check is written as a negated <= so that a NaN component also fails. A
                    // lower bound of 5 with an upper bound of 3 throws at index 0 before any field
                    // changes.
                    if (!(lowerVector.get(index) <= upperVector.get(index))) {
                        val message = "Lower bound must be no greater than upper bound on *all* dimensions. The provided lower bound: " +
                            lowerVector + " is greater than upper bound " + upperVector + " on index " + index
                        throw IllegalStateException(message)
                    }
                }
                animation.lowerBoundVector = lowerVector
                animation.upperBoundVector = upperVector
                animation.upperBound = upper
                animation.lowerBound = lower
                // A running animation is left alone. Otherwise its current value is clamped to the
                // new range and written only when clamping moved it.
                if (!(animation.running.value as Boolean)) {
                    val clamped = animation.clampValue(animation.currentValue())
                    if (clamped != animation.currentValue()) {
                        animation.internalState.valueState.value = clamped
                    }
                }
            }
        }
    }
}
