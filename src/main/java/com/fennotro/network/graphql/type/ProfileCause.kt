package com.fennotro.network.graphql.type

import w5.D_2

class ProfileCause {
  companion object {
    /**
     * Registered as "ProfileCause", with Node.type as the only listed entry.
     */
    val type: D_2 = D_2(
          "ProfileCause",
          listOf(
            com.fennotro.network.graphql.type.Node.type
          )
        )
  }
}
