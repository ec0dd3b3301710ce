/*
 * Holds a scale factor, transform origin and finite motion spec; toString prints them under the
 * name Scale rather than ScaleParams.
 */
package app.ui.compose6

import androidx.compose.ui.graphics.TransformOrigin
import motion.FiniteMotionSpec

data class ScaleParams(val scale: Float, val transformOrigin: TransformOrigin, val animationSpec: FiniteMotionSpec) {
    override fun toString(): String =
        "Scale(scale=" + scale + ", transformOrigin=" + transformOrigin + ", animationSpec=" + animationSpec + ")"
}
