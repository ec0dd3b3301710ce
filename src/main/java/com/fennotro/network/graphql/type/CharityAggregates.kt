/*
 * Exposes an Apollo ObjectType descriptor named CharityAggregates, declaring no interfaces.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class CharityAggregates {
  companion object {
  val type: ObjectType = ObjectType.Builder("CharityAggregates").build()
  }
}
