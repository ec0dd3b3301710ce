/*
 * Carries Errors as an ErrorsOutcomeBase, and toString prints it under the Error label.
 */
package fund.creation.state

import com.fennotro.common.Errors

data class ErrorsOutcome(
    val errors: Errors
) : ErrorsOutcomeBase() {
    override fun toString(): String = "Error(errors=$errors)"
}
