/*
 * Carries Errors as an ErrorsStateBase, and toString prints Error(errors=...) instead of the class
 * name.
 */
package fund.creation.state

import com.fennotro.common.Errors

data class ErrorsState(
    val errors: Errors
) : ErrorsStateBase() {
    override fun toString(): String = "Error(errors=$errors)"
}
