/*
 * MFA step state carrying an Errors value; equality and hashCode use only that error, and toString
 * renders Error(error=<error>).
 */
package accessmanagement.mfa

import com.fennotro.common.Errors

internal data class ErrorState(val error: Errors) : MfaState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is ErrorState) false else this.error == other.error
    }
    override fun hashCode() = error.hashCode()
    override fun toString() = StringBuilder().append("Error(error=").append(this.error).append(')').toString()
}
