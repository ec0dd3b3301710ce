/*
 * Category screen state: loading and error flags plus entries.
 */
package com.fennotro.common.util.categorySelector

data class CategorySelectorUiState(
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val categories: List<CategorySelectorModel> = listOf(),
)
