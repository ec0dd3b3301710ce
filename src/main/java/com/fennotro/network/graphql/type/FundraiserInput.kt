package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to Optional.Absent.a, so a caller passes only the fields it sets. No field is null
 * itself; each one is wrapped in Optional.
 */
data class FundraiserInput(
  val country: Optional<String> = Optional.Absent.a,
  val category: Optional<Int> = Optional.Absent.a,
  val expectedBeneficiaryRelation: Optional<String> = Optional.Absent.a,
  val charity: Optional<Int> = Optional.Absent.a,
  val partnerAffiliation: Optional<String> = Optional.Absent.a,
  val partnerExternalOrganizer: Optional<String> = Optional.Absent.a,
  val postalCode: Optional<String> = Optional.Absent.a,
  val goalAmount: Optional<Int> = Optional.Absent.a,
  val userDefinedGoalAmount: Optional<Boolean> = Optional.Absent.a,
  val smartGoalAmount: Optional<FundraiserSmartGoalAmountInput> = Optional.Absent.a,
  val title: Optional<String> = Optional.Absent.a,
  val isPrivate: Optional<Boolean> = Optional.Absent.a,
  val description: Optional<String> = Optional.Absent.a,
  val serviceDate: Optional<String> = Optional.Absent.a,
  val mediaUrl: Optional<String> = Optional.Absent.a,
  val slug: Optional<String> = Optional.Absent.a,
  val acknowledgeContentWarnings: Optional<Boolean> = Optional.Absent.a,
  val smartGoalsEnabled: Optional<Boolean> = Optional.Absent.a,
)
