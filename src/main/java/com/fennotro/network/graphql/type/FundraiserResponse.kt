package com.fennotro.network.graphql.type

import w5.D_2

class FundraiserResponse {
  companion object {
    /**
     * The string must equal the GraphQL type name; the list is empty.
     */
    val type: D_2 = D_2(
      "FundraiserResponse", 
      emptyList()
    )
  }
}
