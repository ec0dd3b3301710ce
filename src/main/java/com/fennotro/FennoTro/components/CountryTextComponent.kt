/*
 * Read-only country picker built on InputTextComponent. Its hint and edit text are made
 * non-focusable, focus is cleared whenever onFocusChange runs, and a down arrow sits at the end of
 * the text. setupInternal sets the hint, initial value and empty-field message. updateCountry then
 * writes the chosen country's name, clears the hint and sets isCountrySelected, while checkIsEmpty
 * reports whether the field has text. Any text change hides an error that is showing.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.data.model.Country

import java.util.Locale

class CountryTextComponent : InputTextComponent {
    /**
     * The arrow keeps the bounds set in setupInternal, so updateCountry can put it back without
     * sizing it again.
     */
    private val img = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
    var isCountrySelected: Boolean = false

    /**
     * Each constructor inflates component_input_text with this as its attached parent.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.component_input_text, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_input_text, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.component_input_text, this, true)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        clearFocus()
    }

    /**
     * The empty-field message is built from the lowercased hint, as in the country-code field. The
     * arrow gets 40x40 pixel bounds before it is attached.
     */
    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        val emptyFieldEmailText = String.format(emptyFieldE, hint.lowercase(Locale.getDefault()))
        emptyFieldText = (emptyFieldEmailText)

        previousTextValue = (textValue)
        getInputHintComponent().setHint(hint)
        // With neither the hint nor the edit text focusable, and focus cleared on change, typing
        // into the field is blocked, so the text only changes through setText here or in
        // updateCountry.
        getInputHintComponent().isFocusable = false
        getInputEditTextComponent().setText(previousTextValue)
        getInputEditTextComponent().isFocusable = false
        getInputEditTextComponent().inputType = InputType.TYPE_CLASS_TEXT
        img?.setBounds(0, 0, 40, 40)
        getInputEditTextComponent().compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.layout_margin_very_small)

        getInputEditTextComponent().setCompoundDrawables(
            null,
            null,
            img,
            null
        )

        getInputEditTextComponent().compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.layout_margin_very_small)
    }

    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * A null country returns at once and leaves the text, hint and isCountrySelected as they were.
     */
    fun updateCountry(country: Country?) {
        country?:return
        // Clearing the hint keeps it from showing alongside the country name.
        getInputHintComponent().hint = ""
        getInputEditTextComponent().setText(country.name)
        getInputEditTextComponent().setCompoundDrawables(
            null,
            null,
            img,
            null
        )
        // Once set, isCountrySelected stays true; no method here sets it back to false.
        isCountrySelected = true
    }

    /**
     * True when the edit text is empty, whether it is still the initial empty value or no country
     * has been chosen yet.
     */
    fun checkIsEmpty(): Boolean{
        return this.getInputEditTextComponent().text.isNullOrEmpty()
    }
}
