package com.fennotro.network.graphql.type

import w5.s_2

/**
 * The `ID` scalar type represents a unique identifier.
 */
class GraphQLID {
  companion object {
    /**
     * IDs are carried as kotlin.String, even when the value looks numeric.
     */
    val type: s_2 = s_2("ID", "kotlin.String")
  }
}
