/*
 * Stateless string handler whose invoke accepts any value and does nothing.
 */
package app.ui2

object NoOpStringHandler : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
