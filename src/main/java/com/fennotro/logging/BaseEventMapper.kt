/*
 * Base for event mappers: two insertion-ordered maps hold metadata and referral values, and
 * clearMaps empties both so one mapper can be reused between events.
 */
package com.FennoTro.logging

open class BaseEventMapper {
    companion object {
        val GENERIC_ERROR = "error while logging event"
    }

    var mapOfMeta : MutableMap<String, Any> = LinkedHashMap()
    var referralMap : MutableMap<String, Any> = LinkedHashMap()

    fun clearMaps() {
        if (!mapOfMeta.isNullOrEmpty()) {
            mapOfMeta.clear()
        }

        if (!referralMap.isNullOrEmpty()) {
            referralMap.clear()
        }
    }
}
