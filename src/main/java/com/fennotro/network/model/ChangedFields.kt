/*
 * Carries the campaign fields that a request sends, mapped to snake_case JSON keys through Gson's
 * @SerializedName. Every property is nullable and defaults to null, so a caller fills only the
 * fields it means to send. The companion holds code constants and builds an instance from a
 * FundModel for fund creation.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their wire keys: benefactor_type fills beneficiaryType,
 * enable_comments fills enableDonationsComments, and url fills fundUrl.
 */
data class ChangedFields(
    @field:SerializedName("url")
    val fundUrl: String? = null,
    @field:SerializedName("goal_amount")
    val goalAmount: Long? = null,
    @field:SerializedName("fund_description")
    val fundDescription: String? = null,
    @field:SerializedName("zip")
    val zipCode: String? = null,
    @field:SerializedName("media_id")
    val mediaId: String? = null,
    @field:SerializedName("project_type")
    var projectType: Int? = null,
    @field:SerializedName("benefactor_id")
    var benefactorId: Int? = null,
    @field:SerializedName("benefactor_type")
    var beneficiaryType: Int? = null,
    @field:SerializedName("country")
    var country: String? = null,
    @field:SerializedName("currency")
    var currency: String? = null,
    @field:SerializedName("fund_name")
    var fundName: String? = null,
    @field:SerializedName("category_id")
    var categoryId: Int? = null,
    @field:SerializedName("campaign_image_url")
    var campaignImageUrl: String? = null,
    @field:SerializedName("cdn_pic")
    var cdnPic: String? = null,
    @field:SerializedName("media_type")
    var mediaType: Int? = null,
    @field:SerializedName("goal_deadline")
    var goalDeadline: String? = null,
    @field:SerializedName("nonprofit_id")
    var nonProfitId: Long? = null,
    @field:SerializedName("charity_id")
    var charityId: Long? = null,
    @field:SerializedName("visible_in_search")
    val visibleInSearch: Boolean? = null,
    @field:SerializedName("turn_off_donations")
    val turnOffDonations: Boolean? = null,
    @field:SerializedName("enable_comments")
    val enableDonationsComments: Int? = null,
    @field:SerializedName("smart_goals_amount")
    val smartGoalsAmount: Int? = null,
) {
    companion object {
        const val PROJECT_TYPE_PERSONAL = 1
        const val PROJECT_TYPE_CHARITY = 2

        const val BENEFACTOR_ID_PERSONAL = 0
        const val BENEFACTOR_ID_CHARITY = 2

        /**
         * Copies a FundModel into the creation payload: a null projectType becomes
         * PROJECT_TYPE_PERSONAL (1), beneficiaryId goes into benefactorId, and a country code such
         * as "us" is sent as "US". The media, visibility, donation, charityId and beneficiaryType
         * fields stay null. Because this extension is declared inside the companion, callers need
         * the companion in scope, for example through with(ChangedFields) or an import of this
         * extension.
         */
        fun FundModel.toCreateFundRequestParameterFundData() = ChangedFields(
            projectType = projectType ?: PROJECT_TYPE_PERSONAL,
            benefactorId = beneficiaryId,
            nonProfitId = nonProfitId,
            country = countryCode?.uppercase(),
            currency = currency,
            fundName = fundName,
            fundDescription = fundDescription,
            goalAmount = goalAmount,
            categoryId = categoryId,
            zipCode = zipCode,
            fundUrl = url,
            campaignImageUrl = campaignImageUrl,
            cdnPic = cdnPic,
            goalDeadline = goalDeadline,
        )
    }
}
