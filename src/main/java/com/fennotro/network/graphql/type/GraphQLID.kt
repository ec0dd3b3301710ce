package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


/**
 * The `ID` scalar type represents a unique identifier.
 */
class GraphQLID {
  companion object {
    /**
     * IDs are carried as kotlin.String, even when the value looks numeric.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
