/*
 * A manage result that wraps an Errors value, with toString labelling it Error.
 */
package app.edit.state

import com.fennotro.common.Errors

data class ErrorState(val error: Errors) : ManageResult() {
    override fun toString(): String = "Error(error=$error)"
}
