package com.fennotro.network.graphql.type

import w5.D_2

class CharityPhoto {
  companion object {
  /**
   * Kept in the companion object, so it is created once, when the class first loads.
   */
  val type: D_2 = D_2("CharityPhoto", emptyList())
  }
}
