/*
 * One category list entry: id, icon, name, selection flag.
 */
package com.fennotro.common.util.categorySelector

data class CategorySelectorModel(
    val id: Int,
    val icon:Int,
    val categoryName: String,
    val isSelected: Boolean = false
)
