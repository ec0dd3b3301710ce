/*
 * A shared callback that takes a string and ignores it.
 */
package com.fennotro.account.ui.screens

internal object PreviewOnSelect: (String) -> Unit {
    override fun invoke(it: String) {}
}
