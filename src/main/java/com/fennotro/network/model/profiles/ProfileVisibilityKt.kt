/*
 * Maps ProfileVisibility to the GraphQL ProfileModeValues enum and back, one constant to one.
 */
@file:JvmName("ProfileVisibilityKt")

package com.fennotro.network.model.profiles

import com.fennotro.network.graphql.type.ProfileModeValues

fun ProfileVisibility.toProfileModeValues() = when (this) {
  ProfileVisibility.Public -> ProfileModeValues.PUBLIC
  ProfileVisibility.Private -> ProfileModeValues.PRIVATE
}

fun ProfileModeValues.toProfileVisibility() = when (this) {
  ProfileModeValues.PUBLIC -> ProfileVisibility.Public
  ProfileModeValues.PRIVATE -> ProfileVisibility.Private
  // An unrecognised server mode falls back to Private.
  ProfileModeValues.UNKNOWN__ -> ProfileVisibility.Private
}
