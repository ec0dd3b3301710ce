package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * Each field defaults to Optional.Absent, so any of id, contentType and contentId may be omitted.
 */
data class ProfileEntryUpsertInput(
  val id: Optional<String?> = Optional.Absent,
  val contentType: Optional<ProfileEntryContentTypeValues?> = Optional.Absent,
  val contentId: Optional<String?> = Optional.Absent,
)
