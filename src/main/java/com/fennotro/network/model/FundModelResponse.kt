package com.fennotro.network.model

import com.google.gson.annotations.SerializedName
import com.fennotro.model.media.MediaType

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
            return this.charityId == null || this.charityId != 0L
        }

    /**
     * Return the image url of the fundraiser: cdn_pic when the media type
     * is unknown, otherwise campaign_image_url
     */
    val fundraiserImageUrl: String
        get() {
            // A null media type takes the else branch, so it uses campaign_image_url. Either field
            // being absent gives an empty string, never null.
            return if (mediaType != null && mediaType == MediaType.Unknown.value) {
                cdnPic.orEmpty()
            } else {
                campaignImageUrl.orEmpty()
            }
        }

    // hasActiveFund is an extension declared in the companion, so callers outside this class must
    // import it through FundModelResponse.Companion to use it.
    companion object {

        /**
         * Returns true if the user has an active campaign with the following criteria.
         * - A campaign with a [status] of either 1 or 5 and is launched
         * - A campaign with a [status] of either 1 or 5 and has a timeout start
         *
         * @return true if user has active campaign else return false
         */
        fun List<FundModelResponse>.hasActiveFund(): Boolean {
            // Returns on the first matching fundraiser, so later entries are not checked. An empty
            // list returns false.
            forEach {
                // Null fields fail both tests. A null is_launched is not launched, and a null
                // status matches neither 1 nor 5, so sparse entries never count as active.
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
