package com.fennotro.network.graphql.type

import w5.G_2
import w5.I_2

/**
 * Each field defaults to G_2, so an instance can set just one field, such as bio.
 */
data class ProfileInput(
  val name: I_2<String?> = G_2,
  val bio: I_2<String?> = G_2,
  val tagLine: I_2<String?> = G_2,
  val mode: I_2<ProfileModeValues?> = G_2,
)
