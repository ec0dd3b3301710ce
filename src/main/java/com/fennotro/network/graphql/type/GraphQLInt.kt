package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 */
class GraphQLInt {
  companion object {
    /**
     * The GraphQL Int range above matches kotlin.Int's 32-bit range exactly.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
