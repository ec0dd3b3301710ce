package com.fennotro.network.graphql.type

import w5.G_2
import w5.I_2

/**
 * Every field defaults to G_2.a, so a caller passes only the fields it sets. No field is null
 * itself; each one is wrapped in I_2.
 */
data class FundraiserInput(
  val country: I_2<String> = G_2.a,
  val category: I_2<Int> = G_2.a,
  val expectedBeneficiaryRelation: I_2<String> = G_2.a,
  val charity: I_2<Int> = G_2.a,
  val partnerAffiliation: I_2<String> = G_2.a,
  val partnerExternalOrganizer: I_2<String> = G_2.a,
  val postalCode: I_2<String> = G_2.a,
  val goalAmount: I_2<Int> = G_2.a,
  val userDefinedGoalAmount: I_2<Boolean> = G_2.a,
  val smartGoalAmount: I_2<FundraiserSmartGoalAmountInput> = G_2.a,
  val title: I_2<String> = G_2.a,
  val isPrivate: I_2<Boolean> = G_2.a,
  val description: I_2<String> = G_2.a,
  val serviceDate: I_2<String> = G_2.a,
  val mediaUrl: I_2<String> = G_2.a,
  val slug: I_2<String> = G_2.a,
  val acknowledgeContentWarnings: I_2<Boolean> = G_2.a,
  val smartGoalsEnabled: I_2<Boolean> = G_2.a,
)
