/*
 * Accepts a Boolean and discards it without using the value.
 */
package app.kyc

object KycBooleanSink : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
