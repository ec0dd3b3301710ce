package com.fennotro.network.graphql.type

import w5.D_2

class Mutation {
  companion object {
    /**
     * "Mutation" is the conventional GraphQL root type name for write operations.
     */
    val type: D_2 = D_2(
      "Mutation", 
      emptyList()
    )
  }
}
