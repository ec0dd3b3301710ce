package com.fennotro.network.graphql.type

import w5.s_2

class DateTime {
  companion object {
  /**
   * Declared through s_2, like CountryCode and Decimal, rather than through D_2.
   */
  val type: s_2 = s_2("DateTime", "kotlin.Any")
  }
}
