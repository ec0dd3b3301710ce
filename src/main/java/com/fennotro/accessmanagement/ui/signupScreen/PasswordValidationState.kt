/*
 * Immutable password-rule flags; each starts false, so an untouched state reports no rule met.
 */
package com.fennotro.accessmanagement.ui.signupScreen

data class PasswordValidationState(
    val hasMinimum: Boolean = false,
    val hasCapitalizedLetter: Boolean = false,
    val hasSpecialCharacter: Boolean = false,
    val hasNumberCharacter: Boolean = false,
    val success: Boolean = false
)
