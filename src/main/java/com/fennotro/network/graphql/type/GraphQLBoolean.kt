package com.fennotro.network.graphql.type

import w5.s_2

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
  companion object {
    /**
     * Pairs the GraphQL name "Boolean" with kotlin.Boolean; both strings must be exact.
     */
    val type: s_2 = s_2("Boolean", "kotlin.Boolean")
  }
}
