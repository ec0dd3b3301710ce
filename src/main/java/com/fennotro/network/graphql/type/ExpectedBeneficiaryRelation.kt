/*
 * Maps the three GraphQL ExpectedBeneficiaryRelation strings to constants, with UNKNOWN__ as the
 * result for any other raw value passed to safeValueOf.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class ExpectedBeneficiaryRelation(val rawValue: String) {
  YOURSELF(rawValue = "YOURSELF"),
  SOMEONE_ELSE(rawValue = "SOMEONE_ELSE"),
  CHARITY(rawValue = "CHARITY"),
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "ExpectedBeneficiaryRelation",
      listOf(
        "YOURSELF", "SOMEONE_ELSE", "CHARITY"
      )
    )

  fun knownValues(): Array<ExpectedBeneficiaryRelation> = arrayOf(
    YOURSELF,
    SOMEONE_ELSE,
    CHARITY
  )

  /**
   * Scans all four constants, so "UNKNOWN__" maps to itself and "yourself" maps to UNKNOWN__.
   */
  fun safeValueOf(rawValue: String): ExpectedBeneficiaryRelation = values().firstOrNull {
    it.rawValue == rawValue
  } ?: UNKNOWN__
  }
}
