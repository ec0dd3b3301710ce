/*
 * Declares the Profile GraphQL object type to Apollo, listing Node as the one interface it
 * implements.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class Profile {
  companion object {
    val type: ObjectType = ObjectType.Builder("Profile").interfaces(listOf(
            com.fennotro.network.graphql.type.Node.type
          )).build()
  }
}
