/*
 * Holds string-keyed tag values, with one shared empty instance.
 */
package app.tags

import collections.EmptyJsonNameMap

data class Tags(
    val tags: Map<String, Any?>,
) {
    companion object {
        val EMPTY = Tags(
            tags = EmptyJsonNameMap,
        )
    }
}
