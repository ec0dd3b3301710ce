/*
 * Provides a numeric input capped at 10 characters that follows the same setup steps as the other
 * text components and clears a shown error on the next edit. setText replaces the field's contents
 * from outside.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import java.util.Locale

class NumberTextComponent : InputTextComponent {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        emptyFieldText = (
            String.format(
                emptyFieldE,
                hint.lowercase(Locale.getDefault())
            )
        )
        previousTextValue = (textValue)
        setEditTextMaxLength(length = 10)
        getInputHintComponent().hint = hint
        getInputEditTextComponent().setText(previousTextValue)
        // With no signed or decimal flag, the keyboard types only the digits 0 to 9, with no minus
        // sign or decimal point.
        getInputEditTextComponent().inputType = InputType.TYPE_CLASS_NUMBER
        getInputEditTextComponent().onFocusChangeListener = this
        getInputEditTextComponent().addTextChangedListener(this)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
        }
    }

    /**
     * This writes straight to the inner field, so once setupInternal has added the watcher,
     * afterTextChanged runs and clears any error shown.
     */
    fun setText(text: String) {
        getInputEditTextComponent().setText(text)
    }
}
