/*
 * Function object whose every invocation just forwards to the given dismiss callback.
 */
package com.fennotro.dsm.widgets

private class AlertDialogDismissAction(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() = onDismissRequest()
}
