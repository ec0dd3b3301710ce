/*
 * Turns an index into a key by calling key with that index and its item.
 */
package com.fennotro.fundexperience.ui.kycScreen

class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
