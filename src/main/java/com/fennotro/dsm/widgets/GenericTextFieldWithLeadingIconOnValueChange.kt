package com.fennotro.dsm.widgets

/**
 * Default no-op value change handler for GenericTextFieldWithLeadingIcon.
 */
internal object GenericTextFieldWithLeadingIconOnValueChange : (String) -> Unit {
    /**
     * Ignores the new text, so the field never updates through this handler.
     */
    override fun invoke(it: String) {
        // No implementation
    }
}
