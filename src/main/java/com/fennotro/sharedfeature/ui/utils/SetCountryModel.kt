package com.fennotro.sharedfeature.ui.utils

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.fennotro.common.util.countryUtils.CountryModel

/**
 * Hands [onCountrySelected] the country that the country-code screen left in this back-stack
 * entry's saved state (empty fields where a key is missing). Runs on every composition; the
 * caller decides whether the pick is new.
 */
@Composable
fun SetCountryModel(savedStateHandle: SavedStateHandle?, onCountrySelected: (CountryModel) -> Unit) {
    if (savedStateHandle == null) return
    onCountrySelected(
        CountryModel(
            countryCode = savedStateHandle.get<String>("COUNTRY_CODE").orEmpty(),
            countryName = savedStateHandle.get<String>("COUNTRY_NAME").orEmpty(),
            countryNumber = savedStateHandle.get<String>("COUNTRY_NUMBER").orEmpty(),
        )
    )
}
