package fund.creation.state

import com.fennotro.common.Errors

/**
 * Show errors
 *
 * @property errors Errors to show
 */
data class ErrorsAction(val errors: Errors) : PhotoAction() {
    /**
     * Prints as Error(errors=...) instead of the generated ErrorsAction(...) form.
     */
    override fun toString(): String = "Error(errors=$errors)"
}
