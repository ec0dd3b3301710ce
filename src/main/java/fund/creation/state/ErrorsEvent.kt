/*
 * Wraps an Errors value as an ApplicationInitializer, and prints it as Error(errors=...) rather
 * than by class name.
 */
package fund.creation.state

import app.update.ApplicationInitializer
import com.fennotro.common.Errors

data class ErrorsEvent(
    val errors: Errors
) : ApplicationInitializer() {
    override fun toString(): String = "Error(errors=$errors)"
}
