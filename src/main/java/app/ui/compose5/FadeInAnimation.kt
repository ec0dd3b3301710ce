/*
 * Waits delayMillis, then drives the animatable toward 0.5 forever with a 500 ms tween that
 * reverses each cycle, so the value swings between its start and 0.5.
 */
package app.ui.compose5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FadeInAnimation(
    @JvmField val delayMillis: Long,
    @JvmField val animatable: Animatable<Float, AnimationVector1D>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        val target = 0.5f
        // With an infinite repeatable spec, animateTo does not return on its own; it ends only
        // when the coroutine is cancelled.
        animatable.animateTo(
            targetValue = target,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 0x1F4, easing = app.wrappers.E_2.c),
                repeatMode = RepeatMode.Reverse,
            ),
        )
    }
}
