/*
 * Converts the social objects of the profile query and the create and update mutations into
 * ProfileSocial. Each copies the profileSocialFields id, which must be non-null to fit
 * ProfileSocial, and maps its type with toProfileSocialType.
 */
@file:JvmName("ProfileSocialKt")

package com.fennotro.network.model.profiles.social

import com.fennotro.network.graphql.CreateProfileMutation
import com.fennotro.network.graphql.GetProfileQuery
import com.fennotro.network.graphql.UpdateProfileMutation

fun GetProfileQuery.Social.toProfileSocial() = ProfileSocial(
  id = profileSocialFields.id,
  type = profileSocialFields.type.toProfileSocialType()
)

fun CreateProfileMutation.Social.toProfileSocial() = ProfileSocial(
  id = profileSocialFields.id,
  type = profileSocialFields.type.toProfileSocialType()
)

fun UpdateProfileMutation.Social.toProfileSocial() = ProfileSocial(
  id = profileSocialFields.id,
  type = profileSocialFields.type.toProfileSocialType()
)
