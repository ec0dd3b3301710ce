/*
 * A String callback that discards its argument and returns Unit.
 */
package com.fennotro.accessmanagement.ui.components

private object PreviewOnValueChange : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
