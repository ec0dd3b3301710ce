/*
 * Callback that does nothing when invoked, used where a handler is required.
 */
package com.fennotro.sharedfeature.ui

private object PhoneNumberTextFieldEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
