/*
 * Provides Apollo's ObjectType descriptor for ProfileCause, which implements the Node interface in
 * the schema.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class ProfileCause {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileCause").interfaces(listOf(
            com.fennotro.network.graphql.type.Node.type
          )).build()
  }
}
