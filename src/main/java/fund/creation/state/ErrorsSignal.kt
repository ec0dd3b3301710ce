/*
 * Carries Errors as an ErrorsSignalBase, and toString prints Error(errors=...) instead of the
 * class name.
 */
package fund.creation.state

import com.fennotro.common.Errors

data class ErrorsSignal(
    val errors: Errors
) : ErrorsSignalBase() {
    override fun toString(): String = "Error(errors=$errors)"
}
