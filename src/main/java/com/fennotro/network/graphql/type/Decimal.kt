package com.fennotro.network.graphql.type

import w5.s_2

class Decimal {
  companion object {
  /**
   * Same s_2 form as DateTime, with "kotlin.Any" as the second argument.
   */
  val type: s_2 = s_2("Decimal", "kotlin.Any")
  }
}
