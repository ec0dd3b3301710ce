/*
 * A no-argument callback that does nothing and returns Unit when invoked.
 */
package com.fennotro.manage.ui.screens

internal object ManageEditScreenPreviewNoopOne : () -> Unit {

    override fun invoke() = Unit
}
