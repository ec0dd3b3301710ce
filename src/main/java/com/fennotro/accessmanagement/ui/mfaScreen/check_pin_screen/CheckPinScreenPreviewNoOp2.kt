/*
 * File-private function object; calling it has no effect and returns Unit.
 */
package com.fennotro.accessmanagement.ui.mfaScreen.check_pin_screen

private class CheckPinScreenPreviewNoOp2 : (() -> Unit) {
    override fun invoke(): Unit = Unit
}
