/*
 * Extends the base campaign view with a redraw of the share card's heart count.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.ICampaignView

interface INativeCampaignView : ICampaignView {
    fun updateShareCard(heart_count: Int)
}
