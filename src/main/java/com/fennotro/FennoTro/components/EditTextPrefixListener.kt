/*
 * TextWatcher that keeps a fixed prefix at the start of a field. Construction writes the prefix
 * and moves the cursor to the end, and any edit that breaks the prefix resets the text to the
 * prefix alone. The caller must still register it with addTextChangedListener.
 */
package com.FennoTro.FennoTro.components

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class EditTextPrefixListener(private val editText: TextInputEditText, private val prefix: SpannableStringBuilder) : TextWatcher {

    init {
        editText.setText(prefix)
        if (editText.text != null) Selection.setSelection(editText.text as Spannable, editText.text!!.length)
    }

    override fun afterTextChanged(s: Editable?) {
        if (!s.toString().startsWith(prefix)) {
            // This setText re-enters afterTextChanged, but the text then starts with the prefix,
            // so the reset stops there.
            editText.setText(prefix)
            Selection.setSelection(editText.text as Spannable, editText.length())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
