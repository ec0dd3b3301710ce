/*
 * Resolves either the animation spec or the value for one property of an enter/exit transition,
 * fade or scale depending on variant. invoke sends variants 0 and 2 to resolveSpec and all others
 * to resolveValue. resolveSpec treats 0 as fade and any other variant as scale, while resolveValue
 * treats 1 as fade and any other as scale. Enter settings come from enterData.a and exit settings
 * from exitData.a, with a fixed default when nothing is set.
 */
package app.ui.compose6

import androidx.compose.animation.EnterExitState
import kotlin.jvm.internal.Lambda
import app.ui.compose6.d0_2
import app.ui.compose6.e0_2

/**
 * Combined Function1 lambda for the enter/exit transition of a layer.
 *
 * Variants:
 * - 0: resolveSpec - animation spec of the fade between PreEnter/Visible/PostExit states
 * - 1: resolveValue - fade value for the given state
 * - 2: resolveSpec - animation spec of the scale
 * - other: resolveValue - scale value for the given state
 *
 * Captures enter and exit transitions for the transition resolution.
 */
class TransitionLambda(
    private val enterData: d0_2,
    private val exitData: e0_2,
    private val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0, 2 -> resolveSpec(arg as x.r0_2)
            else -> resolveValue(arg as EnterExitState)
        }
    }

    fun resolveSpec(segment: x.r0_2): app.wrappers.F_2 {
        val preEnter = EnterExitState.PreEnter
        val visible = EnterExitState.Visible
        val postExit = EnterExitState.PostExit

        // Each branch tests segment.d with PreEnter then Visible to pick enterData, then with
        // Visible then PostExit to pick exitData. A missing setting, a null spec or a segment
        // matching neither test falls back to androidx.compose.animation.b_2.b.
        return when (variant) {
            0 -> {
                if (segment.d(preEnter, visible)) {
                    val fade = enterData.a.a
                    if (fade != null) {
                        val spec = fade.b
                        if (spec != null) {
                            return spec
                        }
                    }
                    androidx.compose.animation.b_2.b
                } else if (segment.d(visible, postExit)) {
                    val fade = exitData.a.a
                    if (fade != null) {
                        val spec = fade.b
                        if (spec != null) {
                            return spec
                        }
                    }
                    androidx.compose.animation.b_2.b
                } else {
                    androidx.compose.animation.b_2.b
                }
            }
            else -> {
                if (segment.d(preEnter, visible)) {
                    val scale = enterData.a.d
                    if (scale != null) {
                        val spec = scale.c
                        if (spec != null) {
                            return spec
                        }
                    }
                    androidx.compose.animation.b_2.b
                } else if (segment.d(visible, postExit)) {
                    val scale = exitData.a.d
                    if (scale != null) {
                        val spec = scale.c
                        if (spec != null) {
                            return spec
                        }
                    }
                    androidx.compose.animation.b_2.b
                } else {
                    androidx.compose.animation.b_2.b
                }
            }
        }
    }

    fun resolveValue(state: EnterExitState): Float {
        // f starts at 1f, which is returned for Visible and whenever the matching enter or exit
        // setting is null. For example, PreEnter with enterData.a.a null yields 1f, while PostExit
        // with a fade whose a is 0f yields 0f.
        var f = 1f
        return when (variant) {
            1 -> {
                // Ordinals 0, 1 and 2 follow the PreEnter, Visible, PostExit declaration order of
                // EnterExitState, and any other ordinal throws K0.f_2(0, 0).
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw K0.f_2(0, 0)
                        }
                        val fade = exitData.a.a
                        if (fade != null) {
                            f = fade.a
                        }
                    }
                } else {
                    val fade = enterData.a.a
                    if (fade != null) {
                        f = fade.a
                    }
                }
                f
            }
            else -> {
                // The ordinal handling matches the fade branch, but the value a comes from the
                // scale settings in enterData.a.d or exitData.a.d.
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw K0.f_2(0, 0)
                        }
                        val scale = exitData.a.d
                        if (scale != null) {
                            f = scale.a
                        }
                    }
                } else {
                    val scale = enterData.a.d
                    if (scale != null) {
                        f = scale.a
                    }
                }
                f
            }
        }
    }
}
