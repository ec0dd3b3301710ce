package com.fennotro.network.graphql.type

import w5.D_2

class CharityAggregates {
  companion object {
  /**
   * Only a name and an empty list; the class itself has no other members.
   */
  val type: D_2 = D_2("CharityAggregates", emptyList())
  }
}
