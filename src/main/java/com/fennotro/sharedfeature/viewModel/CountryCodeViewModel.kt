package com.fennotro.sharedfeature.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CountryCodeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    companion object {
        /**
         * Shared by every instance because it lives in the companion object.
         */
        val countryCodes = listOf("US", "GB")
    }

    /**
     * Starts empty, so observers get an empty list before any countries arrive.
     */
    private val _countries = MutableStateFlow<List<CountryData>>(emptyList())
    val countries: StateFlow<List<CountryData>> = _countries
}
