/*
 * Turns a list and a mapper into one (Any?) -> Any? function whose argument depends on kind. It is
 * either an index to map, a list scope to fill with a header and rows, or a grid scope to fill
 * with rows. ListItemContent draws those rows from the same items and mapper.
 */
package account.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.compose3.CharityListHeader
import lambdas.IndexKeyFunction

class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {

    constructor(items: List<Any?>, mapper: (Any?) -> Any?, kind: Int) : this(mapper, items, kind)

    fun invoke(p1: Int): Any? = when (kind) {
        0, 1, 3, 4 -> mapper(items[p1])
        else -> mapper(items[p1])
    }

    // Kind 2 fills a LazyColumn and the kinds above 5 fill a LazyVerticalGrid; the others map an index.
    override fun invoke(value: Any?): Any? = when (kind) {
        // The value must be a Number; toInt truncates it, and the Int overload above then returns
        // mapper(items[index]).
        0, 1, 3, 4, 5 -> invoke((value as Number).toInt())
        2 -> {
            val scope = value as LazyListScope
            // The header is added before the rows, so it always comes first in the list.
            scope.item(content = CharityListHeader.content)
            val content = ListItemContent(items, mapper, 1)
            // The key function gives each row an identity, and LazyColumn requires these keys to
            // be unique across the list.
            scope.items(items.size, key = IndexKeyFunction(20, items)) { index -> content(index) }
        }
        else -> {
            val scope = value as LazyGridScope
            val content = ListItemContent(items, mapper, 2)
            scope.items(items.size) { index -> content(index) }
        }
    }
}
