/*
 * Wraps a mutable list of categories so that it can serve as a single RecyclerViewItem.
 */
package com.fennotro.model

/**
 * The val fixes only the reference, so anyone holding it can still change the list's contents.
 */
data class CategoryList(
        val data: MutableList<Category>
    ) : RecyclerViewItem
