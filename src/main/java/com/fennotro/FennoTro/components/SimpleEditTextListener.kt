/*
 * Adapts TextWatcher to a single lambda that only afterTextChanged calls, with the final Editable;
 * the other two callbacks do nothing unless a subclass overrides them.
 */
package com.FennoTro.FennoTro.components

import android.text.Editable
import android.text.TextWatcher

open class SimpleEditTextListener(private val executeOnChange: (Editable?) -> Unit) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(newText: Editable?) {
        executeOnChange(newText)
    }
}
