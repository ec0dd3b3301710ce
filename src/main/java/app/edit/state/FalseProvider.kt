/*
 * A zero-argument function object whose invoke returns false whatever variant it was built with.
 */
package app.edit.state

class FalseProvider(
    val variant: Int
) : Function0<Any> {
    override fun invoke(): Any = false

    companion object {
        val FALSE_PROVIDER: FalseProvider = FalseProvider(1)
    }
}
