/*
 * A shared no-op callback: invoking it does nothing and returns `Unit`.
 */
package app.education

internal object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
