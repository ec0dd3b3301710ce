/*
 * A UI state carrying the errors to show, printed as Error(errors=...).
 */
package app.ui.components

import com.fennotro.common.Errors

data class ErrorState(
    val errors: Errors,
) : UiState() {
    override fun toString(): String = "Error(errors=$errors)"
}
