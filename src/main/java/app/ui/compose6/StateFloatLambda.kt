/*
 * Runs a one-argument callback against stateHolder.value, with variant choosing how. Variant 0
 * reads the held number as a Float and hands it to the argument's a method. Variants 1 and 2
 * convert the argument to Float and pass it to the held function. Any other variant passes the
 * argument, cast to o0.c_2, to that function.
 */
package app.ui.compose6

import kotlin.jvm.internal.Lambda

class StateFloatLambda(
    val stateHolder: W.r1_2,
    val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (variant) {
            0 -> {
                // applies the state's float to the layer scope
                val scope = it as p0.C_2
                val floatValue = (stateHolder.value as Number).toFloat()
                (scope as p0.S_2).a(floatValue)
                Unit
            }
            1 -> {
                val floatValue = (it as Number).toFloat()
                (stateHolder.value as Function1<Any?, Any?>).invoke(floatValue)
                Unit
            }
            // Only this variant returns the held function's result, cast to Float; the other
            // variants return Unit.
            2 -> {
                val floatValue = (it as Number).toFloat()
                (stateHolder.value as Function1<Any?, Any?>).invoke(floatValue) as Float
            }
            else -> {
                val offset = it as o0.c_2
                (stateHolder.value as Function1<Any?, Any?>).invoke(offset)
                Unit
            }
        }
    }
}
