/*
 * Maps the nine social-network names of the GraphQL enum ProfileSocialTypeValues to Kotlin
 * constants, with UNKNOWN__ for any other string. The companion's type and knownValues list the
 * same nine names in the same order and leave UNKNOWN__ out.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class ProfileSocialTypeValues(val rawValue: String) {
    INSTAGRAM("INSTAGRAM"),
    TIKTOK("TIKTOK"),
    X("X"),
    FACEBOOK("FACEBOOK"),
    LINKTREE("LINKTREE"),
    YOUTUBE("YOUTUBE"),
    LINKEDIN("LINKEDIN"),
    TWITCH("TWITCH"),
    SPOTIFY("SPOTIFY"),
    /**
     * UNKNOWN__ is never in type or knownValues. safeValueOf returns it for any unmatched raw
     * value, such as "instagram", because matching is case-sensitive.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ProfileSocialTypeValues", listOf(
                "INSTAGRAM",
                "TIKTOK",
                "X",
                "FACEBOOK",
                "LINKTREE",
                "YOUTUBE",
                "LINKEDIN",
                "TWITCH",
                "SPOTIFY"
            )
        )

        fun knownValues(): Array<ProfileSocialTypeValues> =
            arrayOf(
                INSTAGRAM,
                TIKTOK,
                X,
                FACEBOOK,
                LINKTREE,
                YOUTUBE,
                LINKEDIN,
                TWITCH,
                SPOTIFY
            )

        /**
         * Find the enum value that corresponds to the given raw value, or UNKNOWN__ if it is not recognized.
         */
        fun safeValueOf(rawValue: String): ProfileSocialTypeValues =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
