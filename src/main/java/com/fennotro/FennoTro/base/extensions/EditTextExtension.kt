/*
 * Clears all four compound drawables from a Material text input field by passing null for each
 * side.
 */
package com.FennoTro.FennoTro.base.extensions

import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.removeDrawable() {
    this.setCompoundDrawables(null, null, null, null)
}
