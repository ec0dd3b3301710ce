/*
 * Holds one selectable category: its id, an icon value and a display name.
 */
package com.fennotro.sharedfeature.ui

data class CategorySelectorModel(
    val id: Int,
    val icon: Int,
    val categoryName: String
)
