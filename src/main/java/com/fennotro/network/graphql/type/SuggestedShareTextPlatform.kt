/*
 * Maps the twenty share-target names of the GraphQL enum SuggestedShareTextPlatform to Kotlin
 * constants whose names equal their raw strings, keeping the schema's mixed casing. The
 * companion's type and knownValues list those twenty in the same order. safeValueOf resolves a
 * string to a constant and falls back to UNKNOWN__.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


/**
 * Raw values are compared exactly, so casing matters: "Instagram" maps to Instagram, but
 * "INSTAGRAM" or "instagram" map to UNKNOWN__.
 */
enum class SuggestedShareTextPlatform(val rawValue: String) {
    All("All"),
    Email("Email"),
    Facebook("Facebook"),
    Facebook_Messenger("Facebook_Messenger"),
    Instagram("Instagram"),
    Nextdoor("Nextdoor"),
    SMS("SMS"),
    Social_Media("Social_Media"),
    Twitter("Twitter"),
    Whatsapp("Whatsapp"),
    Copy_Link("Copy_Link"),
    More_Options("More_Options"),
    Default("Default"),
    Snapchat("Snapchat"),
    Instagram_Story("Instagram_Story"),
    Instagram_DM("Instagram_DM"),
    Facebook_STORY("Facebook_STORY"),
    QR_Code("QR_Code"),
    Share_To("Share_To"),
    Tiktok("Tiktok"),
    /**
     * UNKNOWN__ is left out of type and knownValues. An input of "UNKNOWN__" itself also resolves
     * here, because safeValueOf scans values(), which includes it.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "SuggestedShareTextPlatform",
            listOf(
                "All",
                "Email",
                "Facebook",
                "Facebook_Messenger",
                "Instagram",
                "Nextdoor",
                "SMS",
                "Social_Media",
                "Twitter",
                "Whatsapp",
                "Copy_Link",
                "More_Options",
                "Default",
                "Snapchat",
                "Instagram_Story",
                "Instagram_DM",
                "Facebook_STORY",
                "QR_Code",
                "Share_To",
                "Tiktok"
            )
        )

        /**
         * When adding a platform, extend the constants, the type list and this array together, or
         * the schema type and knownValues will disagree.
         */
        fun knownValues(): Array<SuggestedShareTextPlatform> =
            arrayOf(
                All,
                Email,
                Facebook,
                Facebook_Messenger,
                Instagram,
                Nextdoor,
                SMS,
                Social_Media,
                Twitter,
                Whatsapp,
                Copy_Link,
                More_Options,
                Default,
                Snapchat,
                Instagram_Story,
                Instagram_DM,
                Facebook_STORY,
                QR_Code,
                Share_To,
                Tiktok
            )

        /**
         * Find the enum value that corresponds to the given raw value, or UNKNOWN__ if it is not recognized.
         */
        fun safeValueOf(rawValue: String): SuggestedShareTextPlatform =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
