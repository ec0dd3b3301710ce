package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


class CountryCode {
  companion object {
  /**
   * This goes through CustomScalarType rather than D_2, with "kotlin.Any" as its second argument.
   */
  val type: CustomScalarType = CustomScalarType("CountryCode", "kotlin.Any")
  }
}
