/*
 * Adapts the input field for phone numbers: setup formats the empty-field message, loads the text,
 * caps length at 12 and sets the phone keyboard. It then registers this component as the field's
 * focus and text listener, so any edit clears a shown error.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import java.util.Locale

class PhoneTextComponent : InputTextComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        // The hint, lowercased in the default locale, fills the template's format argument: "%s is
        // required" with hint "Phone" gives "phone is required".
        emptyFieldText = (emptyFieldE.format(hint.lowercase(Locale.getDefault())))
        previousTextValue = textValue
        setEditTextMaxLength(12)
        getInputHintComponent().hint = hint
        getInputEditTextComponent().setText(previousTextValue)
        getInputEditTextComponent().inputType = InputType.TYPE_CLASS_PHONE
        getInputEditTextComponent().onFocusChangeListener = this
        getInputEditTextComponent().addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) hideError()
    }
}
