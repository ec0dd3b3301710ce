/*
 * Holds a picked category's id and name; both may be null.
 */
package com.fennotro.common.util.categorySelector

data class CategoryData(
    val categoryId: Int? = null,
    val categoryName: String? = ""
)
