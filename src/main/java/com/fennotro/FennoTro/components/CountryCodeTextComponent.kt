/*
 * Country-code input built on InputTextComponent. It draws a flag at the start of the edit text
 * and an arrow at the end, starting with the United States flag until updateCountry replaces it.
 * setupInternal sets the hint, initial text, empty-field message and a ten-character limit, and
 * places both icons. updateCountry reuses the same arrow and applies both drawables again. Focus
 * is cleared whenever onFocusChange runs, and any text change hides an error that is showing.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.GFMCountryUtils
import com.FennoTro.data.model.Country

import java.util.Locale

class CountryCodeTextComponent : InputTextComponent {
    /**
     * Both drawables are sized with raw pixel bounds rather than dp, so they keep the same pixel
     * size on every screen density.
     */
    private val img = ContextCompat.getDrawable(context, R.drawable.arrow)
    private var flag =
        ContextCompat.getDrawable(context, R.drawable.flag_united_states_of_america)

    var isCountrySelected: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        clearFocus()
    }

    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        // The hint is lowercased and passed to the format string. With "%s is required" and hint
        // "Country", the message becomes "country is required".
        val emptyFieldEmailText = String.format(emptyFieldE, hint.lowercase(Locale.getDefault()))
        emptyFieldText = (emptyFieldEmailText)

        previousTextValue = (textValue)

        setEditTextMaxLength(10)

        getInputHintComponent().setHint(hint)


        getInputEditTextComponent().setText(previousTextValue)
        getInputEditTextComponent().inputType = InputType.TYPE_CLASS_TEXT
        // setCompoundDrawables draws a drawable using the bounds it already has, so the bounds
        // must be set first: 60x60 for the arrow and 90x60 for the flag.
        img?.setBounds(0, 0, 60, 60)
        flag?.setBounds(0, 0, 90, 60)

        getInputEditTextComponent().setCompoundDrawables(
            flag,
            null,
            img,
            null
        )

        getInputEditTextComponent().compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.layout_margin_very_small)
    }

    /**
     * Any edit hides an error that is showing; the other two watcher callbacks do nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    fun updateCountry(country: Country) {
        // A freshly fetched flag drawable has no bounds, so they are set before both drawables are
        // applied again together.
        this.flag = ContextCompat.getDrawable(context, GFMCountryUtils.getFlagDrawableResId(country))
        flag?.setBounds(0, 0, 90, 60)
        getInputEditTextComponent().setCompoundDrawables(
            flag,
            null,
            img,
            null
        )
    }
}
