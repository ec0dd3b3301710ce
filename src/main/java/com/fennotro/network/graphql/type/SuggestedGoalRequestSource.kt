package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class SuggestedGoalRequestSource(val rawValue: String) {
    CREATE("CREATE"),
    MANAGE("MANAGE"),
    AFTER_DONATION("AFTER_DONATION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The list omits UNKNOWN__ and keeps the declared order. Each string must be spelled
         * exactly as its rawValue.
         */
        val type: EnumType = EnumType(
            "SuggestedGoalRequestSource",
            listOf("CREATE", "MANAGE", "AFTER_DONATION")
        )

        /**
         * Callers iterating known sources never see UNKNOWN__, which safeValueOf returns for any
         * unmatched string.
         */
        fun knownValues(): Array<SuggestedGoalRequestSource> =
            arrayOf(CREATE, MANAGE, AFTER_DONATION)

        /**
         * Find the enum value that corresponds to the given raw value, or UNKNOWN__ if it is not recognized.
         */
        fun safeValueOf(rawValue: String): SuggestedGoalRequestSource =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
