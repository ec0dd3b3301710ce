/*
 * ErrorsKind variant carrying Errors whose toString prints as Error(errors=...).
 */
package account.ui

import com.fennotro.common.Errors

data class ErrorsState(val errors: Errors) : ErrorsKind() {
    override fun toString(): String = "Error(errors=$errors)"
}
