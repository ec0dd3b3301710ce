/*
 * Exposes an Apollo ObjectType descriptor named Charity, declaring no interfaces.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class Charity {
  companion object {
  val type: ObjectType = ObjectType.Builder("Charity").build()
  }
}
