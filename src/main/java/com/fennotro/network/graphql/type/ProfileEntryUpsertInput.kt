package com.fennotro.network.graphql.type

import w5.G_2
import w5.I_2

/**
 * Each field defaults to G_2, so any of id, contentType and contentId may be omitted.
 */
data class ProfileEntryUpsertInput(
  val id: I_2<String?> = G_2,
  val contentType: I_2<ProfileEntryContentTypeValues?> = G_2,
  val contentId: I_2<String?> = G_2,
)
