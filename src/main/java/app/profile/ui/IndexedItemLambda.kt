/*
 * Binds a card list to a ContentIdSelector so that an index alone yields that card's contentId.
 */
package app.profile.ui

import com.fennotro.network.model.profiles.cards.ReorderableProfileCard

class IndexedItemLambda(
    private val kind: Int,
    items: ArrayList<ReorderableProfileCard>,
    itemContent: ContentIdSelector,
) : Function1<Int, String?> {
    private val itemContent: (Int, ReorderableProfileCard) -> String? = itemContent
    private val items: List<ReorderableProfileCard> = items

    override fun invoke(index: Int): String? {
        return when (kind) {
            // An index outside 0 until items.size throws IndexOutOfBoundsException.
            0 -> itemContent(index, items[index])
            else -> itemContent(index, items[index])
        }
    }
}
