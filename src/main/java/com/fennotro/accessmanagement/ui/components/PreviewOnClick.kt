/*
 * A no-argument click callback whose invocation does nothing and returns Unit.
 */
package com.fennotro.accessmanagement.ui.components

private object PreviewOnClick : () -> Unit {
    override fun invoke() = Unit
}
