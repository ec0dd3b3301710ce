/*
 * Edit state carrying Errors, whose toString prints as Error(errors=...).
 */
package app.edit.state

import com.fennotro.common.Errors

data class EditError(val errors: Errors) : EditState() {
    override fun toString(): String = "Error(errors=$errors)"
}
