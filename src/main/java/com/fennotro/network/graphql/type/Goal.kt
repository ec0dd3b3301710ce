/*
 * Exposes a shared ObjectType descriptor named "Goal", built once with no further settings.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class Goal {
  companion object {
    val type: ObjectType = ObjectType.Builder("Goal").build()
  }
}
