package com.fennotro.network.graphql.type

import w5.s_2

class CountryCode {
  companion object {
  /**
   * This goes through s_2 rather than D_2, with "kotlin.Any" as its second argument.
   */
  val type: s_2 = s_2("CountryCode", "kotlin.Any")
  }
}
