/*
 * Maps the GraphQL String scalar to a Kotlin `String`.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
