/*
 * Maps cause types both ways between ProfileCauseType and the generated ProfileCauseTypeValues.
 * Both when expressions have no else branch, so adding a constant to either enum stops compilation
 * until a matching branch is written.
 */
@file:JvmName("ProfileCauseTypeKt")

package com.fennotro.network.model.profiles.causes

import com.fennotro.network.graphql.type.ProfileCauseTypeValues

/**
 * The nine app constants map one-to-one onto named server values, and UNKNOWN__ is never produced.
 */
fun ProfileCauseType.toGraphQlType(): ProfileCauseTypeValues {
  return when (this) {
    ProfileCauseType.Animals -> ProfileCauseTypeValues.ANIMALS
    ProfileCauseType.ArtsAndCulture -> ProfileCauseTypeValues.ARTS_AND_CULTURE
    ProfileCauseType.Community -> ProfileCauseTypeValues.COMMUNITY
    ProfileCauseType.CrisisRelief -> ProfileCauseTypeValues.CRISIS_RELIEF
    ProfileCauseType.Environment -> ProfileCauseTypeValues.ENVIRONMENT
    ProfileCauseType.Education -> ProfileCauseTypeValues.EDUCATION
    ProfileCauseType.Faith -> ProfileCauseTypeValues.FAITH
    ProfileCauseType.Medical -> ProfileCauseTypeValues.MEDICAL
    ProfileCauseType.SocialAdvocacy -> ProfileCauseTypeValues.SOCIAL_ADVOCACY
  }
}

/**
 * This is not a round trip for every input: UNKNOWN__ becomes Community, and converting that back
 * with toGraphQlType sends COMMUNITY rather than the value the server returned.
 */
fun ProfileCauseTypeValues.toProfileCauseType(): ProfileCauseType {
  return when (this) {
    ProfileCauseTypeValues.ANIMALS -> ProfileCauseType.Animals
    ProfileCauseTypeValues.ARTS_AND_CULTURE -> ProfileCauseType.ArtsAndCulture
    ProfileCauseTypeValues.COMMUNITY -> ProfileCauseType.Community
    ProfileCauseTypeValues.CRISIS_RELIEF -> ProfileCauseType.CrisisRelief
    ProfileCauseTypeValues.ENVIRONMENT -> ProfileCauseType.Environment
    ProfileCauseTypeValues.EDUCATION -> ProfileCauseType.Education
    ProfileCauseTypeValues.FAITH -> ProfileCauseType.Faith
    ProfileCauseTypeValues.MEDICAL -> ProfileCauseType.Medical
    ProfileCauseTypeValues.SOCIAL_ADVOCACY -> ProfileCauseType.SocialAdvocacy
    ProfileCauseTypeValues.UNKNOWN__ -> ProfileCauseType.Community // unknown values fall back to Community
  }
}
