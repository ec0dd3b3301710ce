/*
 * Maps its argument by variant: 0 returns whether the argument is unequal to state.d.value, 1
 * returns A0_2(state, 0), and every other variant, such as 5, returns A0_2(state, 1).
 */
package app.ui.compose6

import kotlin.jvm.internal.Lambda

class StateMappingLambda(
    val state: x.y0_2,
    val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (variant) {
            0 -> {
                // true when the value differs from the state's current value
                val propValue = it
                val stateValue = state.d.value
                propValue != stateValue
            }
            else -> {
                when (variant) {
                    1 -> app.wrappers.A0_2(state, 0)
                    else -> app.wrappers.A0_2(state, 1)
                }
            }
        }
    }
}
