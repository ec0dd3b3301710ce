package com.fennotro.dsm.widgets

/**
 * Default no-op value change handler for RoundedTextFieldWithTrailingIcon.
 */
internal object RoundedTextFieldWithTrailingIconOnValueChange : (String) -> Unit {
    /**
     * Ignores the new text, so the field never updates through this handler.
     */
    override fun invoke(it: String) {
        // No implementation
    }
}
