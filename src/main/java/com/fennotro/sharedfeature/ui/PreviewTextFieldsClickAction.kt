package com.fennotro.sharedfeature.ui

/**
 * Click handler for previews that ignores every invocation without side effects.
 */
private object PreviewTextFieldsClickAction : () -> Unit {
    override fun invoke() {
        // Empty implementation
    }
}
