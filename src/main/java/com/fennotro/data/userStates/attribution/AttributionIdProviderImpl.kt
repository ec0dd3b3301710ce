/*
 * Keeps attribution ids in memory, keyed by fund slug, until clear empties them; nothing outlives
 * the instance, and a second put for a slug overwrites the first.
 */
package com.fennotro.data.userStates.attribution

/**
 * Implementation of [AttributionIdProvider] that stores attributionIds in memory.
 */
class AttributionIdProviderImpl : AttributionIdProvider {
    private val attributionIdMap: MutableMap<String, String> = LinkedHashMap()

    override fun clear() {
        attributionIdMap.clear()
    }

    override fun getAttributionId(fundSlug: String): String {
        // An unknown slug yields an empty string rather than null.
        return attributionIdMap.getOrDefault(fundSlug, "")
    }

    override fun putAttributionId(fundSlug: String, attributionId: String) {
        attributionIdMap[fundSlug] = attributionId
    }
}
