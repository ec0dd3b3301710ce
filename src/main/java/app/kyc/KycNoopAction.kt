/*
 * An action that takes no arguments and does nothing when invoked.
 */
package app.kyc

object KycNoopAction : Function0<Unit> {
    override fun invoke() {}
}
