/*
 * Provides a name input capped at 100 characters that capitalizes each word. Its only live
 * behavior is clearing a shown error on the next edit. Callers can test the current text against
 * PATTERN_NUMBER_SPECIAL_CHAR through verifyNumberAndSpecialChar.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import java.util.Locale
import java.util.regex.Pattern

class NameTextComponent : InputTextComponent {

    companion object {
        /**
         * Matches any text containing at least one listed symbol, the digits 0 through 9, or a
         * parenthesis. matches() needs the whole string, hence the leading and trailing ".*".
         */
        const val PATTERN_NUMBER_SPECIAL_CHAR = ".*[\\$&+,:;=?@#|'<>.*^(0-9)%!].*"
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Returns true when the text holds any listed character, so "Ann2" or "O'Neil" gives true and
     * "Ann Lee" gives false. The pattern is compiled again on every call.
     */
    fun verifyNumberAndSpecialChar(): Boolean {
        val pattern = Pattern.compile(PATTERN_NUMBER_SPECIAL_CHAR)
        return pattern.matcher(getText()).matches()
    }

    /**
     * The initial text is set before this component registers as its own text watcher, so loading
     * it does not clear an error.
     */
    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        emptyFieldText = (
            String.format(
                emptyFieldE,
                hint.lowercase(Locale.getDefault())
            )
        )
        previousTextValue = (textValue)
        setEditTextMaxLength(length = 100)
        getInputHintComponent().hint = hint
        getInputEditTextComponent().setText(previousTextValue)
        getInputEditTextComponent().inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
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
}
