/*
 * Wraps an Errors value as a ViewState.
 */
package app.error

import com.fennotro.common.Errors

class ErrorState(val error: Errors) : ViewState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        // Equality compares error by reference, so two states are equal only when they hold the
        // same Errors instance.
        return this.error === other.error
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
