/*
 * Gson fills these Boolean feature flags from a JSON object, matching each property to the
 * snake_case key in its @SerializedName.
 */
package com.fennotro.network.model.appStart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Features (
    @SerializedName("alternative_pricing")
    val alternativePricing : Boolean,
    @SerializedName("donor_intent")
    val donorIntent : Boolean,
    @SerializedName("force_campaign_page_to_browser")
    val forceCampaignPageToBrowser : Boolean,
    @SerializedName("taplytics_experimenting")
    val taplyticsExperimenting : Boolean,
    @SerializedName("teams")
    val teams : Boolean,
    @SerializedName("topics")
    val topics : Boolean,
    @SerializedName("video_slide_show")
    val videoSlideShow : Boolean
)
