/*
 * The failed FundResult, holding Errors, beside FundSuccess; it prints as Error(errors=...) rather
 * than by class name.
 */
package fund.creation.state

import com.fennotro.common.Errors

data class ErrorsResult(
    val errors: Errors
) : FundResult() {
    override fun toString(): String = "Error(errors=$errors)"
}
