package com.fennotro.network.graphql.type

import w5.D_2

class CreateSmartLinkResponse {
  companion object {
  /**
   * Same shape as BookmarkUpsertResponse: a name string and an empty list.
   */
  val type: D_2 = D_2("CreateSmartLinkResponse", emptyList())
  }
}
