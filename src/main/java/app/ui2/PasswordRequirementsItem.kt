/*
 * Holds one password requirement line: its label and whether it is met, either of which may be
 * null.
 */
package app.ui2

data class PasswordRequirementsItem(
    val label: String?,
    val isValid: Boolean?
)
