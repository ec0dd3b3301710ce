/*
 * Wraps a no-argument callback so that invoking this object forwards the call to it.
 */
package com.fennotro.dsm.widgets

internal class GfmDarkAlertDismissAction(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
