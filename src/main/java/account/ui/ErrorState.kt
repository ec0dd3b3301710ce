/*
 * TrailingIconKind variant carrying Errors whose toString prints as Error(error=...).
 */
package account.ui

import com.fennotro.common.Errors

data class ErrorState(val error: Errors) : TrailingIconKind() {
    override fun toString(): String = "Error(error=$error)"
}
