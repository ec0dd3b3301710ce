/*
 * A State carrying one Errors value, printed as Error(error=…).
 */
package app.state

import com.fennotro.common.Errors

data class ErrorState(val error: Errors) : State() {
    override fun toString() = "Error(error=$error)"
}
