/*
 * Describes the ProfileEntryContent union, whose members are Fundraiser and Charity.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.UnionType


class ProfileEntryContent {
  companion object {
    /**
     * Reading both member types first makes their companion objects initialize before the union is
     * built.
     */
    init {
      com.fennotro.network.graphql.type.Fundraiser.type
      com.fennotro.network.graphql.type.Charity.type
    }

    val type: UnionType = UnionType("ProfileEntryContent", Fundraiser.type, Charity.type)
  }
}
