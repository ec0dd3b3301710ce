/*
 * Shared click callback whose invoke does nothing, for callers that need a handler.
 */
package com.fennotro.updates.ui.screens

internal object EmptyClickHandler : () -> Unit {
    override fun invoke() { /* Do nothing */ }
}
