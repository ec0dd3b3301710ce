/*
 * Builds the body of a fundraiser edit request from a FundModel: a flag saying whether the charity
 * service should handle it, plus the changed fields, both written under their SerializedName keys.
 * fromFundModel picks one of two builders by isCharity(). Both builders copy the same fields and
 * differ only in their fallback beneficiary values, and only the charity builder sends
 * nonProfitId.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import com.fennotro.model.BeneficiaryId
import com.fennotro.model.BeneficiaryProjectType
import com.fennotro.model.BeneficiaryType

data class EditFundModel(
    @SerializedName("useCharityService")
    val useCharityService: Boolean,
    @SerializedName("changes")
    val changes: ChangedFields
) {
    companion object {
        private const val MEDIA_TYPE_YOUTUBE = 0
        private const val MEDIA_TYPE_IMAGE = 3

        /**
         * The media type comes only from mediaId, not from FundModel.mediaType: null or "" gives
         * 3, and anything else gives 0, so mediaId "abc" yields 0.
         */
        private fun getMediaType(mediaId: String?) =
            if (mediaId.isNullOrEmpty()) MEDIA_TYPE_IMAGE else MEDIA_TYPE_YOUTUBE

        /**
         * Fills a missing project type, beneficiary id or beneficiary type with the charity value.
         * It prefers the passed cover image over the stored cdnPic and uppercases the country
         * code, so "us" is sent as "US".
         */
        private fun FundModel.toCharityEditFundModel(coverImage: String?) =
            ChangedFields(
                mediaId = this.mediaId,
                fundUrl = this.url,
                goalAmount = this.goalAmount,
                country = this.countryCode?.uppercase(),
                currency = this.currency,
                categoryId = this.categoryId,
                fundDescription = this.fundDescription,
                fundName = this.fundName,
                mediaType = getMediaType(this.mediaId),
                zipCode = this.zipCode,
                cdnPic = coverImage ?: this.cdnPic,
                projectType = this.projectType ?: BeneficiaryProjectType.Charity.type,
                benefactorId = this.beneficiaryId ?: BeneficiaryId.Charity.id,
                beneficiaryType = this.beneficiaryType ?: BeneficiaryType.Charity.value,
                goalDeadline = this.goalDeadline,
                nonProfitId = this.nonProfitId,
                campaignImageUrl = this.campaignImageUrl,
            )


        /**
         * Same mapping, with personal fallbacks; nonProfitId is not passed, so ChangedFields' own
         * default for it is sent.
         */
        private fun FundModel.toPersonalEditFundModel(coverImage: String?) =
            ChangedFields(
                mediaId = this.mediaId,
                fundUrl = this.url,
                goalAmount = this.goalAmount,
                country = this.countryCode?.uppercase(),
                currency = this.currency,
                categoryId = this.categoryId,
                fundDescription = this.fundDescription,
                fundName = this.fundName,
                mediaType = getMediaType(this.mediaId),
                zipCode = this.zipCode,
                cdnPic = coverImage ?: this.cdnPic,
                projectType = this.projectType ?: BeneficiaryProjectType.Personal.type,
                benefactorId = this.beneficiaryId ?: BeneficiaryId.Personal.id,
                beneficiaryType = this.beneficiaryType ?: BeneficiaryType.Personal.value,
                goalDeadline = this.goalDeadline,
                campaignImageUrl = this.campaignImageUrl,
            )

        /**
         * Only a projectType equal to the charity type takes the charity branch. A null
         * projectType goes the personal way and is then filled with the personal type. A null
         * coverImageUrl keeps the stored cdnPic.
         */
        fun fromFundModel(fundModel: FundModel, coverImageUrl: String?) =
            if (fundModel.isCharity())
                EditFundModel(useCharityService = true, fundModel.toCharityEditFundModel(coverImageUrl))
            else EditFundModel(useCharityService = false, fundModel.toPersonalEditFundModel(coverImageUrl))
    }
}
