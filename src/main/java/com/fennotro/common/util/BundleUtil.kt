package com.fennotro.common.util

import android.os.Bundle

/**
 * Reads a value stored either as a Long or as a numeric String, returning null when neither
 * parses.
 */
object BundleUtil {
    /**
     * Get safe value for long variables if null pass string and format to long
     * in case of getting error it should return null
     */
    fun getSafeLongValue(bundle: Bundle, key: String): Long? {
        // A stored Long.MIN_VALUE is treated as absent, so it also falls through to the String
        // lookup.
        var savedLongValue: Long? = bundle.getLong(key, Long.MIN_VALUE)
        if (savedLongValue == Long.MIN_VALUE) {
            savedLongValue = null
        }

        return if (savedLongValue == null) {
            // For example, a String "42" gives 42L, while "abc" or a missing key gives null.
            bundle.getString(key)?.toLongOrNull()
        } else {
            savedLongValue
        }
    }
}
