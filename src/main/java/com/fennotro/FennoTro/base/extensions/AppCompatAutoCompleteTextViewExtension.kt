/*
 * Clears all four compound drawables from an autocomplete text view by passing null for each side.
 */
package com.FennoTro.FennoTro.base.extensions

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

fun AppCompatAutoCompleteTextView.removeDrawable() {
    this.setCompoundDrawables(null, null, null, null)
}
