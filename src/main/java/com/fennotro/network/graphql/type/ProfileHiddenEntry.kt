/*
 * Apollo ObjectType descriptor for ProfileHiddenEntry; unlike ProfileActiveEntry, it lists no
 * interfaces.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class ProfileHiddenEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileHiddenEntry").interfaces(listOf()).build()
  }
}
