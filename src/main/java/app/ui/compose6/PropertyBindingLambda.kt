package app.ui.compose6

import kotlin.jvm.internal.Lambda

/**
 * Multi-purpose Function1 lambda for setting layer properties.
 *
 * Variants:
 * - 0: boolean property, false when [inverted]
 * - other: float property, 1 when [inverted]
 */
class PropertyBindingLambda(
    private val variant: Int,
    private val valueSupplier: Function0<Any?>,
    private val inverted: Boolean
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(canvas: Any?) {
        val c = canvas as p0.C_2
        when (variant) {
            0 -> {
                // When inverted is true, the supplier is never invoked and false is passed.
                val flag = !inverted && (valueSupplier.invoke() as Boolean)
                (c as p0.S_2).e(flag)
            }
            else -> {
                // When inverted is true, the supplier is skipped and 1f is passed.
                val value = if (inverted) {
                    1f
                } else {
                    (valueSupplier.invoke() as Number).toFloat()
                }
                (c as p0.S_2).a(value)
            }
        }
    }
}
