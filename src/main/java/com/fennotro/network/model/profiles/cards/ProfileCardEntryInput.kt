/*
 * Carries a card entry whose fields may each be left unset for an upsert.
 */
package com.fennotro.network.model.profiles.cards

import com.fennotro.network.model.profiles.ProfileContentType

data class ProfileCardEntryInput(
    val id: String?,
    val contentType: ProfileContentType?,
    val contentId: String?
)
