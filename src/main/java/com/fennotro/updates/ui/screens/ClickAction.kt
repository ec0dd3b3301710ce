/*
 * Wraps a no-argument lambda so that invoking this object runs it.
 */
package com.fennotro.updates.ui.screens

internal class ClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    
    override fun invoke() {
        onClick()
    }
    
}
