package com.fennotro.network.graphql.type

import w5.G_2
import w5.I_2

/**
 * Every field defaults to G_2, so a caller can set any subset of the four fields.
 */
data class PartnerAffiliation(
  val code: I_2<String?> = G_2,
  val thirdPartyId: I_2<String?> = G_2,
  val thirdPartyUrl: I_2<String?> = G_2,
  val sourceApplication: I_2<String?> = G_2,
)
