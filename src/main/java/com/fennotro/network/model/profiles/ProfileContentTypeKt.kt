/*
 * Translates between the GraphQL content type enum and ProfileContentType in both directions.
 */
@file:JvmName("ProfileContentTypeKt")

package com.fennotro.network.model.profiles

import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues

fun ProfileEntryContentTypeValues.toProfileContentType() = when (this) {
    ProfileEntryContentTypeValues.NPO -> ProfileContentType.Npo
    ProfileEntryContentTypeValues.FUNDRAISER -> ProfileContentType.Fundraiser
    // UNKNOWN__ falls back to Fundraiser, so converting back yields FUNDRAISER rather than
    // UNKNOWN__.
    ProfileEntryContentTypeValues.UNKNOWN__ -> ProfileContentType.Fundraiser
}

fun ProfileContentType.toProfileEntryContentTypeValues() = when (this) {
    ProfileContentType.Fundraiser -> ProfileEntryContentTypeValues.FUNDRAISER
    ProfileContentType.Npo -> ProfileEntryContentTypeValues.NPO
}
