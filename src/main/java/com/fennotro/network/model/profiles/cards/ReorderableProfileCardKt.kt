/*
 * Converts a ReorderableProfileCard into a ProfileCardEntryInput.
 */
@file:JvmName("ReorderableProfileCardKt")

package com.fennotro.network.model.profiles.cards

public fun ReorderableProfileCard.toProfileCardEntryInput(): ProfileCardEntryInput {
  // Keeps only contentType and contentId, passes null as the first argument, and drops imageUrl,
  // title and isActive.
  return ProfileCardEntryInput(
    null,
    contentType,
    contentId,
  )
}
