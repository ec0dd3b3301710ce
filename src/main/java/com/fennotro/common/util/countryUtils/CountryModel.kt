/*
 * Holds one country's code, name and number, and builds a flag icon URL from the code upper-cased
 * with Locale.ROOT, so "us" and "US" give the same flag.
 */
package com.fennotro.common.util.countryUtils

import java.util.Locale

data class CountryModel(
    val countryCode: String = "",
    val countryName: String = "",
    var countryNumber: String = "",
) {
    val countryFlag: String
        get() {
            return StringBuilder()
                .append("https://www.crowdfund.example/fonts/country-flag-icons/3x2/")
                .append(countryCode.uppercase(Locale.ROOT))
                .append(".svg")
                .toString()
        }
}
