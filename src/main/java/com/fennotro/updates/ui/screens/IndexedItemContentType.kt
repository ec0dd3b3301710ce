/*
 * Content-type lookup for a lazy list that answers null for every index.
 */
package com.fennotro.updates.ui.screens

internal class IndexedItemContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
    
}
