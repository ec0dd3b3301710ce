/*
 * Carries Errors as a FundFailure, and toString labels it Error rather than by class name.
 */
package fund.creation.state

import com.fennotro.common.Errors

data class ErrorsFailure(val errors: Errors) : FundFailure() {
    override fun toString(): String = "Error(errors=$errors)"
}
