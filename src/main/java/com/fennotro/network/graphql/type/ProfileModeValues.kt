package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class ProfileModeValues(val rawValue: String) {
    PRIVATE("PRIVATE"),
    PUBLIC("PUBLIC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Omits UNKNOWN__, which is only a fallback. These strings must equal the rawValues, so
         * edit both together.
         */
        val type: EnumType = EnumType("ProfileModeValues", listOf("PRIVATE", "PUBLIC"))

        fun knownValues(): Array<ProfileModeValues> = arrayOf(PRIVATE, PUBLIC)

        /**
         * Find the enum value that corresponds to the given raw value, or UNKNOWN__ if it is not recognized.
         */
        fun safeValueOf(rawValue: String): ProfileModeValues = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
