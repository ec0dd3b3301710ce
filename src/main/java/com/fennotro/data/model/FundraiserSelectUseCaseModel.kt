/*
 * Holds one fundraiser's fields and converts them between three forms: a network FundsResponse
 * becomes this model, and this model can be marked as a draft or turned into a
 * DraftCampaignEntity. Data moves from response to model to entity. Field names differ along the
 * way, so each conversion maps them by hand, and some fields are dropped or derived rather than
 * copied.
 */
package com.fennotro.data.model

import com.fennotro.network.model.FundsResponse
import app.entity.DraftCampaignEntity

/**
 * Every field has a default, so a bare constructor call gives empty strings, zero amounts, fundId
 * 2 and isDraft false. categoryId and most later fields default to null, and isCharity defaults to
 * false.
 */
data class FundraiserSelectUseCaseModel(
    val fundId: Long? = 2,
    val fundName: String? = "",
    val thumbnailUrl: String? = "",
    val amountRaised: Int = 0,
    val goalAmount: Int = 0,
    val launchDate: String? = "",
    val status: Int? = 0,
    val fundUrl: String? = "",
    val currency: String? = "",
    val isDraft: Boolean? = false,
    val categoryId: Int? = null,
    val fundDescription: String? = null,
    val mediaType: Int? = null,
    val projectType: Int? = null,
    val zip: String? = null,
    val countryCode: String? = null,
    val cdnPic: String? = null,
    val isCharity: Boolean = false,
    val mediaId: String? = null
) {
    /**
     * The conversions are member extensions of the companion. Code outside this class has to bring
     * them into scope, for example by importing them from FundraiserSelectUseCaseModel.Companion.
     */
    companion object {
        /**
         * amountRaised, isDraft and isCharity are not carried into the entity, and mediaId is
         * written to mediaId.
         */
        fun FundraiserSelectUseCaseModel.toDraftCampaignEntity(): DraftCampaignEntity {
            // Several names change here: thumbnailUrl goes to campaignImageUrl, fundUrl to url,
            // zip to zipCode, and launchDate to timeoutStart.
            return DraftCampaignEntity(
                fundId = this.fundId,
                fundName = this.fundName,
                campaignImageUrl = this.thumbnailUrl,
                goalAmount = this.goalAmount,
                url = this.fundUrl,
                status = this.status,
                currency = this.currency,
                categoryId = this.categoryId,
                fundDescription = this.fundDescription,
                mediaType = this.mediaType,
                projectType = this.projectType,
                zipCode = this.zip,
                countryCode = this.countryCode,
                cdnPic = this.cdnPic,
                timeoutStart = this.launchDate,
                mediaId = this.mediaId
            )
        }

        /**
         * The elvis fallbacks turn null amounts into 0. For example, currentAmount null with
         * goalAmount 500 gives amountRaised 0 and goalAmount 500. isDraft is derived from
         * timeOutStart alone, not from status or launchDate.
         */
        fun FundsResponse.toFundraiserSelectUseCaseModel(): FundraiserSelectUseCaseModel {
            return FundraiserSelectUseCaseModel(
                fundId = this.fundId,
                fundName = this.fundName,
                thumbnailUrl = this.fundraiserImageUrl,
                amountRaised = currentAmount?.toInt() ?: 0,
                goalAmount = this.goalAmount?.toInt() ?: 0,
                launchDate = this.launchDate,
                status = this.status,
                fundUrl = this.url,
                currency = this.currency,
                // A fundraiser without a timeout start is treated as a draft
                isDraft = this.timeOutStart == null,
                categoryId = this.categoryId,
                fundDescription = this.fundDescription,
                mediaType = this.mediaType,
                projectType = this.projectType,
                zip = this.zipCode,
                countryCode = this.countryCode,
                cdnPic = this.cdnPic,
                isCharity = this.isCharity,
                mediaId = this.mediaId
            )
        }


        /**
         * Builds a new model with every field copied and isDraft forced to true, the same result
         * as copy(isDraft = true). The receiver is left unchanged.
         */
        fun FundraiserSelectUseCaseModel.toFundraiserSelectUseCaseModelWithDraft(): FundraiserSelectUseCaseModel {
            return FundraiserSelectUseCaseModel(
                fundId = this.fundId,
                fundName = this.fundName,
                thumbnailUrl = this.thumbnailUrl,
                amountRaised = this.amountRaised,
                goalAmount = this.goalAmount,
                launchDate = this.launchDate,
                status = this.status,
                fundUrl = this.fundUrl,
                currency = this.currency,
                isDraft = true,
                categoryId = this.categoryId,
                fundDescription = this.fundDescription,
                mediaType = this.mediaType,
                projectType = this.projectType,
                zip = this.zip,
                countryCode = this.countryCode,
                cdnPic = this.cdnPic,
                isCharity = this.isCharity,
                mediaId = this.mediaId
            )
        }
    }
}
