/*
 * Lists the supported currencies, each tied to a locale built from its language and country codes.
 * The enum name is passed to java.util.Currency as the ISO code, and toString appends that
 * currency's symbol in the locale only when the symbol differs from the code.
 */
package com.FennoTro.FennoTro.constants

import java.util.Currency
import java.util.Locale

enum class CurrencyData (var countryName: String, var languageCode: String, var countryCode: String)
{
    AUD("Australian Dollar", "en", "AU"),
    USD("United States Dollar", "en", "US"),
    CAD("Canadian Dollar ", "en", "CA"),
    EUR("Euro", "de", "DE"),
    GBP("Pound sterling", "en", "GB"),
    DKK("Danish Krone", "da", "DK"),
    NOK("Norwegian Krone", "no", "NO"),
    SEK("Swedish Krona", "sv", "SE"),
    CHF("Swiss Franc", "de", "CH");

    fun getLocale(): Locale{
        return Locale(languageCode, countryCode)
    }

    fun getCurrencySymbol(): String {
        return Currency.getInstance(name).getSymbol(getLocale())
    }

    override fun toString(): String {
        // For example, USD in the en-US locale yields "USD $".
        return this.name + (if (getCurrencySymbol() == this.name) "" else " " + getCurrencySymbol())
    }

    companion object {
        fun getTippingCountries(): Array<String>
        {
            return arrayOf(USD.name, CAD.name, AUD.name)
        }
    }
}
