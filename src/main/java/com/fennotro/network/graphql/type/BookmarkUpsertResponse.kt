package com.fennotro.network.graphql.type

import w5.D_2

class BookmarkUpsertResponse {
  companion object {
  /**
   * The name string is passed as written, and the empty list means no other type is listed with
   * it.
   */
  val type: D_2 = D_2("BookmarkUpsertResponse", emptyList())
  }
}
