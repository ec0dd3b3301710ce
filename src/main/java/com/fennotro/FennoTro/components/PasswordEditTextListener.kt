/*
 * Text watcher that, after each edit, re-checks the new text against a
 * PasswordCriteriaLayoutComponent and then runs executeOnChange. A null Editable skips both steps.
 */
package com.FennoTro.FennoTro.components

import android.text.Editable
import android.text.TextWatcher

open class PasswordEditTextListener(
    private val passwordLayout: PasswordCriteriaLayoutComponent,
    private val executeOnChange: () -> Unit
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(newText: Editable?) {
        if (newText != null) {
            passwordLayout.checkCriteria(newText.toString())
            this.executeOnChange.invoke()
        }
    }
}
