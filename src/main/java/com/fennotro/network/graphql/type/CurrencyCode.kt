/*
 * Maps GraphQL CurrencyCode strings to Kotlin enum constants, with UNKNOWN__ catching any string
 * outside the ten known codes. The EnumType descriptor lists those ten names for Apollo, and
 * safeValueOf turns a raw server string into a constant without throwing.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class CurrencyCode(val rawValue: String) {
  AUD(rawValue = "AUD"),
  EUR(rawValue = "EUR"),
  CAD(rawValue = "CAD"),
  CHF(rawValue = "CHF"),
  DKK(rawValue = "DKK"),
  GBP(rawValue = "GBP"),
  MXN(rawValue = "MXN"),
  NOK(rawValue = "NOK"),
  SEK(rawValue = "SEK"),
  USD(rawValue = "USD"),
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "CurrencyCode",
      listOf(
        "AUD", "EUR", "CAD", "CHF", "DKK", "GBP", "MXN", "NOK", "SEK", "USD"
      )
    )

  /**
   * Lists the same ten codes as the list passed to EnumType above, without UNKNOWN__.
   */
  fun knownValues(): Array<CurrencyCode> = arrayOf(
    AUD,
    EUR,
    CAD,
    CHF,
    DKK,
    GBP,
    MXN,
    NOK,
    SEK,
    USD
  )

  /**
   * Matching is exact and case-sensitive, so "USD" gives USD while "usd" gives UNKNOWN__.
   */
  fun safeValueOf(rawValue: String): CurrencyCode = values().firstOrNull {
    it.rawValue == rawValue
  } ?: UNKNOWN__
  }
}
