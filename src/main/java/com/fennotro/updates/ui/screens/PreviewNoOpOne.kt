/*
 * Singleton callback whose invoke has no effect, used where a handler is required.
 */
package com.fennotro.updates.ui.screens

internal object PreviewNoOpOne : () -> Unit {
    override fun invoke() { }
}
