package com.fennotro.network.model

import com.fennotro.model.Fundraiser
import com.google.gson.annotations.SerializedName

/**
 * page, nbPages, hitsPerPage and nbHits carry the paging as reported in the response; unwrap uses
 * only hits.
 */
data class AlgoliaSearchResponseDTO(
    @SerializedName("exhaustiveNbHits")
    val exhaustiveNbHits: Boolean,
    @SerializedName("exhaustiveTypo")
    val exhaustiveTypo: Boolean,
    @SerializedName("hits")
    val hits: List<FundraiserResponse>,
    @SerializedName("hitsPerPage")
    val hitsPerPage: Int,
    @SerializedName("nbHits")
    val nbHits: Int,
    @SerializedName("nbPages")
    val nbPages: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("params")
    val params: String,
    @SerializedName("processingTimeMS")
    val processingTimeMS: Int,
    @SerializedName("query")
    val query: String,
    @SerializedName("queryAfterRemoval")
    val queryAfterRemoval: String,
    @SerializedName("serverTimeMS")
    val serverTimeMS: Int
) {

    /**
     * Returns one Fundraiser per hit, in hit order: three hits give a three-element list, while
     * zero hits give null, never an empty list.
     */
    fun unwrap(): List<Fundraiser>? {
        return if (hits.isNotEmpty()) {
            // If toFundraiser throws for any hit, the exception leaves unwrap and no partial list
            // is returned.
            hits.map { it.toFundraiser() }
        } else null
    }
}

/**
 * Convert a [FundraiserResponse] into a [Fundraiser]. The arguments are positional, so adding or
 * reordering a Fundraiser parameter silently shifts values between neighbours of the same type.
 * Each null is a Fundraiser field this conversion leaves unfilled.
 */
internal fun FundraiserResponse.toFundraiser(): Fundraiser = Fundraiser(
    categoryId,
    url,
    youtubeUrl,
    fundname,
    funddescription,
    zip,
    city,
    state,
    country,
    locationtext,
    cdnPic,
    cdnThumbnail,
    balance.toDouble(),
    realbalance.toDouble(),
    goalamount.toDouble(),
    goalProgress,
    status,
    galleryWhitelist,
    mediatype,
    createdAt.toString(),
    updatedAt,
    lastDonationAt.toString(),
    turnOffDonations,
    charityName,
    charityId,
    projecttype,
    null,
    categoryPinnedCampaign,
    username,
    facebookId.toString(),
    catName,
    currencycode,
    heartCount,
    customComplete,
    beneName,
    userLanguageId,
    userLanguageName,
    userLanguageLocale,
    socialShareTotal,
    donationCount,
    recentDonationCount,
    donationCountFull,
    commentCountFull,
    null,
    null,
    null,
    null,
    greylisted,
    null,
    null,
    campaignTags,
    highBalanceScore,
    recentlyCreated,
    thumbImgUrl,
    mainImgUrl,
    popularity1,
    popularity2,
    isPopular2,
    null,
    popularityUpdatedAt,
    null,
    hasRecentDonations,
    hasDonations,
    fundnameCleaned,
    funddescriptionCleaned,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    popularity2Fixed,
    null,
    null,
    objectID.toLong(),
    null,
    null,
    null
)
