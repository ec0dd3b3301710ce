/*
 * A shared no-argument callback whose invoke does nothing at all.
 */
package com.fennotro.account.ui.screens

internal object PreviewOnDismiss: () -> Unit {
    override fun invoke() {}
}
