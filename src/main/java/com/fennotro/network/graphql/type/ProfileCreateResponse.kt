/*
 * Apollo descriptor for the ProfileCreateResponse object type, which has no interfaces.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class ProfileCreateResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileCreateResponse").interfaces(listOf()).build()
  }
}
