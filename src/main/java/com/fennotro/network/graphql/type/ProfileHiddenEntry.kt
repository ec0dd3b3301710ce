package com.fennotro.network.graphql.type

import w5.D_2

class ProfileHiddenEntry {
  companion object {
    /**
     * Unlike ProfileActiveEntry, the list is empty and no Node entry is given.
     */
    val type: D_2 = D_2(
          "ProfileHiddenEntry",
          listOf()
        )
  }
}
