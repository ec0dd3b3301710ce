package com.fennotro.fundexperience.ui.kycScreen

/**
 * An index outside items throws before any null is returned.
 */
class IndexedItemContentType(
    private val items: List<Any?>
): (Int) -> Any? {
    // Reads the item at the index but always reports no content type.
    override fun invoke(index: Int): Any? {
        return items[index]?.let { null }
    }
}
