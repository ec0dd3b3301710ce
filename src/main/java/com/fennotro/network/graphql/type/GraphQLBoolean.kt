package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
  companion object {
    /**
     * Pairs the GraphQL name "Boolean" with kotlin.Boolean; both strings must be exact.
     */
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
