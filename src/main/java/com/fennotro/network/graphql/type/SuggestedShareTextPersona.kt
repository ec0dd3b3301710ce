package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


/**
 * Raw values are capitalised words, not upper case, and matching is case-sensitive: "donor" or
 * "DONOR" yields UNKNOWN__.
 */
enum class SuggestedShareTextPersona(val rawValue: String) {
    Donor("Donor"),
    Organizer("Organizer"),
    Supporter("Supporter"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Must keep the same spelling and case as the rawValues.
         */
        val type: EnumType = EnumType(
            "SuggestedShareTextPersona",
            listOf("Donor", "Organizer", "Supporter")
        )

        fun knownValues(): Array<SuggestedShareTextPersona> =
            arrayOf(Donor, Organizer, Supporter)

        /**
         * Find the enum value that corresponds to the given raw value, or UNKNOWN__ if it is not recognized.
         */
        fun safeValueOf(rawValue: String): SuggestedShareTextPersona =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
