/*
 * Stateless string callback whose invoke accepts any value and does nothing.
 */
package app.ui2

object NoOpStringCallback : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
