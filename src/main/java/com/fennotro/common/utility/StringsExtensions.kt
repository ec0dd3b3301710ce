/*
 * Formats an amount as currency in the default locale without decimals.
 */
package com.fennotro.common.utility

import java.text.NumberFormat
import java.util.Currency

fun formatNumberByLocaleCurrency(value: Double, currencyCode: String): String {
    val numberFormat = NumberFormat.getCurrencyInstance()
    numberFormat.currency = Currency.getInstance(currencyCode)
    numberFormat.maximumFractionDigits = 0
    // The value is truncated first, so 12.99 is formatted as 12.
    return numberFormat.format(value.toLong())
}
