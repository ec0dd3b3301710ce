package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * Each field defaults to Optional.Absent, so an instance can set just one field, such as bio.
 */
data class ProfileInput(
  val name: Optional<String?> = Optional.Absent,
  val bio: Optional<String?> = Optional.Absent,
  val tagLine: Optional<String?> = Optional.Absent,
  val mode: Optional<ProfileModeValues?> = Optional.Absent,
)
