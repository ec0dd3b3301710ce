package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * Both fields default to Optional.Absent, so either one can be left out when building the input.
 */
data class CharitySelectInput (val id: Optional<String?> = Optional.Absent, val paypalNonprofitId: Optional<String?> = Optional.Absent)
