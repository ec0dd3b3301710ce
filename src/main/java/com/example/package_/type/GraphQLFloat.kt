/*
 * Maps the GraphQL Float scalar to the Kotlin `Float` type.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Float"
    )
  }
}
