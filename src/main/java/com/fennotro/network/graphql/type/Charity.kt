package com.fennotro.network.graphql.type

import w5.D_2

class Charity {
  companion object {
  /**
   * The second list is empty here, unlike Fundraiser, which lists Node.type.
   */
  val type: D_2 = D_2("Charity", emptyList())
  }
}
