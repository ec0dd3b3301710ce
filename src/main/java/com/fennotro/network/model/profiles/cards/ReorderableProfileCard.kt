/*
 * Holds one reorderable profile card: its content type and id, an optional image URL and title,
 * and whether it is active.
 */
package com.fennotro.network.model.profiles.cards

import com.fennotro.network.model.profiles.ProfileContentType

public data class ReorderableProfileCard(
  val contentType: ProfileContentType,
  val contentId: String,
  val imageUrl: String?,
  val title: String?,
  val isActive: Boolean,
)
