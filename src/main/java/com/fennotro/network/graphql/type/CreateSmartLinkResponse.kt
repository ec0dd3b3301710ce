/*
 * Exposes an Apollo ObjectType descriptor named CreateSmartLinkResponse, declaring no interfaces.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class CreateSmartLinkResponse {
  companion object {
  val type: ObjectType = ObjectType.Builder("CreateSmartLinkResponse").build()
  }
}
