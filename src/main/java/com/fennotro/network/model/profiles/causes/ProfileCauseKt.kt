/*
 * Converts the cause objects of four generated GraphQL operations (the profile query and the
 * create, update and causes-save mutations) into ProfileCause. Each copies the id and maps the
 * type through toProfileCauseType.
 */
@file:JvmName("ProfileCauseKt")

package com.fennotro.network.model.profiles.causes

import com.fennotro.network.graphql.CreateProfileMutation
import com.fennotro.network.graphql.GetProfileQuery
import com.fennotro.network.graphql.ProfileCausesSaveMutation
import com.fennotro.network.graphql.UpdateProfileMutation

/**
 * Every converter reads only profileCauseFields, so the same fragment data gives the same
 * ProfileCause whichever operation returned it.
 */
fun GetProfileQuery.Cause.toProfileCause() = ProfileCause(
  id = profileCauseFields.id,
  type = profileCauseFields.type.toProfileCauseType()
)

fun CreateProfileMutation.Cause.toProfileCause() = ProfileCause(
  id = profileCauseFields.id,
  type = profileCauseFields.type.toProfileCauseType()
)

fun UpdateProfileMutation.Cause.toProfileCause() = ProfileCause(
  id = profileCauseFields.id,
  type = profileCauseFields.type.toProfileCauseType()
)

fun ProfileCausesSaveMutation.Cause.toProfileCause() = ProfileCause(
  id = profileCauseFields.id,
  type = profileCauseFields.type.toProfileCauseType()
)
