package com.fennotro.common.util.currencyutil

import java.util.Currency
import java.util.regex.Pattern

object CurrencyUtil {
    /**
     * Converts a 3-letter currency code (eg "ISO 4217"), and returns the symbol piece of it.
     *
     * getSymbol("USD") => "$"
     * getSymbol("EUR") => "€"
     * getSymbol("ABCD") => "$"
     * getSymbol(null) => "$"
     */
    fun getSymbol(input: String?): String {
        val defaultSymbol = "$"
        if (input.isNullOrBlank()) {
            return defaultSymbol
        }
        // Exactly three uppercase ASCII letters, so "usd" or "US1" fall back to "$".
        val pattern = Pattern.compile("^[A-Z]{3}$")
        if (!pattern.matcher(input).matches()) {
            return defaultSymbol
        }

        // Currency.getInstance throws for well-formed but unknown codes such as "ABC", which also
        // yield "$".
        return try {
            Currency.getInstance(input).symbol
        } catch (e: Exception) {
            defaultSymbol
        }
    }
}
