/*
 * Maps entry content kinds FUNDRAISER and NPO from raw strings, with UNKNOWN__ as the fallback.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class ProfileEntryContentTypeValues(
  val rawValue: String,
) {
  FUNDRAISER("FUNDRAISER"),
  NPO("NPO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProfileEntryContentTypeValues", listOf(
          "FUNDRAISER",
          "NPO"
        ))

    fun knownValues(): Array<ProfileEntryContentTypeValues> = arrayOf (
        FUNDRAISER,
        NPO,
    )

    /**
     * Exact, case-sensitive rawValue match: "NPO" gives NPO, while "npo" or an unlisted value
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProfileEntryContentTypeValues = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
