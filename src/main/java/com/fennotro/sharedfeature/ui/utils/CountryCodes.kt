/*
 * Holds two-letter ISO 3166-1 alpha-2 country codes as compile-time string constants, grouped by
 * region, so callers share one spelling.
 */
package com.fennotro.sharedfeature.ui.utils

object CountryCodes {

    /**
     * The United Kingdom's ISO code is GB, not UK.
     */
    const val UNITED_KINGDOM = "GB"
    const val IRELAND = "IE"
    const val ITALY = "IT"
    const val SPAIN = "ES"
    const val FINLAND = "FI"
    const val SWEDEN = "SE"
    const val DENMARK = "DK"
    const val NORWAY = "NO"
    const val PORTUGAL = "PT"
    const val GERMANY = "DE"
    const val AUSTRIA = "AT"
    const val SWITZERLAND = "CH"
    const val BELGIUM = "BE"
    const val NETHERLANDS = "NL"
    const val LUXEMBOURG = "LU"
    const val FRANCE = "FR"

    const val UNITED_STATES = "US"

    const val AUSTRALIA = "AU"

    const val CANADA = "CA"
    const val NEW_ZEALAND = "NZ"
}
