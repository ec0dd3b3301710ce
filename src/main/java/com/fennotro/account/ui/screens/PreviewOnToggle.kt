/*
 * A shared callback taking two booleans that ignores both.
 */
package com.fennotro.account.ui.screens

internal object PreviewOnToggle: (Boolean, Boolean) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean) {}
}
