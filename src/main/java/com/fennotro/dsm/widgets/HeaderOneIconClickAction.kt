/*
 * Wraps a click callback so that invoking this object runs it once per call.
 */
package com.fennotro.dsm.widgets

internal class HeaderOneIconClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
