package com.fennotro.dsm.widgets

/**
 * Dismiss callback for the GFM bottom sheet; forwards to [onDismiss].
 */
internal class GfmBottomSheetDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    /**
     * Each call runs onDismiss once; calling again runs it again.
     */
    override fun invoke() {
        onDismiss()
    }
}
