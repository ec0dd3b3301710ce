/*
 * No-op callback; the companion holds two distinct shared instances.
 */
package accessmanagement.mfa

internal class UnitAction : Function0<Unit> {
    companion object {
        val INSTANCE_NOOP = UnitAction()
        val INSTANCE_NOOP_ALT = UnitAction()
    }

    override fun invoke() {}
}
