/*
 * Maps the active entries returned by the profile get, create and update GraphQL operations into
 * ProfileActiveCard models. Each operation has its own generated entry type, so the same pair of
 * functions is repeated for each type. toProfileActiveCard copies the scalar fields and calls
 * getContentData. getContentData picks the fundraiser or charity fragment according to the entry's
 * content type and flattens it into one ContentData shape.
 */
@file:JvmName("ProfileActiveCardKt")

package com.fennotro.network.model.profiles.cards

import com.fennotro.network.graphql.CreateProfileMutation
import com.fennotro.network.graphql.GetProfileQuery
import com.fennotro.network.graphql.UpdateProfileMutation
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.model.profiles.ContentData
import com.fennotro.network.model.profiles.toMoneyDto
import com.fennotro.network.model.profiles.toProfileContentType

/**
 * The content type is converted through toProfileContentType, while the id, content id, position
 * and smartlink id pass through unchanged.
 */
fun GetProfileQuery.ActiveEntry.toProfileActiveCard(): ProfileActiveCard {
    return ProfileActiveCard(
        id = id,
        contentType = contentType.toProfileContentType(),
        contentId = contentId,
        position = position,
        smartlinkId = smartlinkId,
        contentData = this.getContentData()
    )
}

/**
 * Returns null both for the unknown content type and when the fragment for the declared type is
 * missing, so a card can exist without display data.
 */
fun GetProfileQuery.ActiveEntry.getContentData(): ContentData? {
    return when (contentType) {
        // Fundraisers fill the money fields and the donation count but leave totalFundraisers
        // null, and their slug comes from fundSlug.
        ProfileEntryContentTypeValues.FUNDRAISER -> {
            val fundraiser = contentData.contentDataFields.onFundraiser
            fundraiser?.let {
                ContentData(
                    contentType = contentType.toProfileContentType(),
                    id = fundraiser.id,
                    title = fundraiser.title,
                    slug = fundraiser.fundSlug,
                    mediaUrl = fundraiser.mediaUrl?.toString(),
                    goalAmount = fundraiser.goalAmount.toMoneyDto(),
                    currentAmount = fundraiser.currentAmount.toMoneyDto(),
                    donationCount = fundraiser.donationCount,
                    totalFundraisers = null
                )
            }
        }
        // Charities are the reverse: goal, current amount and donation count stay null, the title
        // comes from name, the image comes from the logo URL, and totalFundraisers comes from the
        // optional aggregates.
        ProfileEntryContentTypeValues.NPO -> {
            val npo = contentData.contentDataFields.onCharity
            npo?.let {
                ContentData(
                    contentType = contentType.toProfileContentType(),
                    id = npo.id,
                    title = npo.name,
                    slug = npo.charitySlug,
                    mediaUrl = npo.logo?.url?.toString(),
                    goalAmount = null,
                    currentAmount = null,
                    donationCount = null,
                    totalFundraisers = npo.charityAggregates?.totalFundraisers
                )
            }
        }
        // No display data is built for the unknown type. The when lists every value without an
        // else, so a new value in ProfileEntryContentTypeValues must be handled here and in the
        // two copies below before this compiles.
        ProfileEntryContentTypeValues.UNKNOWN__ -> {
            null
        }
    }
}

// Create
fun CreateProfileMutation.ActiveEntry.toProfileActiveCard(): ProfileActiveCard {
    // Same mapping as the query version, applied to the entry returned after a profile is created.
    return ProfileActiveCard(
        id = id,
        contentType = contentType.toProfileContentType(),
        contentId = contentId,
        position = position,
        smartlinkId = smartlinkId,
        contentData = this.getContentData()
    )
}

/**
 * Mirrors the query's getContentData field for field, so a change to one mapping should be made in
 * all three copies to keep cards from the three operations identical.
 */
fun CreateProfileMutation.ActiveEntry.getContentData(): ContentData? {
    return when (contentType) {
        ProfileEntryContentTypeValues.FUNDRAISER -> {
            val fundraiser = contentData.contentDataFields.onFundraiser
            fundraiser?.let {
                ContentData(
                    contentType = contentType.toProfileContentType(),
                    id = fundraiser.id,
                    title = fundraiser.title,
                    slug = fundraiser.fundSlug,
                    mediaUrl = fundraiser.mediaUrl?.toString(),
                    goalAmount = fundraiser.goalAmount.toMoneyDto(),
                    currentAmount = fundraiser.currentAmount.toMoneyDto(),
                    donationCount = fundraiser.donationCount,
                    totalFundraisers = null
                )
            }
        }
        ProfileEntryContentTypeValues.NPO -> {
            val npo = contentData.contentDataFields.onCharity
            npo?.let {
                ContentData(
                    contentType = contentType.toProfileContentType(),
                    id = npo.id,
                    title = npo.name,
                    slug = npo.charitySlug,
                    mediaUrl = npo.logo?.url?.toString(),
                    goalAmount = null,
                    currentAmount = null,
                    donationCount = null,
                    totalFundraisers = npo.charityAggregates?.totalFundraisers
                )
            }
        }
        ProfileEntryContentTypeValues.UNKNOWN__ -> {
            null
        }
    }
}

// Update
fun UpdateProfileMutation.ActiveEntry.toProfileActiveCard(): ProfileActiveCard {
    // Same mapping again, applied to the entry returned after a profile is updated.
    return ProfileActiveCard(
        id = id,
        contentType = contentType.toProfileContentType(),
        contentId = contentId,
        position = position,
        smartlinkId = smartlinkId,
        contentData = this.getContentData()
    )
}

/**
 * Third copy of the content-data mapping, with the same two null cases: an unknown type or a
 * missing matching fragment.
 */
fun UpdateProfileMutation.ActiveEntry.getContentData(): ContentData? {
    return when (contentType) {
        ProfileEntryContentTypeValues.FUNDRAISER -> {
            val fundraiser = contentData.contentDataFields.onFundraiser
            fundraiser?.let {
                ContentData(
                    contentType = contentType.toProfileContentType(),
                    id = fundraiser.id,
                    title = fundraiser.title,
                    slug = fundraiser.fundSlug,
                    mediaUrl = fundraiser.mediaUrl?.toString(),
                    goalAmount = fundraiser.goalAmount.toMoneyDto(),
                    currentAmount = fundraiser.currentAmount.toMoneyDto(),
                    donationCount = fundraiser.donationCount,
                    totalFundraisers = null
                )
            }
        }
        ProfileEntryContentTypeValues.NPO -> {
            val npo = contentData.contentDataFields.onCharity
            npo?.let {
                ContentData(
                    contentType = contentType.toProfileContentType(),
                    id = npo.id,
                    title = npo.name,
                    slug = npo.charitySlug,
                    mediaUrl = npo.logo?.url?.toString(),
                    goalAmount = null,
                    currentAmount = null,
                    donationCount = null,
                    totalFundraisers = npo.charityAggregates?.totalFundraisers
                )
            }
        }
        ProfileEntryContentTypeValues.UNKNOWN__ -> {
            null
        }
    }
}
