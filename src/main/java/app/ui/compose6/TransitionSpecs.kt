/*
 * Provides two stateless two-argument functions chosen by caseIndex. One returns a spring spec and
 * ignores its arguments; the other tests whether two enter/exit states are both PostExit. The
 * companion holds one shared instance of each.
 */
package app.ui.compose6

import androidx.compose.ui.unit.IntSize
import motion.Springs

class TransitionSpecs(
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            0x0 -> {
                // Spring with stiffness 400 and a 1x1 size threshold.
                Springs.spring(
                    400.0f,
                    1,
                    IntSize(1, 1)
                )
            }

            else -> {
                // True only when both states are PostExit: (PostExit, PostExit) gives true, and
                // any pair containing another state gives false.
                val lazyItemScope: EnterExitState = first as EnterExitState
                val lazyItemScope2: EnterExitState = second as EnterExitState
                val state: EnterExitState = EnterExitState.PostExit

                lazyItemScope == lazyItemScope2 &&
                        lazyItemScope2 == state
            }
        }

    companion object {
        @JvmField
        val FloatSpec: TransitionSpecs =
            TransitionSpecs(0x0)

        @JvmField
        val PostExitCheck: TransitionSpecs =
            TransitionSpecs(0x1)
    }
}
