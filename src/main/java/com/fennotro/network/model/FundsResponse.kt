/*
 * Gson model of a fundraiser response, where several fields accept both a joined and a snake_case
 * JSON key, plus views derived from it. Computed properties pick an image URL and a beneficiary
 * kind from mediaType and projectType. Companion extensions sort status and timeOutStart into
 * active, in review or draft, and copy fields into a DraftCampaignEntity. toMap flattens the
 * fundraiser into string pairs, with private helpers turning codes into labels and repeating the
 * status rules over raw values.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName
import app.entity.DraftCampaignEntity
import com.fennotro.model.BeneficiaryProjectType
import com.fennotro.model.BeneficiaryType
import com.fennotro.model.media.MediaType
import com.fennotro.common.util.categorySelector.CategoryIcon

data class FundsResponse(
    @SerializedName("campaign_image_scaled")
    val campaignImageScaledResponse: CampaignImageScaledResponse,
    @SerializedName("campaign_image_url")
    val campaignImageUrl: String? = null,
    @SerializedName(value = "funddescription", alternate = ["fund_description"])
    val fundDescription: String? = null,
    @SerializedName("id")
    val fundId: Long? = null,
    @SerializedName(value = "fundname", alternate = ["fund_name"])
    val fundName: String? = null,
    @SerializedName("created_at")
    val launchDate: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("balance")
    val currentAmount: Int? = null,
    @SerializedName(value = "goalamount", alternate = ["goal_amount"])
    val goalAmount: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName(value = "mediatype", alternate = ["media_type"])
    val mediaType: Int? = null,
    @SerializedName(value = "projecttype", alternate = ["project_type"])
    val projectType: Int? = null,
    @SerializedName("zip")
    val zipCode: String? = null,
    @SerializedName(value = "country", alternate = ["country_code"])
    val countryCode: String? = null,
    @SerializedName("timeout_start")
    val timeOutStart: String? = null,
    @SerializedName("cdn_pic")
    val cdnPic: String? = null,
    @SerializedName("charity_id")
    val charityId: Long? = null,
    @SerializedName("youtube_url")
    val mediaId: String? = null
) {

    // When mediaType matches the Unknown media value the CDN picture is used, otherwise the
    // campaign image; a missing URL becomes an empty string rather than null.
    val fundraiserImageUrl: String
        get() = if (mediaType == MediaType.Unknown.value) {
            cdnPic ?: ""
        } else {
            campaignImageUrl ?: ""
        }

    // A null projectType counts as Personal, and any code that is neither Personal nor Charity,
    // such as an unlisted number, falls through to SomeoneElse.
    val beneficiaryType: BeneficiaryType
        get() = if (projectType == BeneficiaryProjectType.Personal.type || projectType == null) {
            BeneficiaryType.Personal
        } else if (projectType == BeneficiaryProjectType.Charity.type) {
            BeneficiaryType.Charity
        } else {
            BeneficiaryType.SomeoneElse
        }

    // True only when projectType equals the Charity code; toMap uses it to decide whether fundName
    // is reported as the charity name.
    val isCharity: Boolean
        get() = projectType != null && projectType == BeneficiaryProjectType.Charity.type

    // A missing or all-zero timeout start means the fundraiser was never launched.
    companion object {
        /**
         * Requires status 1 and a real launch timestamp, so status 1 with a null timeOutStart is
         * not active.
         */
        fun FundsResponse.isActive() =
            status == 1 && timeOutStart != null && timeOutStart != "0000-00-00 00:00:00"

        /**
         * Same launch check as isActive, but status 5 also qualifies.
         */
        fun FundsResponse.isActiveOrInReview() =
            (status == 1 || status == 5) && timeOutStart != null && timeOutStart != "0000-00-00 00:00:00"

        /**
         * The inverse timestamp check for statuses 1 and 5. Status 5 with a null timeOutStart is a
         * draft, while any other status, for example 0, is never a draft here.
         */
        fun isFundraiserDraft(fundraiser: FundsResponse) =
            (fundraiser.status == 1 || fundraiser.status == 5) && (fundraiser.timeOutStart == null || fundraiser.timeOutStart == "0000-00-00 00:00:00")

        /**
         * Carries only the editable fields: fundId, balance, currency, charityId and cdnPic are
         * not copied, and a null userId becomes 0.
         */
        fun FundsResponse.toDraftCampaignEntity() = DraftCampaignEntity(
            status = status,
            userId = userId?.toInt() ?: 0,
            url = url,
            fundName = fundName,
            fundDescription = fundDescription,
            goalAmount = goalAmount,
            categoryId = categoryId,
            mediaType = mediaType,
            mediaId = mediaId,
            projectType = projectType,
            zipCode = zipCode,
            countryCode = countryCode,
            campaignImageUrl = campaignImageUrl,
            timeoutStart = timeOutStart
        )
    }
}

