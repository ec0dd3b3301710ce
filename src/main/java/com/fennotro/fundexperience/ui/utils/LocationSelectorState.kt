/*
 * Closed set of location selector states, where loading and completion refer only to zip code
 * validation.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.common.Errors

sealed class LocationSelectorState {
    object Initial : LocationSelectorState()
    object LoadingZipCodeValidation : LocationSelectorState()
    object CompletedZipCodeValidation : LocationSelectorState()
    data class Error(val errors: Errors) : LocationSelectorState()
}
