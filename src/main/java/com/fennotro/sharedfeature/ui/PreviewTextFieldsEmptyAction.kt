package com.fennotro.sharedfeature.ui

/**
 * A no-op action that does nothing when invoked.
 */
private object PreviewTextFieldsEmptyAction : () -> Unit {
    override fun invoke() {
        // Empty implementation
    }
}
