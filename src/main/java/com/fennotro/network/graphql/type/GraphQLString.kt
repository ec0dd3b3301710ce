package com.fennotro.network.graphql.type

import w5.s_2

/**
 * The `String` scalar type represents textual data.
 */
class GraphQLString {
  companion object {
    /**
     * Pairs the GraphQL name "String" with kotlin.String; both strings must be exact.
     */
    val type: s_2 = s_2("String", "kotlin.String")
  }
}
