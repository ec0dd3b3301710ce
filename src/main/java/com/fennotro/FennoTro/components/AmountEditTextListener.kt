/*
 * Formats a number field as a whole currency amount while the user types. Each change is reduced
 * to its digits and read as a whole number. If it is within the limit, the field is rewritten as
 * the currency symbol plus thousands-grouped digits, with the cursor at the end. currentValue
 * holds the last written text, so the listener can recognise and ignore its own edits.
 */
package com.FennoTro.FennoTro.components

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

class AmountEditTextListener(private val editText: TextInputEditText) : TextWatcher {
    private val locale: Locale = Locale.US
    private val currency: Currency = Currency.getInstance(locale)
    private var currentValue = ""

    init {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit

    /**
     * Every non-digit is dropped, including a decimal point, so typing 5 after 1,234 gives the
     * digits 12345, shown as 12,345 after the symbol; an emptied field becomes 0.
     */
    override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
        if (value.toString() == currentValue) return
        val valueIntWithoutSeparator =
            value.toString().replace("\\D".toRegex(), "").ifEmpty { "0" }
        val amount = valueIntWithoutSeparator.toDouble()
        handleValue(amount)
    }

    private fun handleValue(amount: Double) {
        // Amounts above one billion write currentValue back instead. The listener stays attached,
        // and since the restored text equals currentValue, the re-entered call ends at the first
        // check.
        if (amount <= AMOUNT_MAX_VALUE) {
            // Detaching around setText stops the rewrite from re-entering onTextChanged.
            editText.removeTextChangedListener(this)
            currentValue = formatCurrencyWithSymbol(amount)
            setEditTextValue()
            editText.addTextChangedListener(this)
        } else setEditTextValue()
    }

    private fun setEditTextValue() {
        editText.setText(currentValue)
        editText.setSelection(currentValue.length)
    }

    private fun formatCurrencyWithSymbol(amount: Double) =
        currency.symbol + formatCurrency(amount)

    private fun formatCurrency(amount: Double) =
        DecimalFormat("#,###", DecimalFormatSymbols(locale)).format(amount)

    companion object {
        private const val AMOUNT_MAX_VALUE = 1000000000
    }
}
