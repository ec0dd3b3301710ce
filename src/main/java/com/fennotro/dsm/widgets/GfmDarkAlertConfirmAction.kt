/*
 * Wraps a no-argument callback so that invoking this object runs it once per call.
 */
package com.fennotro.dsm.widgets

internal class GfmDarkAlertConfirmAction(
    private val onConfirmation: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirmation()
    }
}
