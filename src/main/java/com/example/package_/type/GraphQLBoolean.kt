/*
 * Maps the GraphQL Boolean scalar to the Kotlin `Boolean` type.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
