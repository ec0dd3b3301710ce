package com.fennotro.network.graphql.type

import w5.D_2

class ProfileEntriesUpsertResponse {
  companion object {
    /**
     * The list is empty, so unlike Profile no Node entry is given.
     */
    val type: D_2 = D_2(
          "ProfileEntriesUpsertResponse",
          listOf()
        )
  }
}
