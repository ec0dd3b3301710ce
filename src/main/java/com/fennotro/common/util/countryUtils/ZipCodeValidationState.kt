/*
 * Sealed states of a zip code validation: initial, loading, complete, or an error that carries its
 * Errors.
 */
package com.fennotro.common.util.countryUtils

import com.fennotro.common.Errors

sealed class ZipCodeValidationState {
    object Initial : ZipCodeValidationState()

    object Loading : ZipCodeValidationState()

    data class Error(
        val errors: Errors,
    ) : ZipCodeValidationState()

    object Complete : ZipCodeValidationState()
}
