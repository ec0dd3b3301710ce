/*
 * Maps the GraphQL ID scalar to a Kotlin `String`.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String"
    )
  }
}
