package com.fennotro.sharedfeature.ui

/**
 * Preview input listener that discards each string it receives, unchanged.
 */
private object PreviewTextFieldsInputChange : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty implementation
    }
}
