/*
 * A second String callback that discards its value and returns Unit.
 */
package com.fennotro.accessmanagement.ui.components

private object PreviewOnValueChangeTwo : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
