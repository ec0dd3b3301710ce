/*
 * Mirrors the GraphQL FundraiserCategory enum as Kotlin constants, each carrying the exact string
 * the server sends. Twenty-one categories are named; UNKNOWN__ absorbs anything else, so an
 * unfamiliar raw value does not throw. When a category is added, the constant list, the EnumType
 * name list and knownValues all need the same entry.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class FundraiserCategory(val rawValue: String) {
  EMERGENCIES(rawValue = "EMERGENCIES"),
  ANIMALS(rawValue = "ANIMALS"),
  FAMILY(rawValue = "FAMILY"),
  BUSINESS(rawValue = "BUSINESS"),
  EVENTS(rawValue = "EVENTS"),
  COMMUNITY(rawValue = "COMMUNITY"),
  CREATIVE(rawValue = "CREATIVE"),
  WISHES(rawValue = "WISHES"),
  EDUCATION(rawValue = "EDUCATION"),
  MEMORIALS(rawValue = "MEMORIALS"),
  MEDICAL(rawValue = "MEDICAL"),
  FAITH(rawValue = "FAITH"),
  SPORTS(rawValue = "SPORTS"),
  TRAVEL(rawValue = "TRAVEL"),
  VOLUNTEER(rawValue = "VOLUNTEER"),
  OTHER(rawValue = "OTHER"),
  ENVIRONMENT(rawValue = "ENVIRONMENT"),
  MONTHLY_BILLS(rawValue = "MONTHLY_BILLS"),
  COMPETITIONS(rawValue = "COMPETITIONS"),
  NEWLYWEDS(rawValue = "NEWLYWEDS"),
  CHARITY(rawValue = "CHARITY"),
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    /**
     * Lists the names Apollo treats as valid for this enum; UNKNOWN__ is left out because it
     * stands for values outside this list.
     */
    val type: EnumType = EnumType(
      "FundraiserCategory",
      listOf(
        "EMERGENCIES", "ANIMALS", "FAMILY", "BUSINESS", "EVENTS", "COMMUNITY", "CREATIVE", "WISHES",
        "EDUCATION", "MEMORIALS", "MEDICAL", "FAITH", "SPORTS", "TRAVEL", "VOLUNTEER", "OTHER", "ENVIRONMENT",
        "MONTHLY_BILLS", "COMPETITIONS", "NEWLYWEDS", "CHARITY"
      )
    )

  /**
   * Returns the 21 named categories in declaration order, excluding UNKNOWN__.
   */
  fun knownValues(): Array<FundraiserCategory> = arrayOf(
    EMERGENCIES,
    ANIMALS,
    FAMILY,
    BUSINESS,
    EVENTS,
    COMMUNITY,
    CREATIVE,
    WISHES,
    EDUCATION,
    MEMORIALS,
    MEDICAL,
    FAITH,
    SPORTS,
    TRAVEL,
    VOLUNTEER,
    OTHER,
    ENVIRONMENT,
    MONTHLY_BILLS,
    COMPETITIONS,
    NEWLYWEDS,
    CHARITY
  )

  /**
   * Compares against every constant's rawValue with exact case, so "MEDICAL" gives MEDICAL while
   * "medical" or any unlisted string gives UNKNOWN__.
   */
  fun safeValueOf(rawValue: String): FundraiserCategory = values().firstOrNull {
    it.rawValue == rawValue
  } ?: UNKNOWN__
  }
}
