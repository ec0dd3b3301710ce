package com.fennotro.network.model

import com.fennotro.common.util.categorySelector.CategoryIcon
import com.fennotro.model.BeneficiaryType
import com.fennotro.model.media.MediaType

/**
 * Every key is always present; null marks a field this response cannot supply, and consumers must
 * accept null values.
 */
fun FundModelResponse.toMap(): Map<String, String?> = buildMap {
    put("fundraiser_id", fundId.toString())
    put(
        "fundraiser_media_type",
        getMediaType(
            mediaType,
        ),
    )
    put("fundraiser_type", getFundraiserType(projectType))
    put("fundraiser_type_id", projectType.toString())
    put(
        "fundraiser_charity_name",
        if (isCharity) fundName else "",
    )
    put("fundraiser_charity_id", charityId.toString())
    // On a null description, the safe call plus toString() stores the text "null", not "0" or
    // null.
    put("fundraiser_story_char_count", fundDescription?.length.toString())
    put("fundraiser_title_char_count", fundName?.length.toString())
    put("fundraiser_name", fundName.toString())
    put("fundraiser_category", getCategoryName(categoryId)?.lowercase())
    put("fundraiser_category_id", categoryId.toString())
    put("fundraiser_zip", zipCode.toString())
    put("fundraiser_goal_amount", goalAmount.toString())
    put("fundraiser_currency", currency.toString())
    // Only null or blank falls back to launchDate; the zeroed "0000-00-00 00:00:00" placeholder
    // passes through unchanged.
    put("fundraiser_created_date", timeOutStart.takeUnless { it.isNullOrBlank() } ?: launchDate)
    // A null or non-US country is reported as international.
    put("fundraiser_us_vs_intl_flag", if (country.equals("US", ignoreCase = true)) "us" else "international")
    put("fundraiser_country", country)
    put("fundraiser_is_returning_organizer", null)
    put("fundraiser_amount_raised", currentAmount.toString())
    put("fundraiser_has_team", "false")
    put("fundraiser_num_updates", null)
    put("fundraiser_num_donations", null)
    put("fundraiser_num_comments", null)
    put("fundraiser_status", getFundraiserStatus(status, timeOutStart, isLaunched))

}

/**
 * The order of the checks matters. launched wins over any id, and id 0 is disabled whatever the
 * timestamp. Example: id 5 with a real timestamp gives "disabled", and with none gives "draft".
 * Unknown ids give "draft".
 */
private fun getFundraiserStatus(id: Int?, timeOutStart: String?, launched: Boolean?): String {
    return when {
        launched == true -> "published"
        id == 0 -> "disabled"
        isFundraiserDraft(id, timeOutStart) -> "draft"
        isFundraiserActive(id, timeOutStart) -> "published"
        isFundraiserInReview(id, timeOutStart) -> "disabled"
        else -> "draft"
    }
}

// A missing or zeroed timestamp means the fundraiser was never started.
private fun isFundraiserDraft(id: Int?, timeOutStart: String?) =
    (id == 1 || id == 5) && (timeOutStart == null || timeOutStart == "0000-00-00 00:00:00")

/**
 * The zeroed placeholder counts as no timestamp, the same as null.
 */
private fun isFundraiserActive(id: Int?, timeOutStart: String?) =
    id == 1 && timeOutStart?.takeUnless { it == "0000-00-00 00:00:00" } != null

private fun isFundraiserInReview(id: Int?, timeOutStart: String?) =
    id == 5 && timeOutStart?.takeUnless { it == "0000-00-00 00:00:00" } != null

private fun getCategoryName(id: Int?) = CategoryIcon.getCategoryNameById(id)

/**
 * Null or unrecognised ids map to "someone else".
 */
private fun getFundraiserType(id: Int?): String {
    return when (id) {
        BeneficiaryType.Personal.value -> "personal"
        BeneficiaryType.Charity.value -> "charity"
        else -> "someone else"
    }
}

/**
 * Unknown or null ids give null, so the map stores a null media type.
 */
private fun getMediaType(id: Int?): String? {
    return when (id) {
        MediaType.YouTubeVideo.value -> "video"
        MediaType.Image.value -> "photo"
        MediaType.VideoClip.value -> "clip"
        else -> null
    }
}
