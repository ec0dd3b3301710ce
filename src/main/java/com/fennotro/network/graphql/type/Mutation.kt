/*
 * Exposes a shared ObjectType descriptor named "Mutation", built once with no further settings.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
