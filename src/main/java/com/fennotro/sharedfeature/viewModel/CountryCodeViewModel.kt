/*
 * Exposes a country list as a mutable state flow that starts empty, plus two fixed region codes
 * kept in the companion object and shared by every instance.
 */
package com.fennotro.sharedfeature.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import com.fennotro.common.util.countryUtils.CountryModel

class CountryCodeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    companion object {
        val countryCodes = listOf("US", "GB")
    }

    val countries = MutableStateFlow<List<CountryModel>>(emptyList())
}
