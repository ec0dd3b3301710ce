package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class SuggestedGoalType(val rawValue: String) {
    SUGGESTED_GOAL("SUGGESTED_GOAL"),
    INITIAL_SMART_GOAL("INITIAL_SMART_GOAL"),
    INCREMENTAL_SMART_GOAL("INCREMENTAL_SMART_GOAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the three known goal types in declaration order. UNKNOWN__ is left out because it
         * only marks unmatched raw values.
         */
        val type: EnumType = EnumType(
            "SuggestedGoalType",
            listOf(
                "SUGGESTED_GOAL",
                "INITIAL_SMART_GOAL",
                "INCREMENTAL_SMART_GOAL"
            )
        )

        /**
         * Returns a new array on each call, so callers may modify it without affecting others.
         */
        fun knownValues(): Array<SuggestedGoalType> =
            arrayOf(SUGGESTED_GOAL, INITIAL_SMART_GOAL, INCREMENTAL_SMART_GOAL)

        /**
         * Find the enum value that corresponds to the given raw value, or UNKNOWN__ if it is not recognized.
         */
        fun safeValueOf(rawValue: String): SuggestedGoalType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
