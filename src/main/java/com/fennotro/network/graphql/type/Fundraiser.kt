/*
 * Exposes an Apollo ObjectType descriptor named Fundraiser that declares Node.type as its
 * interface.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class Fundraiser {
  companion object {
  val type: ObjectType = ObjectType.Builder("Fundraiser").interfaces(listOf(Node.type)).build()
  }
}
