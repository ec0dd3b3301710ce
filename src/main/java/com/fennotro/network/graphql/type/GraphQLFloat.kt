package com.fennotro.network.graphql.type

import w5.s_2

class GraphQLFloat {
  companion object {
    /**
     * Pairs the GraphQL name "Float" with kotlin.Float; both strings must be exact.
     */
    val type: s_2 = s_2("Float", "kotlin.Float")
  }
}
