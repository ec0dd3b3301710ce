package com.fennotro.donations.ui.utils

/**
 * Key mapper - returns the key for the item at the specified index.
 *
 * The key is produced by the given key function from the index and the item at that index.
 */
class IndexedItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    /**
     * Index 3 on a three-item list throws before key runs.
     */
    override operator fun invoke(index: Int): Any? = key(index, items[index])
}
