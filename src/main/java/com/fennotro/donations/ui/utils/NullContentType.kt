package com.fennotro.donations.ui.utils

/**
 * Type mapper - returns the content type for the item at the specified index.
 *
 * The item is looked up, but the content type is always null.
 */
class NullContentType(
    private val items: List<Any?>
): (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Kept for its bounds check: a bad index throws rather than returning null.
        items[index]
        return null
    }
}
