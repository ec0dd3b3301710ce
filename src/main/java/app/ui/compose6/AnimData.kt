/*
 * Pairs an animated value with a starting size that can be reassigned.
 */
package app.ui.compose6

import androidx.compose.ui.unit.IntSize
import motion.AnimatedValue

data class AnimData(
    val anim: AnimatedValue,
    var startSize: IntSize
)
