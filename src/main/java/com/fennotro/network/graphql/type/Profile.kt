package com.fennotro.network.graphql.type

import w5.D_2

class Profile {
  companion object {
    /**
     * Registered as "Profile", with Node.type as the only entry in its list.
     */
    val type: D_2 = D_2(
          "Profile",
          listOf(
            com.fennotro.network.graphql.type.Node.type
          )
        )
  }
}
