package com.fennotro.network.graphql.type

import w5.K_2

class ProfileEntryContent {
  companion object {
    /**
     * Reading Fundraiser.type and Charity.type forces both companions to initialise before this
     * one finishes.
     */
    init {
      com.fennotro.network.graphql.type.Fundraiser.type
      com.fennotro.network.graphql.type.Charity.type
    }

    val type: K_2 = K_2()
  }
}
