package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


class Decimal {
  companion object {
  /**
   * Same CustomScalarType form as DateTime, with "kotlin.Any" as the second argument.
   */
  val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.Any")
  }
}
