package com.fennotro.network.model.appStart

import Ce.h_2
import Tb.b_2

/**
 * Every flag is a non-nullable Boolean with no default, so each must be supplied when constructing
 * Features.
 */
@h_2
data class Features (
    @b_2("alternative_pricing")
    val alternativePricing : Boolean,
    @b_2("donor_intent")
    val donorIntent : Boolean,
    @b_2("force_campaign_page_to_browser")
    val forceCampaignPageToBrowser : Boolean,
    @b_2("taplytics_experimenting")
    val taplyticsExperimenting : Boolean,
    @b_2("teams")
    val teams : Boolean,
    @b_2("topics")
    val topics : Boolean,
    @b_2("video_slide_show")
    val videoSlideShow : Boolean
)
