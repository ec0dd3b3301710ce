/*
 * Lists the currency codes that CountryCode.getSupportedCurrency can return.
 */
package com.fennotro.domain.utils

enum class CurrencyCode {
    CAD, USD, GBP, AUD, EUR, CHF, SEK, DKK, NOK, MXN
}
