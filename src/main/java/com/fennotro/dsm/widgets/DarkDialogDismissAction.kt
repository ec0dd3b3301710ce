/*
 * Wraps a no-argument callback so that each invocation of this object forwards to it.
 */
package com.fennotro.dsm.widgets

internal class DarkDialogDismissAction(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
