package com.fennotro.network.graphql.type

import w5.D_2

class Fundraiser {
  companion object {
  /**
   * This is the only type in these files whose list is non-empty; it holds Node.type.
   */
  val type: D_2 = D_2("Fundraiser", listOf(Node.type))
  }
}
