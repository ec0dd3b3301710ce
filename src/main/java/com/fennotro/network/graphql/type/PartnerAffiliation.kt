package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to Optional.Absent, so a caller can set any subset of the four fields.
 */
data class PartnerAffiliation(
  val code: Optional<String?> = Optional.Absent,
  val thirdPartyId: Optional<String?> = Optional.Absent,
  val thirdPartyUrl: Optional<String?> = Optional.Absent,
  val sourceApplication: Optional<String?> = Optional.Absent,
)
