/*
 * An amount field built on CurrencyEditText that replaces the library's input handling with its
 * own TextWatcher and keeps a hint formatted for the locale. Every watcher passes through the
 * addTextChangedListener override and is recorded, so the constructor can remove recorded watchers
 * before it installs CustomCurrencyTextWatcher. The watcher strips input to digits, caps it at
 * MAX_NUMBER, stores rawValue and rewrites the text through CurrencyTextFormatter. Focus and
 * locale changes rebuild the hint from focusHintValue.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import com.blackcat.currencyedittext.CurrencyEditText
import com.blackcat.currencyedittext.CurrencyTextFormatter

import java.math.BigInteger
import java.util.Locale

class GFMCurrencyEditText : CurrencyEditText {

    /**
     * Filled only by the addTextChangedListener override; stays null until the first watcher is
     * added.
     */
    private var mListeners: ArrayList<TextWatcher>? = null
    private var customOnFocusChange: ((Boolean) -> Unit)? = null
    /**
     * Text placed into the hint where the formatted sample number would appear.
     */
    var focusHintValue = ""

    companion object {
        /**
         * Sample amount formatted to get the locale's currency layout; updateHint then swaps its
         * digits for focusHintValue.
         */
        const val NUMBER_FOR_HINT_REPLACE = 99L
        /**
         * Upper bound on the cleaned digit string, at most ten digits; input above it is rejected.
         */
        const val MAX_NUMBER = 9999999999L
    }

    /**
     * Main constructor
     *
     * @param context      Context
     * @param attrs        AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        // Remove all listeners initiated in parent CurrencyEditText
        if (null != mListeners) {
            for (textWatcher in mListeners!!) {
                this.removeTextChangedListener(textWatcher)
            }
        }

        // Add custom TextWatcher
        this.addTextChangedListener(CustomCurrencyTextWatcher(this))
        setOnFocusChangeListener { _, hasFocus ->
            updateHint()
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateHint()
        // Runs after the hint refresh; only the last callback set through
        // setCustomOnFocusChangeListener is invoked.
        customOnFocusChange?.invoke(focused)
    }

    fun setCustomOnFocusChangeListener(onFocusChange: (Boolean) -> Unit) {
        customOnFocusChange = onFocusChange
    }

    /**
     * Example: if formatCurrency returned "$99" and focusHintValue is "Amount", the replace gives
     * "$ Amount " and trim turns it into "$ Amount". Every occurrence of "99" in the formatted
     * string is replaced.
     */
    private fun updateHint() {
        val hintFormattedBaseOnLocale =
            formatCurrency(NUMBER_FOR_HINT_REPLACE)
        hint = hintFormattedBaseOnLocale.replace(
            NUMBER_FOR_HINT_REPLACE.toString(),
            " $focusHintValue "
        ).trim()
    }

    /**
     * Set locale to EditText
     *
     * @param locale Locale
     */
    override fun setLocale(locale: Locale?) {
        super.setLocale(locale)
        // A zero amount is cleared rather than shown in the new locale's format, and the hint is
        // then rebuilt for that locale.
        if (rawValue == 0L)
            setText(null)
        updateHint()
    }

    // Override TextChangedListener
    override fun addTextChangedListener(watcher: TextWatcher) {
        if (null == mListeners) {
            mListeners = ArrayList()
        }
        mListeners?.add(watcher)
        super.addTextChangedListener(watcher)
    }

    // Inner class for custom TextWatcher
    inner class CustomCurrencyTextWatcher(private val editText: GFMCurrencyEditText) : TextWatcher {

        /**
         * Each setText below fires afterTextChanged again. That nested call only resets this flag,
         * so only the outer pass cleans and formats.
         */
        private var ignoreIteration = false
        /**
         * Last text this watcher wrote; restored when input exceeds MAX_NUMBER or when formatting
         * throws.
         */
        private var lastGoodInput = ""

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            if (!ignoreIteration) {
                ignoreIteration = true

                var cleanText = editable.toString()

                // Keeps digits, plus '/' and '-' when negatives are allowed, so separators and
                // symbols from the previous formatting are dropped before parsing.
                cleanText =
                    if (editText.areNegativeValuesAllowed()) cleanText.replace("[^0-9/-]".toRegex(), "") else cleanText.replace(
                        "[^0-9]".toRegex(),
                        ""
                    )

                when {
                    cleanText.isEmpty() -> {
                        lastGoodInput = ""
                        editText.rawValue = 0
                        editText.setText(null)
                        return
                    }
                    (cleanText.toBigIntegerOrNull() ?: BigInteger.ZERO) > BigInteger.valueOf(MAX_NUMBER) -> {
                        editText.setText(lastGoodInput)
                        val position = indexOfLastDigit(lastGoodInput)
                        if (lastGoodInput.length >= position + 1) editText.setSelection(position + 1)
                        return
                    }
                    // rawValue changes only when the text parses as a Long; a lone "-" leaves it
                    // as it was.
                    cleanText.toLongOrNull() != null -> editText.rawValue = cleanText.toLong()
                }

                val parsed: String = try {
                    CurrencyTextFormatter.formatText(cleanText, editText.locale, editText.defaultLocale, editText.decimalDigits)
                } catch (e: IllegalArgumentException) {
                    lastGoodInput
                }

                editText.setText(parsed)
                lastGoodInput = parsed

                val text = editText.text.toString()
                val length = indexOfLastDigit(text)
                // Puts the cursor just after the last digit: in "12 €" the last digit is at index
                // 1, so the cursor goes to 2, before the symbol.
                if (text.length >= length + 1) editText.setSelection(length + 1)
            } else {
                ignoreIteration = false
            }
        }

        /**
         * Returns 0 when there is no digit, the same as when the only digit is at index 0.
         */
        private fun indexOfLastDigit(str: String): Int {
            var index = 0
            for (i in str.indices) {
                if (Character.isDigit(str[i])) {
                    index = i
                }
            }
            return index
        }

    }
}
