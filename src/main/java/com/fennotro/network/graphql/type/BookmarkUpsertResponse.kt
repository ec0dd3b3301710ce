/*
 * Exposes an Apollo ObjectType descriptor named BookmarkUpsertResponse, declaring no interfaces.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class BookmarkUpsertResponse {
  companion object {
  val type: ObjectType = ObjectType.Builder("BookmarkUpsertResponse").build()
  }
}
