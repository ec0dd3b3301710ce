/*
 * Immutable UI snapshot whose defaults start in loading, with no charity selected and no draft
 * saved.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.model.Charity

data class SelectedCharityUiState(
    val isLoading: Boolean = true,
    val isRemovingSelectedCharity: Boolean = false,
    val savedDraft: Boolean = false,
    val selectedCharity: Charity? = null
)
