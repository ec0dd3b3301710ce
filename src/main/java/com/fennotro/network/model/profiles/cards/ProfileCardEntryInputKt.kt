/*
 * Converts a card entry into the GraphQL upsert input for a profile entry.
 */
@file:JvmName("ProfileCardEntryInputKt")

package com.fennotro.network.model.profiles.cards

import com.fennotro.network.graphql.type.ProfileEntryUpsertInput
import com.fennotro.network.model.profiles.toProfileEntryContentTypeValues
import w5.G_2
import w5.H_2

// Null values become absent inputs, everything else a present one
fun ProfileCardEntryInput.toProfileEntryUpsertInput(): ProfileEntryUpsertInput {
    // The content type uses a plain let after the safe call, so a null type reaches the lambda as
    // null and is sent as absent, like the other fields.
    return ProfileEntryUpsertInput(
        id = if (id == null) G_2.a else H_2(id),
        contentType = contentType?.toProfileEntryContentTypeValues().let { if (it == null) G_2.a else H_2(it) },
        contentId = if (contentId != null) H_2(contentId) else G_2.a
    )
}
