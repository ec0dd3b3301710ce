/*
 * Holds a fundraiser's details, fills them from a stored draft, and flattens them into a map of
 * string values keyed by fundraiser_* names. The private helpers feed only that map. The media
 * type becomes a label, and the status code together with timeoutStart picks one of "disabled",
 * "draft" or "published". Most fields are vars, so a model can be filled in after construction.
 */
package com.fennotro.network.model

import com.fennotro.model.BeneficiaryProjectType
import app.entity.DraftCampaignEntity
import com.fennotro.model.BeneficiaryType
import com.fennotro.model.media.MediaType

class FundModel(
    val userId: Int = 0,
    var countryCode: String? = null,
    var countryName: String? = null,
    var zipCode: String? = null,
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var beneficiaryId: Int? = null,
    var beneficiaryType: Int? = null,
    var nonProfitId: Long? = null,
    var projectType: Int? = null,
    var currency: String? = null,
    var goalAmount: Long? = null,
    var url: String? = null,
    var campaignImageUrl: String? = null,
    var cdnPic: String? = null,
    var goalDeadline: String? = null,
    val fundName: String = "",
    val fundDescription: String = "",
    val isLaunched: Boolean? = null,
    val fundId: Long? = null,
    var mediaId: String? = null,
    var mediaType: Int? = null,
    var timeoutStart: String? = null,
    var status: Int? = null
) {
    /**
     * True only when projectType equals the charity type; a null projectType counts as not
     * charity.
     */
    fun isCharity() = projectType == BeneficiaryProjectType.Charity.type
}

/**
 * Status 0 is disabled, and 1 or 5 with an unset timeout start is a draft. Status 1 with a set
 * timeout start is published, while 5 with a set one is in review and reported as disabled. Any
 * other code, such as 2, falls through to "draft".
 */
private fun getFundraiserStatus(status: Int?, timeoutStart: String?) = when {
    status == 0 -> "disabled"
    isFundraiserDraft(status, timeoutStart) -> "draft"
    isFundraiserActive(status, timeoutStart) -> "published"
    isFundraiserInReview(status, timeoutStart) -> "disabled"
    else -> "draft"
}

/**
 * A null or unmatched value gives null rather than a label.
 */
private fun getMediaType(mediaType: Int?) = when {
    mediaType == MediaType.YouTubeVideo.value -> "video"
    mediaType == MediaType.Image.value -> "photo"
    mediaType == MediaType.VideoClip.value -> "clip"
    else -> null
}

/**
 * Active means status 1 with a timeout start that is set and is not the zeroed value.
 */
private fun isFundraiserActive(status: Int?, timeoutStart: String?) =
    status == 1 &&
        timeoutStart != null &&
        timeoutStart != "0000-00-00 00:00:00"

// A null or zeroed timeout start counts as not yet set.
private fun isFundraiserDraft(status: Int?, timeoutStart: String?) =
    (status == 1 || status == 5) &&
        (timeoutStart == null || timeoutStart == "0000-00-00 00:00:00")

/**
 * In review means status 5 with a set, non-zeroed timeout start.
 */
private fun isFundraiserInReview(status: Int?, timeoutStart: String?) =
    status == 5 &&
        timeoutStart != null &&
        timeoutStart != "0000-00-00 00:00:00"

/**
 * Uppercases the country code and replaces a null name or description with "", as the non-null
 * fields of FundModel require.
 */
fun DraftCampaignEntity.toFundModel(): FundModel {
    return FundModel(
        userId = userId,
        countryCode = countryCode?.uppercase(),
        countryName = countryName,
        zipCode = zipCode,
        categoryId = categoryId,
        categoryName = categoryName,
        beneficiaryId = beneficiaryId,
        beneficiaryType = beneficiaryType,
        nonProfitId = nonProfitId,
        projectType = projectType,
        currency = currency,
        goalAmount = goalAmount?.toLong(),
        url = url,
        campaignImageUrl = campaignImageUrl,
        cdnPic = cdnPic,
        goalDeadline = goalDeadline,
        fundName = fundName ?: "",
        fundDescription = fundDescription ?: "",
        isLaunched = isLaunched,
        fundId = fundId,
        mediaId = mediaId,
        mediaType = mediaType,
        timeoutStart = timeoutStart,
        status = status
    )
}

fun FundModel.toMap(): Map<String, String?> {

    // Nullable values passed through toString() come out as the text "null", so a missing fundId
    // gives "null", not a null entry. A null countryCode is counted as international. The raised
    // amount, team and count entries are fixed values rather than read from the model.
    return mapOf(
        "fundraiser_id" to fundId.toString(),
        "fundraiser_media_type" to getMediaType(mediaType),
        "fundraiser_type" to (BeneficiaryType.fromValue(beneficiaryType)?.getStringRepresentation() ?: ""),
        "fundraiser_type_id" to beneficiaryType.toString(),
        "fundraiser_charity_name" to if (isCharity()) fundName else "",
        "fundraiser_charity_id" to nonProfitId.toString(),
        "fundraiser_story_char_count" to fundDescription.length.toString(),
        "fundraiser_title_char_count" to fundName.length.toString(),
        "fundraiser_name" to fundName,
        "fundraiser_category" to categoryName?.lowercase(),
        "fundraiser_category_id" to categoryId.toString(),
        "fundraiser_zip" to zipCode.toString(),
        "fundraiser_goal_amount" to goalAmount.toString(),
        "fundraiser_currency" to currency.toString(),
        "fundraiser_created_date" to timeoutStart,
        "fundraiser_us_vs_intl_flag" to if (countryCode.equals("US", ignoreCase = true)) "us" else "international",
        "fundraiser_country" to countryCode,
        "fundraiser_is_returning_organizer" to null,
        "fundraiser_amount_raised" to "0",
        "fundraiser_has_team" to "false",
        "fundraiser_num_updates" to null,
        "fundraiser_num_donations" to null,
        "fundraiser_num_comments" to null,
        "fundraiser_status" to getFundraiserStatus(status, timeoutStart)
    )
}
