/*
 * Multi-line text input built on InputTextComponent. setupInternal sets the hint, the initial text
 * and the empty-field message, makes the field capitalise words and show five lines, and registers
 * this component for focus and text changes; after that, any edit clears a shown error.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import java.util.Locale

class AreaTextComponent : InputTextComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        // The empty-field message is the emptyFieldE template with the lowercased hint substituted
        // through String.format.
        emptyFieldText = String.format(emptyFieldE, hint.lowercase(Locale.getDefault()))
        previousTextValue = textValue
        getInputHintComponent().hint = hint
        getInputEditTextComponent().setText(previousTextValue)
        getInputEditTextComponent().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        getInputEditTextComponent().onFocusChangeListener = this
        getInputEditTextComponent().addTextChangedListener(this)
        getInputEditTextComponent().setLines(5)
    }

    /**
     * Any edit hides an error that is currently shown, so the message goes away as soon as the
     * user types again.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
