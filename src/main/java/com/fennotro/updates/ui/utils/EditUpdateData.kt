/*
 * Immutable holder for a description and a list of photo strings, both empty by default.
 */
package com.fennotro.updates.ui.utils

data class EditUpdateData(
    val description: String = "",
    val photos: List<String> = emptyList()
)
