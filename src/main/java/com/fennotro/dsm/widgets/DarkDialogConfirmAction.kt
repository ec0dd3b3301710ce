/*
 * Wraps a no-argument callback so that invoking this object simply calls it.
 */
package com.fennotro.dsm.widgets

internal class DarkDialogConfirmAction(
    private val onConfirmation: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirmation()
    }
}
