package app.ui.compose6

import kotlin.jvm.internal.Lambda

class ValueLambda(
    val captured: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 is an equality test against captured, and null equals null.
                return o == captured
            }
            1 -> {
                (o as Number).toInt()
                return captured
            }
            else -> {
                (o as Number).toInt()
                return captured
            }
        }
    }
}
