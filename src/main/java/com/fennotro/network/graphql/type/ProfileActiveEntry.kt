/*
 * Exposes the ProfileActiveEntry object type to Apollo, with Node as its only listed interface.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class ProfileActiveEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileActiveEntry").interfaces(listOf(
            com.fennotro.network.graphql.type.Node.type
          )).build()
  }
}
