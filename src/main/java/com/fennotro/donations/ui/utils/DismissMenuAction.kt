package com.fennotro.donations.ui.utils

/**
 * Lambda implementation that dismisses the donation context menu.
 * Encapsulates the menu dismissal logic with reference to the dismissMenu callback.
 */
internal class DismissMenuAction(
    private val dismissMenu: () -> Unit
): () -> Unit {
    /**
     * Each call forwards to the callback; this class keeps no state of its own.
     */
    override fun invoke() {
        dismissMenu()
    }
}
