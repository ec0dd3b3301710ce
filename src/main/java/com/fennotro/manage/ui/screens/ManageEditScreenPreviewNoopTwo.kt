/*
 * A no-argument callback whose invocation does nothing and simply returns Unit.
 */
package com.fennotro.manage.ui.screens

internal object ManageEditScreenPreviewNoopTwo : () -> Unit {

    override fun invoke() = Unit
}