private fun getCategoryName(categoryId: Int?): String? =
    CategoryIcon.getCategoryNameById(categoryId)

/**
 * Anything that is neither the Personal nor the Charity value, null included, is labelled "someone
 * else".
 */
private fun getFundraiserType(projectType: Int?): String = when {
    projectType == BeneficiaryType.Personal.value -> "personal"
    projectType == BeneficiaryType.Charity.value -> "charity"
    else -> "someone else"
}

/**
 * Codes other than the three known media kinds map to null, so the media type entry in toMap is
 * then absent as text.
 */
private fun getMediaType(mediaType: Int?): String? = when {
    mediaType == MediaType.YouTubeVideo.value -> "video"
    mediaType == MediaType.Image.value -> "photo"
    mediaType == MediaType.VideoClip.value -> "clip"
    else -> null
}

// Status 0 is always reported as disabled; otherwise the status code and timeOutStart decide.
private fun getFundraiserStatus(status: Int?, timeOutStart: String?): String = when {
    status == 0 -> "disabled"
    // Checked before the published and review rules, so status 1 or 5 with a null or all-zero
    // timeOutStart reports "draft".
    isFundraiserDraft(status, timeOutStart) -> "draft"
    isFundraiserActive(status, timeOutStart) -> "published"
    // Status 5 with a launch timestamp is reported as "disabled", the same label as status 0;
    // unmatched statuses such as 3 fall to "draft".
    isFundraiserInReview(status, timeOutStart) -> "disabled"
    else -> "draft"
}

private fun isFundraiserInReview(status: Int?, timeOutStart: String?): Boolean =
    status == 5 && timeOutStart != null && timeOutStart != "0000-00-00 00:00:00"

private fun isFundraiserDraft(status: Int?, timeOutStart: String?): Boolean =
    (status == 1 || status == 5) && (timeOutStart == null || timeOutStart == "0000-00-00 00:00:00")

private fun isFundraiserActive(status: Int?, timeOutStart: String?): Boolean =
    status == 1 && timeOutStart != null && timeOutStart != "0000-00-00 00:00:00"

/**
 * Builds analytics-style pairs; fields put through string templates become the text "null" when
 * absent, for example a null fundId gives "null", whereas media type, category, created date and
 * country stay real nulls.
 */
fun FundsResponse.toMap() : Map<String, String?> {
    // Created date prefers timeOutStart unless it is null or blank, so an all-zero timestamp is
    // still reported as-is. A null countryCode fails the case-insensitive "US" test and counts as
    // international.
    return mapOf(
        "fundraiser_id" to "$fundId",
        "fundraiser_media_type" to getMediaType(mediaType),
        "fundraiser_type" to getFundraiserType(projectType),
        "fundraiser_type_id" to "$projectType",
        "fundraiser_charity_name" to
         if (isCharity) {
                // Non-charity fundraisers report an empty charity name rather than null.
                fundName
            } else {
                ""
            },
        "fundraiser_charity_id" to "$charityId",
        "fundraiser_story_char_count" to "${fundDescription?.length}",
        "fundraiser_title_char_count" to "${fundName?.length}",
        "fundraiser_name" to "$fundName",
        "fundraiser_category" to getCategoryName(categoryId)?.lowercase(),
        "fundraiser_category_id" to "$categoryId",
        "fundraiser_zip" to "$zipCode",
        "fundraiser_goal_amount" to "$goalAmount",
        "fundraiser_currency" to "$currency",
        "fundraiser_created_date" to if (timeOutStart.isNullOrBlank()) launchDate else timeOutStart,
        "fundraiser_us_vs_intl_flag" to if (countryCode.equals("US", ignoreCase = true)) "us" else "international",
        "fundraiser_country" to countryCode,
        "fundraiser_is_returning_organizer" to null,
        "fundraiser_amount_raised" to "$currentAmount",
        "fundraiser_has_team" to false.toString(),
        "fundraiser_num_updates" to null,
        "fundraiser_num_donations" to null,
        "fundraiser_num_comments" to null,
        "fundraiser_status" to getFundraiserStatus(status, timeOutStart),
    )
}
