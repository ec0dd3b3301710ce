/*
 * Models the category selector's progress: initial, loading, completed, or an error carrying an
 * Errors value.
 */
package com.fennotro.common.util.categorySelector

import com.fennotro.common.Errors

sealed class CategorySelectorState() {
    object Initial: CategorySelectorState()
    object Loading: CategorySelectorState()
    object Completed: CategorySelectorState()
    data class Error(val errors: Errors): CategorySelectorState()
}
