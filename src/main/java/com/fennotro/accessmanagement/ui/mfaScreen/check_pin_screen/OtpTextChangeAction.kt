/*
 * Function object that forwards every invocation to the wrapped callback.
 */
package com.fennotro.accessmanagement.ui.mfaScreen.check_pin_screen

internal class OtpTextChangeAction(
    private val onOtpTextChange: () -> Unit,
) : (() -> Unit) {
    override fun invoke() {
        onOtpTextChange()
    }
}
