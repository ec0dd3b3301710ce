/*
 * Maps the GraphQL Int scalar to the Kotlin `Int` type.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
