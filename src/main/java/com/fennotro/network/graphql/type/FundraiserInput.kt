package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to Optional.Absent, so a caller passes only the fields it sets. A present
 * value may itself be null.
 */
data class FundraiserInput(
  val country: Optional<Any?> = Optional.Absent,
  val category: Optional<FundraiserCategory?> = Optional.Absent,
  val expectedBeneficiaryRelation: Optional<ExpectedBeneficiaryRelation?> = Optional.Absent,
  val charity: Optional<CharitySelectInput?> = Optional.Absent,
  val partnerAffiliation: Optional<PartnerAffiliation?> = Optional.Absent,
  val partnerExternalOrganizer: Optional<PartnerExternalOrganizerInput?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val goalAmount: Optional<Int?> = Optional.Absent,
  val userDefinedGoalAmount: Optional<Int?> = Optional.Absent,
  val smartGoalAmount: Optional<Int?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val isPrivate: Optional<Boolean?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val serviceDate: Optional<Any?> = Optional.Absent,
  val mediaUrl: Optional<Any?> = Optional.Absent,
  val slug: Optional<String?> = Optional.Absent,
  val acknowledgeContentWarnings: Optional<Boolean?> = Optional.Absent,
  val smartGoalsEnabled: Optional<Boolean?> = Optional.Absent,
)
