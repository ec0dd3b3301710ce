/*
 * Upper-cases a country code, resolves it through CountryCode and returns its supported currency's
 * name.
 */
package com.fennotro.domain.common

import com.fennotro.domain.utils.CountryCode
import javax.inject.Inject

class GetCurrencyByCountryCodeUseCase @Inject constructor() {
    operator fun invoke(countryCode: String): String {
        return CountryCode.fromString(countryCode.uppercase()).getSupportedCurrency().name
    }
}
