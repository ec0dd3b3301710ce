/*
 * Maps the GraphQL enum strings for cause categories to Kotlin constants. Any raw value this
 * client does not list falls back to UNKNOWN__. Both the schema EnumType and knownValues leave
 * UNKNOWN__ out, so it never counts as a real schema value.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class ProfileCauseTypeValues(
  val rawValue: String,
) {
  ANIMALS("ANIMALS"),
  ARTS_AND_CULTURE("ARTS_AND_CULTURE"),
  COMMUNITY("COMMUNITY"),
  CRISIS_RELIEF("CRISIS_RELIEF"),
  ENVIRONMENT("ENVIRONMENT"),
  EDUCATION("EDUCATION"),
  FAITH("FAITH"),
  MEDICAL("MEDICAL"),
  SOCIAL_ADVOCACY("SOCIAL_ADVOCACY"),
  /**
   * Catch-all constant, so that safeValueOf has a result for any input string.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProfileCauseTypeValues", listOf(
          "ANIMALS",
          "ARTS_AND_CULTURE",
          "COMMUNITY",
          "CRISIS_RELIEF",
          "ENVIRONMENT",
          "EDUCATION",
          "FAITH",
          "MEDICAL",
          "SOCIAL_ADVOCACY"
        ))

    fun knownValues(): Array<ProfileCauseTypeValues> = arrayOf (
        ANIMALS,
        ARTS_AND_CULTURE,
        COMMUNITY,
        CRISIS_RELIEF,
        ENVIRONMENT,
        EDUCATION,
        FAITH,
        MEDICAL,
        SOCIAL_ADVOCACY,
    )

    /**
     * Scans every constant, UNKNOWN__ included, by exact, case-sensitive rawValue. For example
     * "FAITH" gives FAITH, while "faith" or "SPORTS" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProfileCauseTypeValues = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
