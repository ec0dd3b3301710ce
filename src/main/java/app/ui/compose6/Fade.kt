/*
 * Holds an alpha value together with an animation spec and gives the pair value equality, a
 * matching hash code and a readable string form.
 */
package app.ui.compose6

import app.wrappers.AnimationSpecHolder

class Fade(
    val alpha: Float,
    val animationSpec: AnimationSpecHolder
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fade) return false
        val fade = other
        val otherAlpha = fade.alpha
        // compareTo is used instead of ==, so NaN matches NaN and 0.0f does not match -0.0f.
        if (alpha.compareTo(otherAlpha) != 0) return false
        if (animationSpec != fade.animationSpec) return false
        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier combination, matching the two fields that equals compares.
        val i = alpha.hashCode() * 31
        return i + animationSpec.hashCode()
    }

    override fun toString(): String {
        return "Fade(alpha=$alpha, animationSpec=$animationSpec)"
    }
}
