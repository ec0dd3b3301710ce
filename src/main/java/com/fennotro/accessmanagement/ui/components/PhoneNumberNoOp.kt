/*
 * A no-argument callback that does nothing and returns Unit.
 */
package com.fennotro.accessmanagement.ui.components

private object PhoneNumberNoOp : () -> Unit {
    override fun invoke() = Unit
}
