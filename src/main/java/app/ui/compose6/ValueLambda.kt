/*
 * Wraps a captured value as a one-argument function: case 0 tests the argument for equality with
 * it, and every other case returns it unchanged.
 */
package app.ui.compose6

import kotlin.jvm.internal.Lambda

class ValueLambda(
    val captured: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return value == captured
            }
            1 -> {
                (value as Number).toInt()
                return captured
            }
            else -> {
                (value as Number).toInt()
                return captured
            }
        }
    }
}
