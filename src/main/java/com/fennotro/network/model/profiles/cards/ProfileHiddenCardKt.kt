package com.fennotro.network.model.profiles.cards

import com.fennotro.network.graphql.BookmarkUpsertMutation
import com.fennotro.network.graphql.CreateProfileMutation
import com.fennotro.network.graphql.GetProfileQuery
import com.fennotro.network.graphql.UpdateProfileMutation
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.model.profiles.ContentData
import com.fennotro.network.model.profiles.toMoneyDto
import com.fennotro.network.model.profiles.toProfileContentType

/**
 * Returns null for UNKNOWN__ and when the payload lacks the fragment matching contentType, so
 * callers must handle an entry with no details. The when has no else branch, so a new enum value
 * fails to compile here and in the three copies below.
 */
fun GetProfileQuery.HiddenEntry.getContentData(): ContentData? {
  return when (contentType) {
    ProfileEntryContentTypeValues.FUNDRAISER -> {
      // Fundraisers carry money and donation counts but no fundraiser total.
      contentData.contentDataFields.onFundraiser?.let {
        ContentData(
          type = contentType.toProfileContentType(),
          id = it.id,
          title = it.title,
          slug = it.fundSlug,
          mediaUrl = it.mediaUrl?.toString(),
          goalAmount = it.goalAmount.toMoneyDto(),
          currentAmount = it.currentAmount.toMoneyDto(),
          donationCount = it.donationCount,
          totalFundraisers = null,
        )
      }
    }

    ProfileEntryContentTypeValues.NPO -> {
      // Charities get only totalFundraisers, which stays null without charityAggregates; goal,
      // raised and donationCount are always null.
      contentData.contentDataFields.onCharity?.let {
        ContentData(
          type = contentType.toProfileContentType(),
          id = it.id,
          title = it.name,
          slug = it.charitySlug,
          mediaUrl = it.logo?.url?.toString(),
          goalAmount = null,
          currentAmount = null,
          donationCount = null,
          totalFundraisers = it.charityAggregates?.totalFundraisers,
        )
      }
    }

    // Apollo's catch-all for enum values unknown when the types were generated; no details are
    // built for them.
    ProfileEntryContentTypeValues.UNKNOWN__ -> null
  }
}

/**
 * Type and id come from the entry itself, so the card keeps them even when getContentData returns
 * null.
 */
internal fun GetProfileQuery.HiddenEntry.toProfileHiddenCard(): ProfileHiddenCard {
  return ProfileHiddenCard(
    contentType = contentType.toProfileContentType(),
    contentId = contentId,
    strategyType = strategyType,
    contentData = getContentData(),
  )
}

internal fun CreateProfileMutation.HiddenEntry.toProfileHiddenCard(): ProfileHiddenCard {
  return ProfileHiddenCard(
    contentType = contentType.toProfileContentType(),
    contentId = contentId,
    strategyType = strategyType,
    contentData = getContentData(),
  )
}

internal fun UpdateProfileMutation.HiddenEntry.toProfileHiddenCard(): ProfileHiddenCard {
  return ProfileHiddenCard(
    contentType = contentType.toProfileContentType(),
    contentId = contentId,
    strategyType = strategyType,
    contentData = getContentData(),
  )
}

/**
 * Bookmark entries map onto the same hidden-card shape.
 */
internal fun BookmarkUpsertMutation.Entry.toProfileHiddenCard(): ProfileHiddenCard {
  return ProfileHiddenCard(
    contentType = contentType.toProfileContentType(),
    contentId = contentId,
    strategyType = strategyType,
    contentData = getContentData(),
  )
}

/**
 * Same mapping as the GetProfileQuery version; each operation has its own entry class, so edits
 * must be repeated in all four.
 */
fun CreateProfileMutation.HiddenEntry.getContentData(): ContentData? {
  return when (contentType) {
    ProfileEntryContentTypeValues.FUNDRAISER -> {
      contentData.contentDataFields.onFundraiser?.let {
        ContentData(
          type = contentType.toProfileContentType(),
          id = it.id,
          title = it.title,
          slug = it.fundSlug,
          mediaUrl = it.mediaUrl?.toString(),
          goalAmount = it.goalAmount.toMoneyDto(),
          currentAmount = it.currentAmount.toMoneyDto(),
          donationCount = it.donationCount,
          totalFundraisers = null,
        )
      }
    }

    ProfileEntryContentTypeValues.NPO -> {
      contentData.contentDataFields.onCharity?.let {
        ContentData(
          type = contentType.toProfileContentType(),
          id = it.id,
          title = it.name,
          slug = it.charitySlug,
          mediaUrl = it.logo?.url?.toString(),
          goalAmount = null,
          currentAmount = null,
          donationCount = null,
          totalFundraisers = it.charityAggregates?.totalFundraisers,
        )
      }
    }

    ProfileEntryContentTypeValues.UNKNOWN__ -> null
  }
}

/**
 * Kept identical to the other getContentData copies.
 */
fun UpdateProfileMutation.HiddenEntry.getContentData(): ContentData? {
  return when (contentType) {
    ProfileEntryContentTypeValues.FUNDRAISER -> {
      contentData.contentDataFields.onFundraiser?.let {
        ContentData(
          type = contentType.toProfileContentType(),
          id = it.id,
          title = it.title,
          slug = it.fundSlug,
          mediaUrl = it.mediaUrl?.toString(),
          goalAmount = it.goalAmount.toMoneyDto(),
          currentAmount = it.currentAmount.toMoneyDto(),
          donationCount = it.donationCount,
          totalFundraisers = null,
        )
      }
    }

    ProfileEntryContentTypeValues.NPO -> {
      contentData.contentDataFields.onCharity?.let {
        ContentData(
          type = contentType.toProfileContentType(),
          id = it.id,
          title = it.name,
          slug = it.charitySlug,
          mediaUrl = it.logo?.url?.toString(),
          goalAmount = null,
          currentAmount = null,
          donationCount = null,
          totalFundraisers = it.charityAggregates?.totalFundraisers,
        )
      }
    }

    ProfileEntryContentTypeValues.UNKNOWN__ -> null
  }
}

/**
 * Kept identical to the other getContentData copies.
 */
fun BookmarkUpsertMutation.Entry.getContentData(): ContentData? {
  return when (contentType) {
    ProfileEntryContentTypeValues.FUNDRAISER -> {
      contentData.contentDataFields.onFundraiser?.let {
        ContentData(
          type = contentType.toProfileContentType(),
          id = it.id,
          title = it.title,
          slug = it.fundSlug,
          mediaUrl = it.mediaUrl?.toString(),
          goalAmount = it.goalAmount.toMoneyDto(),
          currentAmount = it.currentAmount.toMoneyDto(),
          donationCount = it.donationCount,
          totalFundraisers = null,
        )
      }
    }

    ProfileEntryContentTypeValues.NPO -> {
      contentData.contentDataFields.onCharity?.let {
        ContentData(
          type = contentType.toProfileContentType(),
          id = it.id,
          title = it.name,
          slug = it.charitySlug,
          mediaUrl = it.logo?.url?.toString(),
          goalAmount = null,
          currentAmount = null,
          donationCount = null,
          totalFundraisers = it.charityAggregates?.totalFundraisers,
        )
      }
    }

    ProfileEntryContentTypeValues.UNKNOWN__ -> null
  }
}
