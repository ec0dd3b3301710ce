/*
 * Wraps a click callback in an object that forwards each invocation to it.
 */
package com.fennotro.dsm.widgets

internal class TrailingIconClick(private val onClick: @JvmSuppressWildcards () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
