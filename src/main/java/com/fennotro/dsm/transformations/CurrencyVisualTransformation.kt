package com.fennotro.dsm.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyVisualTransformation(currencyCode: String): VisualTransformation {
    /**
     * Currency formatter using the US locale, the given currency (USD when empty) and no fraction digits.
     */
    private val numberFormatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency.
        currency = Currency.getInstance(currencyCode.ifEmpty { DEFAULT_CURRENCY })
        maximumFractionDigits = 0
    }

    /**
     * Filter text.
     * Add three digit number separators.
     *
     * @param text Original text.
     * @return Transformed text.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // Empty text and a lone "0" both display as nothing, so the field never shows a bare zero.
        return if (text.text.isEmpty() || text.text == "0") {
            TransformedText(AnnotatedString(""), endMapping(text.length, 0))
        } else {
            // Commas are stripped before parsing; any other non-digit character makes toInt throw
            // NumberFormatException.
            val fieldText = text.text.replace(",", "").toInt()
            val formattedNum = numberFormatter.format(fieldText)
            // Remove anything not numbers and the comma i.e. the currency symbol
            val amount = formattedNum.replace("[^0-9,]".toRegex(), "")
            TransformedText(AnnotatedString(amount), endMapping(text.length, amount.length))
        }
    }

    /**
     * Get formatted currency string for display.
     *
     * @param text The text to format for display.
     * @return The formatted currency string.
     */
    fun getFormattedCurrencyString(text: String): String {
        val annotatedText = AnnotatedString(text)
        return filter(annotatedText).text.text
    }

    /** The grouped amount differs in length from the digits typed, so the cursor is kept at the end of each. */
    private fun endMapping(originalLength: Int, transformedLength: Int) = object : OffsetMapping {
        override fun originalToTransformed(offset: Int) = transformedLength
        override fun transformedToOriginal(offset: Int) = originalLength
    }

    companion object {
        private const val DEFAULT_CURRENCY = "USD"
    }
}
