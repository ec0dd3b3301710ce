package com.fennotro.network.graphql.type

import w5.D_2

class ProfileActiveEntry {
  companion object {
    /**
     * Registered as "ProfileActiveEntry", with Node.type as the only listed entry.
     */
    val type: D_2 = D_2(
          "ProfileActiveEntry",
          listOf(
            com.fennotro.network.graphql.type.Node.type
          )
        )
  }
}
