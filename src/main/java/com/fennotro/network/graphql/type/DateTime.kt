package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


class DateTime {
  companion object {
  /**
   * Declared through CustomScalarType, like CountryCode and Decimal, rather than through D_2.
   */
  val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
