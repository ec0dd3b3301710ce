/*
 * Turns an index-and-item key function into an index-only lookup by reading the item stored at
 * that index.
 */
package com.fennotro.updates.ui.screens

internal class IndexedItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    
    override fun invoke(index: Int): Any {
        return key.invoke(
            index,
            items[index]
        )
    }
    
}
