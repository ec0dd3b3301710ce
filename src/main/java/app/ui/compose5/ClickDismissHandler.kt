/*
 * Runs n0.i_2.a on the stored lock and only then the stored action; every kind value takes that
 * same path.
 */
package app.ui.compose5

class ClickDismissHandler(
    @JvmField val lock: n0.i_2,
    @JvmField val action: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> n0.i_2.a(lock)
            1 -> n0.i_2.a(lock)
            2 -> n0.i_2.a(lock)
            3 -> n0.i_2.a(lock)
            else -> n0.i_2.a(lock)
        }
        action()
    }
}
