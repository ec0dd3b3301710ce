/*
 * Exposes an Apollo ObjectType descriptor named CharityPhoto, declaring no interfaces.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class CharityPhoto {
  companion object {
  val type: ObjectType = ObjectType.Builder("CharityPhoto").build()
  }
}
