/*
 * Click handler that logs a LoggerKit event, then runs the wrapped callback.
 */
package com.fennotro.accessmanagement.ui.mfaScreen.check_pin_screen

import com.fennotro.analytics.LoggerKit

internal class SendNewCodeAction(
    private val onButtonClick: () -> Unit,
) : (() -> Unit) {
    override fun invoke() {
        LoggerKit.log("SendANewCodeClicked")
        onButtonClick()
    }
}
