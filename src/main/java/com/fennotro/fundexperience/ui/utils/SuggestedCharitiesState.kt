/*
 * Holds the suggested-charities UI state; by default it is loading, visible, error-free and has no
 * charities.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.model.Charity

data class SuggestedCharitiesState(
    val charities: List<Charity> = emptyList(),
    val isLoading: Boolean = true,
    val shouldShowSuggestedCharities: Boolean = true,
    val error: Boolean = false
)
