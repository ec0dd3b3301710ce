/*
 * Pairs a requirement label with whether the current password meets it.
 */
package com.fennotro.dsm.widgets

data class PasswordRequirementsItem(
    val label: String?,
    val isValid: Boolean?,
)
