/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.fennotro.account.ui.screens

internal object PreviewOnClick: () -> Unit {
    override fun invoke() {}
}
