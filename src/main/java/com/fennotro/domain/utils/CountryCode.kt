/*
 * Lists the supported countries and maps each one to a CurrencyCode. fromString turns free text
 * into a constant and falls back to US when the text matches none.
 */
package com.fennotro.domain.utils

enum class CountryCode {
    CA,
    US,
    AU,
    NZ,
    NL,
    DE,
    AT,
    BE,
    IT,
    FR,
    IE,
    PL,
    ES,
    CH,
    GB,
    SE,
    DK,
    NO,
    FI,
    LU,
    PT,
    MX,
    PH,
    IN;

    /**
     * PH and IN have no branch of their own, so they fall to else and map to USD. AU and NZ both
     * give AUD.
     */
    fun getSupportedCurrency(): CurrencyCode {
        return when (this) {
            CA -> CurrencyCode.CAD
            US -> CurrencyCode.USD
            AU,
            NZ,
            -> CurrencyCode.AUD
            NL,
            BE,
            IT,
            FR,
            IE,
            PL,
            ES,
            DE,
            AT,
            FI,
            LU,
            PT,
            -> CurrencyCode.EUR
            CH -> CurrencyCode.CHF
            GB -> CurrencyCode.GBP
            SE -> CurrencyCode.SEK
            DK -> CurrencyCode.DKK
            NO -> CurrencyCode.NOK
            MX -> CurrencyCode.MXN
            else -> CurrencyCode.USD
        }
    }

    companion object {
        /**
         * Because valueOf runs after uppercase, any letter case works, so "gb" gives GB. An
         * unmatched value such as "XX" makes valueOf throw, and the catch returns US.
         */
        fun fromString(value: String): CountryCode {
            return try {
                valueOf(value.uppercase())
            } catch (e: Exception) {
                US
            }
        }
    }
}
