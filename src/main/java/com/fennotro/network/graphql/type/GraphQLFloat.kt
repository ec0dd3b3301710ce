/*
 * Pairs the GraphQL scalar name "Float" with the Kotlin type name kotlin.Float.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
