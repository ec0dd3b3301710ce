/*
 * Holds a fundraiser record deserialized by Gson, where every JSON field is optional and defaults
 * to null. Derived properties and the list check read the raw status, launch and timestamp fields
 * directly. toMap flattens one record into string pairs under fundraiser_* keys, and private
 * helpers turn numeric codes into text labels.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName
import com.fennotro.model.media.MediaType
import com.fennotro.common.util.categorySelector.CategoryIcon
import com.fennotro.model.BeneficiaryType

/**
 * Network representation of a fundraiser.
 */
data class FundModelResponse(

    val campaignImageScaledResponse: CampaignImageScaledResponse? = null,

    @SerializedName("media_id")
    val mediaId: String? = null,
    @SerializedName("media_type")
    val mediaType: Int? = null,
    @SerializedName("campaign_image_url")
    val campaignImageUrl: String? = null,
    @SerializedName("fund_description")
    val fundDescription: String? = null,
    @SerializedName("fund_id")
    val fundId: Long? = null,
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("fund_name")
    val fundName: String? = null,
    @SerializedName("launch_date")
    val launchDate: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("current_amount")
    val currentAmount: Int? = null,
    @SerializedName("goal_amount")
    val goalAmount: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("zip")
    val zipCode: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("is_launched")
    val isLaunched: Boolean? = null,
    @SerializedName("timeout_start")
    val timeOutStart: String? = null,
    @SerializedName("cdn_pic")
    val cdnPic: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("charity_id")
    val charityId: Long? = null,
    @SerializedName("visible_in_search")
    val visibleInSearch: Boolean? = null,
    @SerializedName("turn_off_donations")
    val turnOffDonations: Boolean? = null,
    @SerializedName("enable_donation_comments")
    val enableDonationsComments: Boolean? = null,
    @SerializedName(value = "projecttype", alternate = ["project_type"])
    val projectType: Int? = null
) {

    /**
     * true if the fundraiser is a charity fundraiser, otherwise false.
     */
    val isCharity: Boolean
        get() {
            // A null and a zero charity id are both treated as no charity.
            return this.charityId != null && this.charityId != 0L
        }

    /**
     * Return the image url of the fundraiser: cdn_pic when the media type
     * is unknown, otherwise campaign_image_url
     */
    val fundraiserImageUrl: String
        get() {
            // A null mediaType fails this check, so the campaign image is used. Either branch
            // falls back to an empty string, so the result is never null.
            return if (mediaType != null && mediaType == MediaType.Unknown.value) {
                cdnPic.orEmpty()
            } else {
                campaignImageUrl.orEmpty()
            }
        }

    companion object {

        /**
         * Returns true if the user has an active campaign with the following criteria.
         * - A campaign with a [status] of either 1 or 5 and is launched
         * - A campaign with a [status] of either 1 or 5 and has a timeout start
         *
         * @return true if user has active campaign else return false
         */
        fun List<FundModelResponse>.hasActiveFund(): Boolean {
            // Returns on the first match, and an empty list gives false. A record with status 5
            // that is not launched counts as active once timeOutStart is non-null. This holds even
            // for the zero timestamp, which isFundraiserDraft treats as never started.
            forEach {
                if (
                    (it.isLaunched == true || it.timeOutStart != null)
                    && (it.status == 5 || it.status == 1)
                ) {
                    return true
                }
            }
            return false
        }
    }
}

/**
 * Kotlin's toString on a null value gives the text "null", so keys built that way carry "null"
 * rather than a missing value. Keys given a raw nullable value, such as country, can hold a real
 * null.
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
    // When the description is missing, the safe call yields null and the stored count becomes
    // "null".
    put("fundraiser_story_char_count", fundDescription?.length.toString())
    put("fundraiser_title_char_count", fundName?.length.toString())
    put("fundraiser_name", fundName.toString())
    // Holds null when the category name lookup returns null.
    put("fundraiser_category", getCategoryName(categoryId)?.lowercase())
    put("fundraiser_category_id", categoryId.toString())
    put("fundraiser_zip", zipCode.toString())
    put("fundraiser_goal_amount", goalAmount.toString())
    put("fundraiser_currency", currency.toString())
    // A null or blank timeOutStart falls back to launchDate, which may itself be null.
    put("fundraiser_created_date", timeOutStart.takeUnless { it.isNullOrBlank() } ?: launchDate)
    // A null country fails the comparison and is labelled "international".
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
 * The branch order decides the result. Launched wins over any status, then status 0 means
 * disabled. For status 1 or 5, a missing or zero timestamp means draft. With a real timestamp,
 * status 1 is published and status 5 is disabled. Example: not launched, status 5, timestamp
 * "0000-00-00 00:00:00" gives draft, and any other status such as 3 also gives draft.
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
 * takeUnless maps the zero timestamp to null, so only a real start time passes.
 */
private fun isFundraiserActive(id: Int?, timeOutStart: String?) =
    id == 1 && timeOutStart?.takeUnless { it == "0000-00-00 00:00:00" } != null

private fun isFundraiserInReview(id: Int?, timeOutStart: String?) =
    id == 5 && timeOutStart?.takeUnless { it == "0000-00-00 00:00:00" } != null

private fun getCategoryName(id: Int?) = CategoryIcon.getCategoryNameById(id)

/**
 * A null or unrecognised project type is reported as "someone else".
 */
private fun getFundraiserType(id: Int?): String {
    return when (id) {
        BeneficiaryType.Personal.value -> "personal"
        BeneficiaryType.Charity.value -> "charity"
        else -> "someone else"
    }
}

/**
 * Codes other than these three, including null and MediaType.Unknown, give null.
 */
private fun getMediaType(id: Int?): String? {
    return when (id) {
        MediaType.YouTubeVideo.value -> "video"
        MediaType.Image.value -> "photo"
        MediaType.VideoClip.value -> "clip"
        else -> null
    }
}
