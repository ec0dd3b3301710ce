package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


/**
 * The `String` scalar type represents textual data.
 */
class GraphQLString {
  companion object {
    /**
     * Pairs the GraphQL name "String" with kotlin.String; both strings must be exact.
     */
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
