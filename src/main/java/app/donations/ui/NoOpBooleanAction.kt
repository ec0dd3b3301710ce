/*
 * Accepts any Boolean and ignores it, serving as an empty callback.
 */
package app.donations.ui

object NoOpBooleanAction : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
